/*
 * Holds a lookup table from EMConversationType ordinal to a switch case number: GroupChat maps to
 * 1, ChatRoom to 2, and every other type stays 0.
 */
package unnamed;

import com.hyphenate.chat.EMConversation;

public class ConversationTypeSwitchMap {
    public static final int[] $SwitchMap$com$hyphenate$chat$EMConversation$EMConversationType = new int[EMConversation.EMConversationType.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from the runtime SDK leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$hyphenate$chat$EMConversation$EMConversationType[EMConversation.EMConversationType.GroupChat.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$hyphenate$chat$EMConversation$EMConversationType[EMConversation.EMConversationType.ChatRoom.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
