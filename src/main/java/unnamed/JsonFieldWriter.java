/*
 * Serialises a component into a JSONObject snapshot by reflection. One write records the
 * component's class name and its declared type under a key. The other walks the component's class
 * chain, reads every instance field typed as a View, and records each view's class, resource entry
 * name and visibility. A field that cannot be read is skipped rather than failing the whole
 * snapshot.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a page component into the visual-page snapshot: its class, then the views its fields
 * hold (field name to view class, id name and visibility).
 */
public class JsonFieldWriter {

    /**
     * The declared class of a value, with its generic type where known.
     */
    public static class FieldType {
        /**
         * Its name is written as declaredType, and the views walk starts from it when no value is
         * given.
         */
        final Class<?> type;
        final Type genericType;

        public FieldType(Class<?> type, Type genericType) {
            this.type = type;
            this.genericType = genericType;
        }
    }

    /**
     * Puts under key an object naming the component's class.
     */
    public static void write(FieldType fieldType, JSONObject data, String key, Object value, Class<?> clazz) throws JSONException {
        // A null value writes nothing, so the key stays absent rather than mapping to an empty
        // node.
        if (value == null) {
            return;
        }
        JSONObject node = new JSONObject();
        // className comes from the clazz argument, not from value.getClass(), so the caller
        // decides which class is named.
        node.put("className", clazz.getName());
        node.put("declaredType", fieldType.type.getName());
        data.put(key, node);
    }

    /**
     * Adds to target, under "views", each non-null view held by a field of the component or of
     * its own superclasses (framework classes are left out).
     */
    public static void write(JSONObject target, FieldType fieldType, Object value) throws JSONException {
        JSONObject views = new JSONObject();
        // The walk starts from the runtime class, or from the declared type when value is null.
        // With a null value, every instance-field read throws and is skipped, so views ends up
        // empty. The walk stops at the first class whose name starts with android., java. or
        // androidx.
        for (Class<?> c = value != null ? value.getClass() : fieldType.type; c != null && !isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // The check uses the declared field type, so a field typed as Object that happens
                // to hold a view is not recorded.
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view;
                // Either setAccessible or get may throw (for example IllegalAccessException or a
                // SecurityException); such a field is skipped instead of aborting the snapshot.
                try {
                    field.setAccessible(true);
                    view = (View) field.get(value);
                } catch (Exception e) {
                    continue;
                }
                // Subclass fields are visited before superclass fields. If both declare a field of
                // the same name, the subclass's view is the one kept.
                if (view == null || views.has(field.getName())) {
                    continue;
                }
                JSONObject node = new JSONObject();
                node.put("className", view.getClass().getName());
                node.put("id", idName(view));
                // visible is true only for VISIBLE; both INVISIBLE and GONE give false.
                node.put("visible", view.getVisibility() == View.VISIBLE);
                views.put(field.getName(), node);
            }
        }
        // views is added even when no view field was found, giving an empty object.
        target.put("views", views);
    }

    private static boolean isFrameworkClass(Class<?> c) {
        String name = c.getName();
        return name.startsWith("android.") || name.startsWith("java.") || name.startsWith("androidx.");
    }

    private static String idName(View view) {
        int id = view.getId();
        // A view without an id gets an empty string instead of a number.
        if (id == View.NO_ID) {
            return "";
        }
        try {
            // getResourceEntryName gives the bare name, such as title for R.id.title. An id
            // missing from the resources falls back to its decimal value.
            return view.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
