package unnamed;

import android.text.TextUtils;

/**
 * Gives the letter a contact is sorted under: the first character in upper case when it is a Latin
 * letter, otherwise "#".
 */
public class InitialLetterHelper {
    private static final String DEFAULT_LETTER = "#";

    public String getInitial(String name) {
        if (TextUtils.isEmpty(name)) {
            return DEFAULT_LETTER;
        }
        // Whitespace-only names fall to '#'. Example: " bob" gives "B", and "张三" gives "#".
        char first = Character.toUpperCase(name.trim().isEmpty() ? '#' : name.trim().charAt(0));
        if (first >= 'A' && first <= 'Z') {
            return String.valueOf(first);
        }
        return DEFAULT_LETTER;
    }
}
