package com.meltelix.agent.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentTabHostSavedStateCreator;

/**
 * Tab host whose pages are fragments kept in a child FragmentManager. setUp names the tab bar and
 * the page container, addTab registers a page under a tag with the view that stands for it, and
 * bindTab shows the page chosen so far. After that, setCurrentTabByTag shows another page (hiding
 * the previous one, which stays alive under its tag) and reports it through TabHostListener.
 */
public class FragmentTabHost extends LinearLayout {

    public interface TabHostListener {
        /** A different tab has been shown. */
        void onTabChange(int index, String tag);

        /** The tab already shown was chosen again. */
        void onTabClick(int index, String tag);
    }

    /**
     * fragment stays null until the page is first shown or is found under its tag in addTab.
     */
    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        final int tabViewId;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args, int tabViewId) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
            this.tabViewId = tabViewId;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int tabIndexId;
    private int containerId;
    private TabHostListener tabHostListener;
    /**
     * -1 means no tab has been chosen yet.
     */
    private int currentIndex = -1;
    private TabInfo shownTab;
    private boolean bound;
    /**
     * Tag from saved state that waits for bindTab when restore comes before binding.
     */
    private String restoredTag;

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUp(Context context, FragmentManager manager, int tabIndexId, int containerId) {
        this.context = context;
        this.fragmentManager = manager;
        this.tabIndexId = tabIndexId;
        this.containerId = containerId;
    }

    public void addTab(String tag, Class<?> clss, Bundle args, int tabViewId) {
        TabInfo info = new TabInfo(tag, clss, args, tabViewId);
        // A page that survived a configuration change is taken back instead of duplicated.
        if (fragmentManager != null) {
            // This lookup only runs if setUp was called before addTab.
            info.fragment = fragmentManager.findFragmentByTag(tag);
        }
        tabs.add(info);
    }

    public void setTabHostListener(TabHostListener listener) {
        this.tabHostListener = listener;
    }

    public int getCurrentTab() {
        return currentIndex;
    }

    public String getCurrentTabTag() {
        // Null until a tab is chosen.
        return currentIndex >= 0 ? tabs.get(currentIndex).tag : null;
    }

    public void setCurrentTabByTag(String tag) {
        int index = indexOf(tag);
        if (index < 0) {
            return;
        }
        if (!bound) {
            // Before bindTab only the choice is recorded; the caller marks the initial tab itself.
            currentIndex = index;
            return;
        }
        // shownTab stays null while every showTab has returned early. Choosing the same tab again
        // then retries the switch and reports onTabChange instead of onTabClick.
        if (index == currentIndex && shownTab != null) {
            if (tabHostListener != null) {
                tabHostListener.onTabClick(index, tag);
            }
            return;
        }
        currentIndex = index;
        showTab(tabs.get(index));
        if (tabHostListener != null) {
            tabHostListener.onTabChange(index, tag);
        }
    }

    /** Shows the tab chosen so far (the first one if none was chosen) and starts switching. */
    public void bindTab() {
        bound = true;
        // A restored tag wins over a choice made before bindTab. A tag no longer among the tabs is
        // ignored.
        if (!TextUtils.isEmpty(restoredTag) && indexOf(restoredTag) >= 0) {
            currentIndex = indexOf(restoredTag);
            restoredTag = null;
        }
        // With no tabs nothing is shown and currentIndex stays -1.
        if (currentIndex < 0 && !tabs.isEmpty()) {
            currentIndex = 0;
        }
        if (currentIndex >= 0) {
            showTab(tabs.get(currentIndex));
        }
    }

    private int indexOf(String tag) {
        for (int i = 0; i < tabs.size(); i++) {
            // The first match wins when tags repeat. A null tag among the tabs throws here.
            if (tabs.get(i).tag.equals(tag)) {
                return i;
            }
        }
        return -1;
    }

    private void showTab(TabInfo tab) {
        for (TabInfo info : tabs) {
            // Only tab views inside this host are found. Their selected state is updated even when
            // no page can be switched.
            View tabView = findViewById(info.tabViewId);
            if (tabView != null) {
                tabView.setSelected(info == tab);
            }
        }
        // With no manager, or a destroyed one, only the tab views change and shownTab is not set.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (TabInfo info : tabs) {
            // Every other visible page is hidden, not only the one shown last.
            if (info != tab && info.fragment != null && !info.fragment.isHidden()) {
                ft.hide(info.fragment);
            }
        }
        if (tab.fragment == null) {
            tab.fragment = Fragment.instantiate(context != null ? context : getContext(), tab.clss.getName(), tab.args);
            ft.add(containerId, tab.fragment, tab.tag);
        } else if (!tab.fragment.isAdded()) {
            ft.add(containerId, tab.fragment, tab.tag);
        } else {
            ft.show(tab.fragment);
        }
        shownTab = tab;
        // Committed at once, so that the page can be found by its tag right after the switch.
        ft.commitNowAllowingStateLoss();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        TabSavedState state = new TabSavedState(super.onSaveInstanceState());
        // The tag is saved rather than the index, and is looked up again on restore.
        state.curTab = getCurrentTabTag();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof TabSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        TabSavedState ss = (TabSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        restoredTag = ss.curTab;
        // When already bound, the restored tab is shown at once and reported through onTabChange.
        // Otherwise bindTab applies it.
        if (bound && restoredTag != null) {
            setCurrentTabByTag(restoredTag);
            restoredTag = null;
        }
    }

    /** Saved state of the host: the tag of the tab shown. */
    public static class TabSavedState extends BaseSavedState {
        public static final Parcelable.Creator<TabSavedState> CREATOR = new FragmentTabHostSavedStateCreator();

        String curTab;

        TabSavedState(Parcelable superState) {
            super(superState);
        }

        public TabSavedState(Parcel in, ClassLoader loader) {
            super(in, loader);
            // The read order must match writeToParcel: super state first, then the tag.
            curTab = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(curTab);
        }
    }
}
