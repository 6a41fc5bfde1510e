/*
 * Callback that receives the position of a clicked item.
 */
package com.meltelix.agent.business.house.search;

public interface OnItemClickListener {

    public void onItemClick(int position);//点击回调

}
