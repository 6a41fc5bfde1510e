/*
 * Opens a chat fragment by passing it, with the given manager, to LFFragmentManager.addFragment;
 * nothing else is done here.
 */
package com.meltelix.agent.business.im.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.meltelix.agent.common.manager.LFFragmentManager;

public class FragmentJumpUtil {
    public static void jumpEaseChatFragment(FragmentManager fragmentManager, Fragment nextFragment) {
        LFFragmentManager.addFragment(fragmentManager, nextFragment);
    }
}
