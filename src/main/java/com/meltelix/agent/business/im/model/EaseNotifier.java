/*
 * Turns incoming chat messages into Android status-bar notifications, vibration and a notification
 * sound. init must run first, because every later path reads the context, managers and vibrator it
 * stores. onNewMsg and onNewMesg drop silent messages and those the settings provider refuses,
 * choose the foreground or background path, call sendNotification, then vibrateAndPlayTone.
 * sendNotification builds a launch PendingIntent per conversation and lets notifyAdminMsg handle
 * two fixed sender ids. For any other sender it posts from an asynchronous user or group lookup,
 * under an id taken from ImNotificationUtil, while the list path adds background counts to
 * notificationNum and fromUsers, which reset clears.
 */
package com.meltelix.agent.business.im.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.EasyUtils;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.EaseUI;
import com.meltelix.agent.business.im.utils.EaseCommonUtils;
import com.meltelix.agent.business.im.utils.ImCommonUtil;
import com.meltelix.agent.business.im.utils.ImInfoUtil;
import com.meltelix.agent.common.utils.ImNotificationUtil;
import com.meltelix.agent.common.utils.ThreadPoolManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;


/**
 * new message notifier class
 *
 * this class is subject to be inherited and implement the relative APIs
 */
public class EaseNotifier {
	private static final String TAG = "notify";

	/**
	 * Id that cancelNotificaton() clears.
	 */
	protected final static int notifyID = 0x155;

	/**
	 * Same order as msg_ch, entry for entry; init copies one of the two array references into msgs
	 * according to the default locale's language.
	 */
	protected final static String[] msg_eng = { "sent a message", "sent a picture", "sent a voice",
	        "sent location message", "sent a video", "sent a file", "%1 contacts sent %2 messages" };
    protected final static String[] msg_ch = { "发来一条消息", "发来一张图片", "发来一段语音", "发来位置信息", "发来一个视频", "发来一个文件", "%1个联系人发来%2条消息" };
    protected static int foregroundNotifyID = 0x16d;
	protected Context appContext;
	protected NotificationManager notificationManager = null;
	protected String packageName;
	protected EaseNotificationInfoProvider notificationInfoProvider;
	/**
	 * Distinct senders of messages counted while the app was in the background; it is a set, so a
	 * sender with five messages adds one entry. It is cleared only by resetNotificationCount.
	 */
	protected final HashSet<String> fromUsers = new HashSet<String>();
	/**
	 * Incremented once per message by the list form of sendNotification, and only when not in the
	 * foreground; reset sets it back to 0.
	 */
	protected int notificationNum = 0;
	protected String[] msgs;
	/**
	 * Wall-clock millis of the last vibrate/ring attempt that passed the one-second throttle; it
	 * starts at 0, so the first call is never throttled.
	 */
	protected long lastNotifiyTime;
	protected AudioManager audioManager;
	protected Vibrator vibrator;
	/**
	 * Created lazily on the first sound request and then reused; the Samsung stop task also reads
	 * it from a pool thread.
	 */
	Ringtone ringtone = null;

	/**
	 * Returns this so the call can be chained; the other methods read the fields set here, so init
	 * has to run before them.
	 */
	public EaseNotifier init(Context context){
		appContext = context;
		notificationManager =
		        (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);

		packageName = appContext.getApplicationInfo().packageName;

		// Only the language code is compared, so any Chinese locale, whatever its region, gets
		// msg_ch; the choice is made once here and a later locale change is not picked up.
		if("zh".equals(Locale.getDefault().getLanguage())){
		    msgs = msg_ch;
		}else{
		    msgs = msg_eng;
		}

		audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    	vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this;
	}

	/**
	 * Clears the background counters, then cancels only the notification under notifyID;
	 * notifications posted under ImNotificationUtil ids stay.
	 */
	public void reset(){
		resetNotificationCount();
		cancelNotificaton();
	}

	void resetNotificationCount(){
		notificationNum = 0;
		fromUsers.clear();
	}

	void cancelNotificaton(){
		if (notificationManager != null)
			notificationManager.cancel(notifyID);
	}

