/*
 * Captures the LinkedHashMap<String, Object> type for Gson, so deserialized keys keep their
 * insertion order.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class LinkedHashMapTypeToken extends
		TypeToken<LinkedHashMap<String, Object>> {
}
