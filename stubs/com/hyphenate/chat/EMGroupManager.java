// Stand-in for the Hyphenate IM SDK: the groups of the in-process IM server that the logged-in user belongs to.
package com.hyphenate.chat;

import com.hyphenate.EMGroupChangeListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    private final EMClient client;
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The group, when the logged-in user is one of its members; otherwise null. */
    public EMGroup getGroup(String groupId) {
        String user = client.getCurrentUser();
        synchronized (ImServer.INSTANCE) {
            EMGroup group = ImServer.INSTANCE.groups.get(groupId);
            return group != null && user != null && group.members.contains(user) ? group : null;
        }
    }

    /** Groups are held in memory by the in-process server, so there is nothing to load. */
    public void loadAllGroups() {
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Server side of the stand-in: creates (or returns) the group under the id the app's server
     * gave it, with these members; a member that is logged in is told through onMemberJoined.
     */
    public EMGroup createGroup(String groupId, String groupName, String... members) {
        EMGroup group;
        synchronized (ImServer.INSTANCE) {
            group = ImServer.INSTANCE.groups.get(groupId);
            if (group == null) {
                group = new EMGroup(groupId, groupName);
                ImServer.INSTANCE.groups.put(groupId, group);
            }
        }
        for (String member : Arrays.asList(members)) {
            boolean added;
            synchronized (group) {
                added = !group.members.contains(member) && group.members.add(member);
            }
            if (added && getGroup(groupId) != null) {
                for (EMGroupChangeListener listener : listeners) {
                    listener.onMemberJoined(groupId, member);
                }
            }
        }
        return group;
    }

    /** Server side: takes a member out; the logged-in user, when removed, gets onUserRemoved. */
    public void removeUserFromGroup(String groupId, String username) {
        EMGroup group = getGroupForUser(groupId);
        if (group == null) {
            return;
        }
        boolean wasMe = getGroup(groupId) != null && username.equals(client.getCurrentUser());
        synchronized (group) {
            group.members.remove(username);
        }
        for (EMGroupChangeListener listener : listeners) {
            if (wasMe) {
                listener.onUserRemoved(groupId, group.groupName);
            } else if (getGroup(groupId) != null) {
                listener.onMemberExited(groupId, username);
            }
        }
    }

    /** Server side: dissolves the group; a logged-in member gets onGroupDestroyed. */
    public void destroyGroup(String groupId) {
        boolean member = getGroup(groupId) != null;
        EMGroup group;
        synchronized (ImServer.INSTANCE) {
            group = ImServer.INSTANCE.groups.remove(groupId);
        }
        if (group != null && member) {
            for (EMGroupChangeListener listener : listeners) {
                listener.onGroupDestroyed(groupId, group.groupName);
            }
        }
    }

    private EMGroup getGroupForUser(String groupId) {
        synchronized (ImServer.INSTANCE) {
            return ImServer.INSTANCE.groups.get(groupId);
        }
    }
}
