package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken that takes its type argument from an anonymous subclass, e.g.
 * {@code new TypeTokenMarker<List<String>>() {}}, as Gson needs one to capture a type.
 */
public abstract class TypeTokenMarker<T> extends TypeToken<T> {

}