	/**
	 * Both entry points are synchronized on this notifier, so their updates to the counters and to
	 * lastNotifiyTime do not interleave with each other.
	 */
	public synchronized void onNewMsg(EMMessage message) {
	    if(EaseCommonUtils.isSilentMessage(message)){
	        return;
	    }

		// 如果用户取消全局提醒部提醒
		if (!EaseUI.getInstance().getSettingsProvider().isMsgNotifyAllowed(message)) {
			return;
		}
		// check if app running in background
		if (!EasyUtils.isAppRunningForeground(appContext)) {
			EMLog.d(TAG, "app is running in backgroud");
			// The single-message path goes through the two-argument overload and so never touches
			// notificationNum or fromUsers.
			sendNotification(message, false);
		} else {
			sendNotification(message, true);
		}
		// Runs after the notification attempt whatever its outcome, because sendNotification
		// catches its own exceptions.
		vibrateAndPlayTone(message);
	}

    /**
     * Batch variant: the list must be non-empty, since the last element is read with get(size()-1)
     * and an empty list throws IndexOutOfBoundsException. Only that last message decides silence,
     * is shown and drives the tone, and the settings check receives null instead of a message.
     */
    public synchronized void onNewMesg(List<EMMessage> messages) {
        if(EaseCommonUtils.isSilentMessage(messages.get(messages.size()-1))){
            return;
        }

		// 如果用户取消全局提醒部提醒
        if (!EaseUI.getInstance().getSettingsProvider().isMsgNotifyAllowed(null)) {
            return;
        }
        // check if app running in background
        if (!EasyUtils.isAppRunningForeground(appContext)) {
            EMLog.d(TAG, "app is running in backgroud");
            sendNotification(messages, false);
        } else {
           sendNotification(messages, true);
        }
        vibrateAndPlayTone(messages.get(messages.size()-1));
    }

    /**
     * send it to notification bar
     * This can be override by subclass to provide customer implementation
     */
    protected void sendNotification(List<EMMessage> messages, boolean isForeground) {
        // Every message is counted in the background; e.g. three messages from senders a, a, b add
        // 3 to notificationNum and a, b to fromUsers. In the foreground nothing is counted.
        for(EMMessage message : messages){
            if(!isForeground){
                notificationNum++;
                fromUsers.add(message.getFrom());
            }
        }
        // Only the newest message is turned into a notification, with otherText false.
        sendNotification(messages.get(messages.size()-1), isForeground, false);
    }

