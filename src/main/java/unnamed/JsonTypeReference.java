package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.meltelix.agent.common.utils.JacksonUtils;

/**
 * TypeReference over Object that holds a JacksonUtils.
 */
public class JsonTypeReference extends TypeReference<Object>{
    final JacksonUtils jsonUtils;

    public JsonTypeReference(JacksonUtils jsonUtils) {
        this.jsonUtils = jsonUtils;
    }
}
