/*
 * Static helpers that add, pop and remove support-library fragments through FragmentManager
 * transactions. Most overloads default the tag to the fragment's canonical class name and commit
 * allowing state loss, so a call after state is saved does not throw but the change can be lost on
 * restore. The add and popup variants put the fragment on the back stack under its tag, and
 * removeFragment relies on that same tag to pop the entry and then remove any fragment still found
 * by it.
 */
package com.meltelix.agent.common.manager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.meltelix.agent.R;


public class LFFragmentManager {

    public static void showFragment(FragmentManager fm, Fragment fragment,
                                    int containerId) {
        // Unlike addFragment, this overload does not hide the current fragment, animate, or record
        // a back-stack entry.
        showFragment(fm, fragment, containerId, fragment.getClass()
                .getCanonicalName(), false);
    }

    public static void showFragment(FragmentManager fm, Fragment fragment,
                                    int containerId, String tag, boolean isAddToBack) {
        if (fm == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(containerId, fragment, tag);
        if (isAddToBack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    public static void addFragment(FragmentManager fm, Fragment fragment) {
        // Defaults to the R.id.main_container container, with hiding and animation both turned on
        // by the four-argument overload.
        addFragment(fm, fragment, fragment.getClass().getCanonicalName(),
                R.id.main_container);
    }

    public static void addFragment(FragmentManager fm, Fragment fragment,
                                   int containerId) {
        addFragment(fm, fragment, fragment.getClass().getCanonicalName(),
                containerId);
    }

    public static void addFragment(FragmentManager fm, Fragment fragment,
                                   String tag, int containerId) {
        addFragment(fm, fragment, tag, containerId, true, true);
    }

    public static void addFragment(FragmentManager fm, Fragment fragment,
                                   String tag, int containerId, boolean hideFormerFragment, boolean anim) {
        if (fm == null || fragment == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (anim) {
            ft.setCustomAnimations(R.anim.anim_fragment_in,
                    R.anim.anim_fragment_out, R.anim.anim_fragment_close_in,
                    R.anim.anim_fragment_close_out);
        }
        // The fragment currently in the container is hidden rather than removed, and because the
        // hide shares a transaction with the add and its back-stack entry, popping that entry
        // shows it again.
        if (hideFormerFragment) {
            Fragment former = fm.findFragmentById(containerId);
            if (former != null) {
                ft.hide(former);
            }
        }

        ft.add(containerId, fragment, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * popupFragment图层从底部滑入.
     */
    public static void popupFragment(FragmentManager fragmentManager,
                                     Fragment fragment, int containerId) {
        popupFragment(fragmentManager, fragment,
                fragment.getClass().getCanonicalName(), containerId, true);
    }

    public static void popupFragment(FragmentManager fm, Fragment fragment,
                                     String tag, int containerId, boolean anim) {
        if (fm == null || fragment == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        if (anim) {
            // Only the enter and pop-exit animations are set; the zeros leave the covered fragment
            // unanimated when the popup appears and when it is popped.
            ft.setCustomAnimations(R.anim.anim_enter_from_bottom, 0, 0,
                    R.anim.anim_exit_from_bottom);
        }
        ft.add(containerId, fragment, tag);
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
    }

    public static void removeFragment(FragmentManager fm, String tag) {
        if (fm == null || TextUtils.isEmpty(tag)) {
            return;
        }

        try {
            // POP_BACK_STACK_INCLUSIVE pops the entry named by the tag and every entry above it;
            // popBackStack is asynchronous, so the fragment can still be found by tag right after
            // and is removed explicitly below, and a thrown exception is only logged so that
            // removal still runs.
            fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }

    }

    public static void removeFragment(FragmentManager manager, Fragment fragment) {
        if (fragment != null) {
            removeFragment(manager, fragment.getTag());
        }
    }

}
