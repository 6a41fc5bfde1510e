package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** What the IM stand-in's server holds for a group, for tests to look at. */
public final class ImGroups {

    private ImGroups() {
    }

    /** The group's members (IM user names), or none when there is no such group. */
    public static List<String> members(String groupId) {
        // Locks the server, then the group, always in that order here.
        synchronized (ImServer.INSTANCE) {
            EMGroup group = ImServer.INSTANCE.groups.get(groupId);
            if (group == null) {
                // A new empty list rather than null, so tests can check its size directly.
                return new ArrayList<>();
            }
            synchronized (group) {
                // A copy, so a test can read it while the server changes the group.
                return new ArrayList<>(group.members);
            }
        }
    }
}
