package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.meltelix.agent.common.utils.JacksonUtils;

/**
 * Raw TypeReference that holds a JacksonUtils; no type argument is given.
 */
public class JsonTypeReference extends TypeReference{
    final JacksonUtils jsonUtils;

    public JsonTypeReference(JacksonUtils jsonUtils) {
        this.jsonUtils = jsonUtils;
    }
}
