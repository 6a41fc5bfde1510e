/*
 * List response whose data field holds the NewsData articles as an ArrayList.
 */
package com.meltelix.agent.model.mine.shop;

import com.meltelix.agent.base.data.LFListResponse;

import java.util.ArrayList;

/**
 * 酒送文章列表
 */
public class NewsResponse extends LFListResponse{
	
	public ArrayList<NewsData> data;

}
