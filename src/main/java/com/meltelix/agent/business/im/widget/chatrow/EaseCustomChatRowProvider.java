package com.meltelix.agent.business.im.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * Custom chat row provider
 */
public interface EaseCustomChatRowProvider {
    /**
     * Get the total number of custom view types
     * @return int
     */
	int getCustomChatRowTypeCount();
	
	/**
	 * The type of custom view for special message
	 * @param message
	 * @return int
	 */
	int getCustomChatRowType(EMMessage message);
	
	/**
	 * Get a custom ChatRow
	 * @param message
	 * @param position
	 * @return Help to get the view
	 */
	EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
	
}
