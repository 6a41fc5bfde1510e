package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * Raw TypeToken subclass with no type argument.
 */
public final class TypeTokenMarker extends TypeToken {

}
