package com.meltelix.agent.common.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the text out of a speech dictation result: the result lists its words under "ws", each with
 * its candidates under "cw"; the first candidate's "w" of every word is joined. A result that is not
 * such JSON gives the text read so far.
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            // E.g. {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives "你好".
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            if (words == null) {
                // A result without "ws" gives "".
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    // optString gives "" for a missing "w", so such a word adds nothing.
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            // On a malformed entry, the words read before it are still returned.
            e.printStackTrace();
        }
        return text.toString();
    }
}
