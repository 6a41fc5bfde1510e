/*
 * Adapts the four click callbacks so subclasses only see in-range positions: each callback checks
 * 0 <= position < total count and only then forwards the position to the matching abstract method,
 * dropping out-of-range clicks silently.
 */
package com.meltelix.agent.common.interfaces;

public abstract class AbstractItemBtnClickListener implements ItemBtnClickListener {

    @Override
    public void onItemClick(int removedPosition, int totalItemCount) {
        // For example, position 3 with a count of 3 fails the upper bound, so AbOnItemClick is not
        // called.
        if (removedPosition>=0 && removedPosition<totalItemCount){
            AbOnItemClick(removedPosition);
        }

    }
    @Override
    public void onDeleteClick(int removedPosition, int totalItemCount) {
        if (removedPosition>=0 && removedPosition<totalItemCount){
            AbOnDeleteClick(removedPosition);
        }
    }

    @Override
    public void onTopClick(int removedPosition, int totalItemCount) {
        if (removedPosition>=0 && removedPosition<totalItemCount){
            AbTopClick(removedPosition);
        }

    }

    @Override
    public void onUpdateClick(int removedPosition, int totalItemCount) {
        if (removedPosition>=0 && removedPosition<totalItemCount){
            AbUpdateClick(removedPosition);
        }
    }

    public abstract void AbOnDeleteClick(int removedPosition);
    public abstract void AbOnItemClick(int removedPosition);
    public abstract void AbTopClick(int removedPosition);
    public abstract void AbUpdateClick(int removedPosition);
}
