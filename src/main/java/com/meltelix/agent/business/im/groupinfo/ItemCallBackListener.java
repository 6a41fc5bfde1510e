/*
 * Reports a tapped row's adapter position and an adapter-specific click code.
 */
package com.meltelix.agent.business.im.groupinfo;

public interface ItemCallBackListener {

    void Onclick(int position,int type);

}
