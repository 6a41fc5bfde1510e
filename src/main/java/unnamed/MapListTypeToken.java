/*
 * Captures the List<Map<String, Object>> type so Gson can deserialize a JSON array of objects.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class MapListTypeToken extends
		TypeToken<List<Map<String, Object>>> {

}
