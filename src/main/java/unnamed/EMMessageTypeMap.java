/*
 * Lookup table from an EMMessage.Type ordinal to a branch number: TXT is 1, IMAGE is 2, and every
 * other type stays 0.
 */
package unnamed;

import com.hyphenate.chat.EMMessage;

public class EMMessageTypeMap {
    // 消息类型序号到switch分支的映射
    public static final int[] TYPE_SWITCH_MAP = new int[EMMessage.Type.values().length];

    static {
        // Each store is guarded, so a constant missing from the runtime enum leaves its slot at 0
        // and class initialization still completes.
        try {
            TYPE_SWITCH_MAP[EMMessage.Type.TXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TYPE_SWITCH_MAP[EMMessage.Type.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
