/*
 * Wraps one lazily created Jackson ObjectMapper to turn objects into JSON text and JSON text into
 * POJOs, maps and lists, plus a helper that wraps a serialized request as an OkHttp JSON body. The
 * shared mapper ignores unknown properties when reading. obj2jsonIgnoreNull and json2map(String)
 * instead build their own default mapper on each call, so they do not see that shared
 * configuration.
 */
package com.meltelix.agent.common.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.meltelix.agent.base.data.LFBaseRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class JacksonUtils {

    /**
     * 工具暴露对象
     */
    private ObjectMapper objectMapper;

    /**
     * volatile makes the fully constructed instance visible to other threads once the
     * double-checked locking in getInstance publishes it.
     */
    private static volatile JacksonUtils instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static JacksonUtils getInstance() {
        if (null == instance) {
            synchronized (JacksonUtils.class) {
                if (null == instance) {
                    instance = new JacksonUtils();
                }
            }
        }

        return instance;
    }

    private JacksonUtils() {
        super();
        objectMapper = new ObjectMapper();
        // Both calls turn off the same feature, so JSON fields with no matching POJO property are
        // skipped instead of causing a failure.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    }

    /**
     * 对象转成json字符串
     *
     * @param obj 对象
     * @return json字符串
     * @throws Exception 异常
     */
    public String obj2json(Object obj) throws Exception {
        return objectMapper.writeValueAsString(obj);
    }

    /**
     * java对象转json字符串
     *
     * @param object 对象
     * @return 序列化后的字符串
     * @throws Exception 异常
     */
    public static String obj2jsonIgnoreNull(Object object) throws Exception {
        // A fresh mapper with NON_NULL inclusion leaves out properties whose value is null; a
        // field set to null produces no key at all.
        ObjectMapper mapper2 = new ObjectMapper();
        mapper2.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return mapper2.writeValueAsString(object);
    }

    /**
     * json字符串转成pojo对象
     *
     * @param json  json字符串
     * @param clazz 类型
     * @param <T>   范型
     * @return 对象
     * @throws Exception 异常
     */
    public <T> T json2pojo(String json, Class<T> clazz) throws Exception {
        // This changes the shared mapper for good. After the first json2pojo call, every later
        // read through objectMapper, from any method, also accepts a single value where an array
        // is expected; for example, "x" for a List<String> field becomes ["x"].
        objectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        return objectMapper.readValue(json, clazz);
    }

    /**
     * json字符串转成map<String, Object>
     *
     * @param json json字符串
     * @return map<String, Object>
     * @throws Exception 异常
     */
    public <T> Map<String, Object> json2map(String json) throws Exception {
        // Reads with a new default mapper into a raw Map, so nested objects come back as Maps and
        // arrays as Lists.
        ObjectMapper mapper2 = new ObjectMapper();
        mapper2.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        return mapper2.readValue(json, Map.class);
    }

    /**
     * json字符串转成map<String, 对象>
     *
     * @param json  json字符串
     * @param clazz 对象类型
     * @param <T>   对象范型
     * @return map<String, 对象>
     * @throws Exception 异常
     */
    public <T> Map<String, T> json2map(String json, Class<T> clazz) throws Exception {
        // Every top-level value must be a JSON object, which is converted to clazz through
        // map2pojo; {"a":{"x":1}} yields key "a" holding a clazz instance, and a non-object value
        // throws.
        Map<String, Map<String, Object>> map = objectMapper.readValue(json,
                new TypeReference<Map<String, Map<String, Object>>>() {
                });

        Map<String, T> result = new HashMap<String, T>();
        for (Map.Entry<String, Map<String, Object>> entry : map.entrySet()) {
            result.put(entry.getKey(), map2pojo(entry.getValue(), clazz));
        }
        return result;
    }

    /**
     * 递归json字符串转成map<String, Object>
     *
     * @param json json字符串
     * @return Map<String, Object>
     * @throws Exception 异常
     */
    public Map<String, Object> json2mapDeeply(String json) throws Exception {
        return json2MapRecursion(json, objectMapper);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> json2ListRecursion(String json, ObjectMapper mapper) throws Exception {
        if (json == null) {
            return null;
        }

        List<Object> list = mapper.readValue(json, List.class);

        for (Object obj : list) {
            if (obj != null && obj instanceof String) {
                String jsonFlag = "" + obj;
                if (jsonFlag.startsWith("[")) {
                    json2ListRecursion(jsonFlag, mapper);
                } else if ((obj).toString().startsWith("{")) {
                    json2MapRecursion(jsonFlag, mapper);
                }
            }
        }
        return list;
    }

    /**
     * Parses json into a Map, then replaces each string value that starts with "[" or "{" by its
     * parsed List or Map, so {"a":"{\"b\":1}"} gives a the value {b=1}. A string starting with
     * those characters that is not valid JSON throws.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> json2MapRecursion(String json, ObjectMapper mapper) throws Exception {
        if (json == null) {
            return null;
        }
        Map<String, Object> map = mapper.readValue(json, Map.class);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object obj = entry.getValue();
            if (obj != null && obj instanceof String) {
                String str = ((String) obj);

                if (str.startsWith("[")) {
                    List<Object> list = json2ListRecursion(str, mapper);
                    // Replacing the value of an existing key during entrySet iteration is not a
                    // structural change, so the ongoing loop is not disturbed.
                    map.put(entry.getKey(), list);
                } else if (str.startsWith("{")) {
                    Map<String, Object> mapRecursion = json2MapRecursion(str, mapper);
                    map.put(entry.getKey(), mapRecursion);
                }
            }
        }
        return map;
    }

    /**
     * 将json字符串转成List
     */
    public <T> List<T> json2list(String json, Class<T> clazz) throws Exception {
        // Building the ArrayList<T> type makes Jackson create clazz elements, where a plain
        // List.class read would give Maps.
        JavaType javaType = getCollectionType(ArrayList.class, clazz);
        return (List<T>) objectMapper.readValue(json, javaType);
    }

    public JavaType getCollectionType(Class<?> collectionClass, Class<?>... elementClasses) {
        return objectMapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }

    /**
     * map转为pojo
     *
     * @param fromValue   map
     * @param toValueType 转换后的pojo类型
     * @param <T>         范型
     * @return T 泛型的pojo对象
     */
    public <T> T map2pojo(Map fromValue, Class<T> toValueType) {
        // convertValue follows the shared mapper's rules, so unknown keys in fromValue are
        // ignored.
        return objectMapper.convertValue(fromValue, toValueType);
    }

    /**
     * 把map转成json字符串 序列化失败则返回""
     */
    public String mapToJson(Map map) {
        // Returns "" instead of throwing when serialization fails, after printing the stack trace.
        String jsonString = "";
        try {
            jsonString = objectMapper.writeValueAsString(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonString;

    }

    /**
     * obj转为pojo
     *
     * @param fromValue   转出的对象
     * @param toValueType 转换后的pojo类型
     * @param <T>         范型
     * @return T 泛型的pojo对象
     */
    public <T> T obj2pojo(Object fromValue, Class<T> toValueType) {
        return objectMapper.convertValue(fromValue, toValueType);
    }

    //用ObjectMapper将request对象序列化为json字符串，然后创建RequestBody对象
    public RequestBody requestToJsonRequestBody(LFBaseRequest request) {
        // If serialization fails the body falls back to "{}", so a UTF-8 JSON RequestBody is
        // returned in every case.
        String jsonString = "{}";
        try {
            jsonString = objectMapper.writeValueAsString(request);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }
}
