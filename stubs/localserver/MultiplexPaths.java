// Stand-in for the app's backend servers: the paths of the shared screens: web-page config and image uploads.
package localserver;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Web pages: /common/getBaseConfig answers the address of the page of a content type (table
 * "baseConfig": contentType, content; a few built-in pages when the table has none). Images:
 * /common/uploadImagePublic and /common/uploadImagePrivate keep a JPEG, PNG, GIF or WebP image of
 * the agent (table "images": imgKey, imgType, agentId, isPrivate, size, content) and answer its key,
 * which later requests send.
 */
public class MultiplexPaths implements LocalServer.Part {

    /** Largest image accepted, in bytes. */
    public static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;

    /** Pages (on the house server) of the content types when the table names none. */
    static final Map<Integer, String> BUILT_IN_PAGES = new LinkedHashMap<>();

    static {
        BUILT_IN_PAGES.put(1, "/h5/rules.html");
        BUILT_IN_PAGES.put(2, "/h5/help.html");
    }

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        house.add("/common/getBaseConfig", MultiplexPaths::baseConfig);
        house.add("/common/uploadImagePublic", call -> upload(call, false));
        house.add("/common/uploadImagePrivate", call -> upload(call, true));
    }

    static Object baseConfig(Call call) {
        int type = call.integer("contentType");
        List<Map<String, Object>> rows = Store.get().table("baseConfig")
                .where(row -> row.get("contentType") instanceof Number
                        && ((Number) row.get("contentType")).intValue() == type);
        String content = rows.isEmpty() ? BUILT_IN_PAGES.get(type)
                : String.valueOf(rows.get(rows.size() - 1).get("content"));
        if (content != null && content.startsWith("/")) {
            content = "http://127.0.0.1:" + LocalServer.housePort() + content;
        }
        if (content == null) {
            throw new LocalServer.Fail("没有这个页面");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("contentType", type);
        data.put("content", content);
        return data;
    }

    static Object upload(Call call, boolean isPrivate) {
        Agent agent = call.agent();
        String encoded = call.str("imgContentKey");
        if (encoded == null || encoded.isEmpty()) {
            throw new LocalServer.Fail("图片不能为空");
        }
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(encoded);
        } catch (IllegalArgumentException e) {
            throw new LocalServer.Fail("图片内容不正确");
        }
        if (bytes.length > MAX_IMAGE_BYTES) {
            throw new LocalServer.Fail("图片不能超过5M");
        }
        String ext = imageType(bytes);
        if (ext == null) {
            throw new LocalServer.Fail("只能上传图片");
        }
        int type = call.integer("type");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("imgKey", (isPrivate ? "private/" : "public/") + UUID.randomUUID().toString().replace("-", "") + "." + ext);
        row.put("imgType", type);
        row.put("agentId", agent.agentId);
        row.put("isPrivate", isPrivate);
        row.put("size", bytes.length);
        row.put("content", encoded);
        Store.get().table("images").add(row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("imgKey", row.get("imgKey"));
        data.put("imgType", type);
        return data;
    }

    /** The file type that the image's first bytes show, or null when they show none. */
    static String imageType(byte[] b) {
        if (b.length >= 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8 && (b[2] & 0xff) == 0xff) {
            return "jpg";
        }
        if (b.length >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') {
            return "gif";
        }
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "webp";
        }
        return null;
    }

    /** The stored image of this key, or null; other parts' paths check keys with it. */
    public static Map<String, Object> image(String imgKey) {
        List<Map<String, Object>> rows = Store.get().table("images")
                .where(row -> row.get("imgKey").equals(imgKey));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
