// Stand-in for the app's backend servers: one request as a handler sees it (path, JSON body, headers, session).
package localserver;

import com.sun.net.httpserver.Headers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One request: its normalized path, its JSON body as a map, and its headers. */
public final class Call {

    public final String path;
    public final Map<String, Object> body;
    private final Headers headers;
    /** The message of a successful answer, set by a path whose answer the app shows; none otherwise. */
    public String message;

    Call(String path, Map<String, Object> body, Headers headers) {
        this.path = path;
        this.body = body;
        this.headers = headers;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The body field as text; null when absent or JSON null. */
    public String str(String key) {
        Object v = body.get(key);
        return v == null ? null : v.toString();
    }

    /** The body field as a number; {@code otherwise} when absent or not a number. */
    public long num(String key, long otherwise) {
        Object v = body.get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof String) {
            try {
                return Long.parseLong(((String) v).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
        return otherwise;
    }

    public int integer(String key) {
        return (int) num(key, 0);
    }

    /** The body field as text, refused with {@code message} when it is missing or blank. */
    public String required(String key, String message) {
        String v = str(key);
        if (v == null || v.trim().isEmpty()) {
            throw new LocalServer.Fail(message);
        }
        return v.trim();
    }

    /** The agent of this request's session (header "uuid"), or null. */
    public Agent agentOrNull() {
        return Store.get().agentBySession(header("uuid"));
    }

    /** The agent of this request's session; without one the request is answered with status 100009. */
    public Agent agent() {
        Agent agent = agentOrNull();
        if (agent == null) {
            throw new LocalServer.Fail(LocalServer.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return agent;
    }

    /** The page of {@code rows} that the body's startIndex (offset) and pageSize (0 = all) ask for. */
    public <T> List<T> page(List<T> rows) {
        int from = (int) Math.max(0, Math.min(rows.size(), num("startIndex", 0)));
        int size = (int) num("pageSize", 0);
        int to = size <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        return new ArrayList<>(rows.subList(from, to));
    }
}