	/**
	 * send it to notification bar
	 * This can be override by subclass to provide customer implementation
	 */
	protected void sendNotification(EMMessage message, boolean isForeground, boolean otherText) {

		String from = message.getFrom();

		try {
			// Starts from the package's launch intent, and a provider, when set, replaces it
			// entirely. If the resulting intent is null, putExtras throws, the outer catch prints
			// it and no notification is posted.
			Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(packageName);
			if (notificationInfoProvider != null) {
				launchIntent = notificationInfoProvider.getLaunchIntent(message);
			}
			Bundle bundle = new Bundle();
			// The message travels as a Parcelable under the key "message" for the launched screen
			// to read.
			bundle.putParcelable("message", message);
			launchIntent.putExtras(bundle);

			// The request code is derived from the conversation, so FLAG_UPDATE_CURRENT only
			// replaces the extras of the pending intent for the same conversation.
			String conversationId = message.getChatType() == EMMessage.ChatType.GroupChat ? message.getTo() : from;
			PendingIntent pendingIntent = PendingIntent.getActivity(appContext, conversationId.hashCode(),
					launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Digest text of the message, used as the body in every branch below.
			String ticker = EaseCommonUtils.getMessageDigest(message, appContext);

			// Messages from the two fixed sender ids are fully handled there and skip the user or
			// group lookup.
			if (notifyAdminMsg(isForeground, from, pendingIntent, ticker)) return;

			// prepare title section
			if (message.getChatType() == EMMessage.ChatType.Chat) {
				ImInfoUtil.getInstance().getUser(appContext, from, (userInfo)->{
					try {
					    StringBuffer tickerBf=new StringBuffer();
					    // The title is the user's name, or the masked mobile number when the name
					    // is empty.
					    tickerBf.append(TextUtils.isEmpty(userInfo.getName())?ImCommonUtil.getHideMobile(userInfo.mobile):userInfo.getName());
                        // resourceType 2 appends a parenthesised label to the title.
                        if (userInfo.resourceType == 2) {
                            tickerBf.append("(").append("客户").append(")");
                        }
						// The unread count is read when the callback runs, and above 1 it prefixes
						// the body; e.g. 3 unread and ticker "hi" give "[3]hi", while 1 unread
						// gives just "hi".
						int unreadMsgCount= EMClient.getInstance().chatManager().getConversation(from).getUnreadMsgCount();
                        StringBuffer tickerValueBff=new StringBuffer();
						if(unreadMsgCount>1) {
						    tickerValueBff.append("[").append(unreadMsgCount).append("]");
                        }
                        tickerValueBff.append(ticker);

                        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
                                .setSmallIcon(appContext.getApplicationInfo().icon)
                                .setWhen(System.currentTimeMillis()).setAutoCancel(true);

                        builder.setContentTitle(tickerBf.toString());
                        builder.setTicker(tickerValueBff.toString());
                        builder.setContentText(tickerValueBff.toString());
                        builder.setContentIntent(pendingIntent);
                        // DEFAULT_ALL asks the system for its own sound, vibration and lights, in
                        // addition to what vibrateAndPlayTone does.
                        builder.setDefaults(Notification.DEFAULT_ALL);
                        Notification notification = builder.build();
                        // In the foreground the notification is posted under the conversation id
                        // plus 10000 and cancelled at once. The offset keeps that cancel from
                        // removing a notification already shown under the base id, which the
                        // background path uses and leaves in place.
                        if (isForeground){
                            notificationManager.notify(ImNotificationUtil.getInstance().getCurrentNotifyId(from)+10000, notification);
                            notificationManager.cancel(ImNotificationUtil.getInstance().getCurrentNotifyId(from)+10000);
                        }else {
                            notificationManager.notify(ImNotificationUtil.getInstance().getCurrentNotifyId(from), notification);
                        }
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				});

			}else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
				// A group message's conversation is the group (its recipient), not the sender.
				String groupId = message.getTo();
				// Same build as the chat branch, except that the title is the group name and falls
				// back to the group id when the name is empty. The unread count and the
				// notification id use the group's conversation.
				ImInfoUtil.getInstance().getGroup(appContext,groupId,(groupInfo)->{
					try {
					    StringBuffer tickerBf=new StringBuffer();
                        String groupName=groupId;
                        if(!TextUtils.isEmpty(groupInfo.getGroupName())){
                            groupName=groupInfo.getGroupName();
                        }
                        tickerBf.append(groupName);
                        int unreadMsgCount=EMClient.getInstance().chatManager().getConversation(groupId).getUnreadMsgCount();
                        StringBuffer tickerValueBf=new StringBuffer();
                        if(unreadMsgCount>1){
                            tickerValueBf.append("[").append(unreadMsgCount).append("]");
                        }
                        tickerValueBf.append(ticker);

						NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
								.setSmallIcon(appContext.getApplicationInfo().icon)
								.setWhen(System.currentTimeMillis()).setAutoCancel(true);

                        builder.setContentTitle(tickerBf.toString());
                        builder.setTicker(tickerValueBf.toString());
                        builder.setContentText(tickerValueBf.toString());
                        builder.setContentIntent(pendingIntent);
                        builder.setDefaults(Notification.DEFAULT_ALL);
						Notification notification = builder.build();
                        if (isForeground){
                            notificationManager.notify(ImNotificationUtil.getInstance().getCurrentNotifyId(groupId)+10000, notification);
                            notificationManager.cancel(ImNotificationUtil.getInstance().getCurrentNotifyId(groupId)+10000);
                        }else {
                            notificationManager.notify(ImNotificationUtil.getInstance().getCurrentNotifyId(groupId), notification);
                        }
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				});

			}


		} catch (Exception e) {
		    e.printStackTrace();
		}

	}

	/**
	 * Returns true when from is one of two fixed ids, meaning the caller must stop, and false for
	 * any other sender. The notification is hidden on the lock screen (VISIBILITY_SECRET) and
	 * takes its title from a string resource.
	 */
	private boolean notifyAdminMsg(boolean isForeground, String from, PendingIntent pendingIntent, String ticker) {
		if (!from.isEmpty() &&  ("admin".equals(from) || "yfyk10240".equals(from))){
			NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext)
					.setSmallIcon(appContext.getApplicationInfo().icon)
					.setWhen(System.currentTimeMillis()).setAutoCancel(true)
					.setVisibility(Notification.VISIBILITY_SECRET)
					.setContentTitle(appContext.getString(R.string.system_msg))
					.setTicker(ticker)
					.setContentText(ticker)
					.setContentIntent(pendingIntent)
					.setDefaults(Notification.DEFAULT_ALL);
			// The second id gets a fixed title instead of the resource string.
			if ("yfyk10240".equals(from))
				builder.setContentTitle("小妖精：");

			Notification notification = builder.build();

			// In the foreground only "admin" is posted, at the offset id and without a following
			// cancel; the other id posts nothing then but still returns true.
			if (isForeground) {
				if ("admin".equals(from))
					notificationManager.notify(ImNotificationUtil.getInstance().getCurrentNotifyId(from)+10000, notification);
			} else {
				notificationManager.notify(ImNotificationUtil.getInstance().getCurrentNotifyId(from), notification);
			}
			return true;
		}
		return false;
	}

	/**
	 * Passes otherText as true, unlike the list path.
	 */
	protected void sendNotification(EMMessage message, boolean isForeground) {
		sendNotification(message, isForeground, true);
	}

	/**
	 * The steps run in this order: silent check, one-second throttle, timestamp update,
	 * ringer-mode check, then vibration and sound as the settings provider allows. A null message
	 * skips the silent check and is handed to the provider as is.
	 */
	public void vibrateAndPlayTone(EMMessage message) {
	    if(message != null && EaseCommonUtils.isSilentMessage(message)){
	        return;
	    }

		// E.g. with calls at 0 ms and 500 ms, the second returns here, while a call at 1200 ms
		// proceeds; only calls that pass this point move the window.
		if(System.currentTimeMillis() - lastNotifiyTime < 1000) {
			// received new messages within 1 second, skip play ringtone
			return;
		}

		try {
			// Set before the ringer check, so a call in silent mode still starts a new one-second
			// window.
			lastNotifiyTime = System.currentTimeMillis();

	        // 判断是否处于静音模式
			if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
				EMLog.e(TAG, "in slient mode now");
				return;
			}

			EaseUI.EaseSettingsProvider settingsProvider = EaseUI.getInstance().getSettingsProvider();
			if(settingsProvider.isMsgVibrateAllowed(message)){
			    // Wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate 120 ms; repeat index -1 plays
			    // the pattern once.
			    long[] pattern = new long[] { 0, 180, 80, 120 };
	            vibrator.vibrate(pattern, -1);
			}

            if(settingsProvider.isMsgSoundAllowed(message) ){
                // When no ringtone is found the field stays null, so the lookup is repeated on the
                // next allowed call.
                if(ringtone == null){
                    Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    ringtone = RingtoneManager.getRingtone(appContext, notificationUri);

                    if(ringtone == null) {
                        EMLog.d(TAG, "cant find ringtone at:" + notificationUri.getPath());
                        return;
                    }
    			}

    			// A tone still playing is not restarted.
    			if(!ringtone.isPlaying()) {
                    String vendor = Build.MANUFACTURER;

                    ringtone.play();
                    // on samsung devices, stop the ringtone after 3s
                    // if it is still playing
                    if (vendor != null && vendor.toLowerCase().contains("samsung")) {
                        // The stop runs on a pool thread that sleeps 3000 ms, so the calling
                        // thread is not blocked.
                        ThreadPoolManager.getInstance().execute(()->{
                            try {
                                Thread.sleep(3000);
                                if (ringtone.isPlaying()) {
                                    ringtone.stop();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                    }
    			}
            }

		}catch (Exception e){
            e.printStackTrace();
        }
	}

	/**
	 * A null provider keeps the package's own launch intent in sendNotification.
	 */
	public void setNotificationInfoProvider(EaseNotificationInfoProvider provider){
		notificationInfoProvider = provider;
	}

	/**
	 * Provider to provide notification content if you want use your own notification content
	 */
	public interface EaseNotificationInfoProvider {
		/**
		 * set the notification content, such as title, ticker, content
		 */
		String getDisplayedText(EMMessage message);

		/**
		 * set the notification content, such as title, ticker, content
		 */
		String getLatestText(EMMessage message, int fromNum, int messageNum);

		/**
		 * 这里可以返回跳转的intent
		 */
		Intent getLaunchIntent(EMMessage message);

		String getTitle(EMMessage message);

		int getSmallIcon(EMMessage message);

	}

}
