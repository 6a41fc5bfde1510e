// Stand-in for the app's backend servers: the backend's calls to the IM server about group members.
package localserver;

/**
 * The IM server (the IM SDK's stand-in, which runs inside the app's sandbox) registers itself here;
 * the group paths tell it who joins and leaves. Without a registered IM server nothing is sent.
 */
public final class ImGroupSync {

    /** What the backend asks of the IM server. */
    public interface ImServerApi {
        void join(String groupId, String groupName, String user);

        void leave(String groupId, String user);
    }

    public static volatile ImServerApi imServer;

    private ImGroupSync() {
    }

    static void join(String groupId, String groupName, String user) {
        ImServerApi api = imServer;
        if (api != null) {
            api.join(groupId, groupName, user);
        }
    }

    static void leave(String groupId, String user) {
        ImServerApi api = imServer;
        if (api != null) {
            api.leave(groupId, user);
        }
    }
}
