/*
 * Declares four row-button callbacks, each given the clicked position and the current item count
 * so implementers can bounds-check the position.
 */
package com.meltelix.agent.common.interfaces;

/**
 * 点击删除或置顶的监听器
 */
public interface ItemBtnClickListener {

    void onItemClick(int removedPosition, int totalItemCount);
    void onDeleteClick(int removedPosition, int totalItemCount);

    void onTopClick(int removedPosition, int totalItemCount);

    void onUpdateClick(int removedPosition, int totalItemCount);

}
