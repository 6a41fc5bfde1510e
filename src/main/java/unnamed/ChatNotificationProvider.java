/*
 * Supplies the chat SDK's notifier with the ticker text, latest text, title, icon and tap intent
 * for an incoming message. Every value is read from the shared AgentHelper on each call; nothing
 * is cached here.
 */
package unnamed;

import android.content.Intent;

import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.agent.business.im.domain.EaseUser;
import com.meltelix.agent.business.im.model.EaseAtMessageHelper;
import com.meltelix.agent.business.im.model.EaseNotifier;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;

/**
 * 新消息通知栏提示内容和点击intent的提供者
 */
public class ChatNotificationProvider implements EaseNotifier.EaseNotificationInfoProvider {
	final AgentHelper helper;

	public ChatNotificationProvider(AgentHelper helper) {
        this.helper = helper;
    }

    /**
     * Builds "sender: digest", using the contact's nick when AgentHelper knows the sender and the
     * raw sender id otherwise. A message that @-mentions the current user instead returns the
     * at_your_in_group string filled with that sender name.
     */
    @Override
	public String getDisplayedText(EMMessage message) {
		// 设置状态栏的消息提示，可以根据message的类型做相应提示
        String ticker = EaseCommonUtils.getMessageDigest(message, helper.appContext);

		if(message.getType() == EMMessage.Type.TXT){
			// Any bracketed run of two or three characters counts as an emoji code, so "ok [abc]"
			// becomes "ok [表情]"; runs of one or four characters stay.
			ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
		}
        EaseUser user = helper.getUserInfo(message.getFrom());
        if(user != null){
            if(EaseAtMessageHelper.get().isAtMeMsg(message)){
                return String.format(helper.appContext.getString(R.string.at_your_in_group), user.getNick());
            }
            return user.getNick() + ": " + ticker;
        }else{
            if(EaseAtMessageHelper.get().isAtMeMsg(message)){
                return String.format(helper.appContext.getString(R.string.at_your_in_group), message.getFrom());
            }
            return message.getFrom() + ": " + ticker;
        }
	}

	/**
	 * The message and sender counts are ignored; AgentHelper builds the whole text.
	 */
	@Override
	public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
		return helper.getNotificationText(message);
	}

	@Override
	public Intent getLaunchIntent(EMMessage message) {
		// PackageManager returns null when the app's own package has no launcher activity.
		String packageName = helper.appContext.getApplicationInfo().packageName;
		Intent launchIntent = helper.appContext.getPackageManager().getLaunchIntentForPackage(packageName);
		return launchIntent;
	}

	@Override
	public int getSmallIcon(EMMessage message) {
		return R.drawable.ic_launcher;
	}

    @Override
    public String getTitle(EMMessage message) {
        return "示例应用";
    }

}
