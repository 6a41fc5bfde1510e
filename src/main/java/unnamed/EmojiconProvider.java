/*
 * Resolves an emoji identity code to its EaseEmojicon by searching the current example group
 * first. It falls back to the old group only when the current group has no match. No text-to-emoji
 * mapping is supplied.
 */
package unnamed;

import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.EaseUI;
import com.meltelix.agent.business.im.domain.EaseEmojicon;
import com.meltelix.agent.business.im.domain.EmojiconExampleGroupData;
import com.meltelix.agent.business.im.domain.EmojiconExampleOldGroupData;

import java.util.List;
import java.util.Map;

public class EmojiconProvider implements EaseUI.EaseEmojiconInfoProvider {

    final AgentHelper helper;

    public EmojiconProvider(AgentHelper helper) {
        this.helper = helper;
    }

    /**
     * Each loop runs to the end without breaking, so when several items share a code, the last
     * match in that list is returned. Null means neither list has the code.
     */
    @Override
    public EaseEmojicon getEmojiconInfo(String emojiconIdentityCode) {
        EaseEmojicon emojicon = null;
        // 获取最新的图标
        List<EaseEmojicon> data = EmojiconExampleGroupData.getData().getEmojiconList();
        for (EaseEmojicon item : data) {
            if (item.getIdentityCode().equals(emojiconIdentityCode)) {
                emojicon = item;
            }
        }

        if (emojicon == null) {
            // 获取旧的图标
            List<EaseEmojicon> oldData = EmojiconExampleOldGroupData.getData().getEmojiconList();
            for (EaseEmojicon item : oldData) {
                if (item.getIdentityCode().equals(emojiconIdentityCode)) {
                    emojicon = item;
                }
            }
        }
        return emojicon;
    }

    @Override
    public Map<String, Object> getTextEmojiconMapping() {
        // Null here means the UI gets no text-emoji mapping from this provider.
        return null;
    }
}
