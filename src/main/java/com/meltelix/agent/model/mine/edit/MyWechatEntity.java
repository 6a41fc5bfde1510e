/*
 * WeChat details: the id, the QR image key with its URL, and the content URL.
 */
package com.meltelix.agent.model.mine.edit;

public class MyWechatEntity {
	public String weChatId;
	public String weChatQRImgKey;
	public String weChatQRImgUrl;
	public String weChatContentUrl;
}
