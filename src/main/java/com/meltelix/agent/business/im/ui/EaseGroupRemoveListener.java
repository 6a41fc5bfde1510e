package com.meltelix.agent.business.im.ui;

import com.hyphenate.EMGroupChangeListener;

/**
 * Group listener for a chat screen that cares about being removed from the group or the group
 * being destroyed; subclasses implement the group events.
 */
public abstract class EaseGroupRemoveListener implements EMGroupChangeListener {
}
