// Stand-in for the cloud store's upload hosts (the qiniu SDK's form and chunked uploads of videos), reached through this machine as HTTP proxy.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app uploads its videos with the qiniu SDK to the fixed upload hosts of its zone
 * (http://upload.qiniup.com and the others under qiniup.com and qbox.me). A JVM whose HTTP proxy
 * (http.proxyHost, http.proxyPort) is this server's {@link #port()} sends those requests here, in
 * proxy form ("POST http://upload.qiniup.com/ ..."); requests for other hosts get 502 (no route).
 * <p>
 * Tokens are the ones /common/getUpTokenDefault hands out ({@link #token}): "accessKey:sign:policy",
 * the policy the URL-safe Base64 of {"scope":"bucket:key","deadline":seconds}, the sign the
 * URL-safe Base64 HMAC-SHA1 of the policy. A file is kept in table "cloudFiles" (key, hash, size,
 * content) once it has come whole under the key its token names.
 * <ul>
 * <li>Form upload: POST / as multipart/form-data with token, key, file: {"hash", "key"}.</li>
 * <li>Chunked upload (header Authorization "UpToken token"): POST /mkblk/blockSize with a block's
 * first chunk and POST /bput/ctx/offset with the next chunks answer {"ctx", "checksum", "crc32",
 * "offset", "host", "expired_at"}; POST /mkfile/size[/mimeType/..][/fname/..]/key/base64Key with
 * each block's last ctx, comma-joined, joins the blocks: {"hash", "key"}.</li>
 * </ul>
 * Errors answer {"error": message}: 401 bad token, 400 bad request, 614 a key already stored,
 * 701 a chunk out of order.
 */
public final class UploadStore {

    static final String ACCESS_KEY = "agent-upload";
    static final byte[] SECRET_KEY = "agent-upload-secret".getBytes(StandardCharsets.UTF_8);
    static final String BUCKET = "agent-video";
    /** How long a handed-out token may be used, in seconds. */
    static final long TOKEN_LIFETIME = 3600;
    static final int BLOCK_SIZE = 4 * 1024 * 1024;

    private static HttpServer server;
    /** Blocks being uploaded, by each ctx handed out for them. */
    private static final Map<String, Block> blocks = new ConcurrentHashMap<>();

    private UploadStore() {
    }

    private static final class Block {
        final String key;
        final int size;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Block(String key, int size) {
            this.key = key;
            this.size = size;
        }
    }

    /** Starts the server on a free port of 127.0.0.1 once; later calls do nothing. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1", e);
        }
        server.createContext("/", UploadStore::serve);
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "upload-store");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public static synchronized int port() {
        start();
        return server.getAddress().getPort();
    }

    /** An upload token for this one key, valid for TOKEN_LIFETIME from the store's clock. */
    static String token(String key) {
        String policy = "{\"scope\":\"" + BUCKET + ":" + key + "\",\"deadline\":"
                + (Store.get().now() / 1000 + TOKEN_LIFETIME) + "}";
        String encoded = b64(policy.getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(encoded) + ":" + encoded;
    }

    private static String sign(String encodedPolicy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            return b64(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("cannot sign", e);
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    /** The key a valid, unexpired token of this store names; else a 401 refusal. */
    @SuppressWarnings("unchecked")
    static String keyOf(String token) {
        String[] parts = token == null ? new String[0] : token.trim().split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0]) || !sign(parts[2]).equals(parts[1])) {
            throw new Refusal(401, "bad token");
        }
        Map<String, Object> policy;
        try {
            policy = LocalServer.MAPPER.readValue(Base64.getUrlDecoder().decode(parts[2]), Map.class);
        } catch (IOException | IllegalArgumentException e) {
            throw new Refusal(401, "bad token");
        }
        if (((Number) policy.get("deadline")).longValue() < Store.get().now() / 1000) {
            throw new Refusal(401, "expired token");
        }
        // The scope must name bucket and key here; a scope of the bucket alone ends in a 400,
        // while qiniu accepts it as a token for any key.
        return policy.get("scope").toString().substring(BUCKET.length() + 1);
    }

    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        int status = 200;
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            if (!host.endsWith(".qiniup.com") && !host.endsWith(".qbox.me")) {
                throw new Refusal(502, "no route to " + host);
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(405, "method not allowed");
            }
            byte[] body = read(exchange);
            String path = exchange.getRequestURI().getRawPath();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
            List<String> parts = Arrays.asList(path.substring(1).split("/"));
            if (path.equals("/") || path.isEmpty()) {
                answer = form(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            } else if (parts.get(0).equals("mkblk") && parts.size() == 2) {
                Block block = new Block(keyOf(token), Integer.parseInt(parts.get(1)));
                answer = chunk(block, body, "http://" + host);
            } else if (parts.get(0).equals("bput") && parts.size() == 3) {
                Block block = blocks.get(parts.get(1));
                if (block == null || !block.key.equals(keyOf(token))) {
                    throw new Refusal(701, "no such block context");
                }
                if (Integer.parseInt(parts.get(2)) != block.data.size()) {
                    throw new Refusal(701, "chunk out of order");
                }
                answer = chunk(block, body, "http://" + host);
            } else if (parts.get(0).equals("mkfile") && parts.size() >= 2) {
                answer = mkfile(keyOf(token), parts, new String(body, StandardCharsets.UTF_8));
            } else {
                throw new Refusal(404, "no such path " + path);
            }
        } catch (Refusal r) {
            status = r.status;
            answer = new LinkedHashMap<>();
            answer.put("error", r.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = new LinkedHashMap<>();
            answer.put("error", "bad request: " + e);
        }
        byte[] out = LocalServer.MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> form(String contentType, byte[] body) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new Refusal(400, "not a multipart form");
        }
        String boundary = contentType.substring(at + 9).replace("\"", "");
        Map<String, byte[]> fields = multipart(body, boundary);
        byte[] token = fields.get("token");
        byte[] file = fields.get("file");
        if (token == null || file == null) {
            throw new Refusal(400, "token and file are required");
        }
        String key = keyOf(new String(token, StandardCharsets.UTF_8));
        byte[] sent = fields.get("key");
        if (sent != null && !key.equals(new String(sent, StandardCharsets.UTF_8))) {
            throw new Refusal(401, "key does not match the token's scope");
        }
        return keep(key, file);
    }

    /** The parts of a multipart body by field name. */
    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> fields = new LinkedHashMap<>();
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        // The body starts with "--boundary"; a leading CRLF makes every delimiter look alike.
        byte[] all = new byte[body.length + 2];
        all[0] = '\r';
        all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int start = indexOf(all, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 2 <= all.length && all[partStart] == '-' && all[partStart + 1] == '-') {
                break;
            }
            int next = indexOf(all, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(all, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                fields.put(name.group(1), Arrays.copyOfRange(all, headersEnd + 4, next));
            }
            start = next;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Map<String, Object> chunk(Block block, byte[] chunk, String host) {
        if (block.data.size() + chunk.length > block.size || block.size > BLOCK_SIZE) {
            throw new Refusal(400, "block larger than announced");
        }
        block.data.write(chunk, 0, chunk.length);
        String ctx = UUID.randomUUID().toString().replace("-", "");
        blocks.put(ctx, block);
        CRC32 crc = new CRC32();
        crc.update(chunk);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ctx", ctx);
        answer.put("checksum", b64(sha1(chunk)));
        answer.put("crc32", crc.getValue());
        answer.put("offset", block.data.size());
        answer.put("host", host);
        answer.put("expired_at", Store.get().now() / 1000 + TOKEN_LIFETIME);
        return answer;
    }

    private static Map<String, Object> mkfile(String key, List<String> parts, String ctxs) {
        long size = Long.parseLong(parts.get(1));
        // Only the key segment is checked; the mimeType and fname segments are skipped, so no MIME
        // type is kept, while qiniu stores the file under the given mimeType.
        for (int i = 2; i + 1 < parts.size(); i += 2) {
            if (parts.get(i).equals("key") && !key.equals(new String(Base64.getUrlDecoder().decode(parts.get(i + 1)), StandardCharsets.UTF_8))) {
                throw new Refusal(401, "key does not match the token's scope");
            }
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (String ctx : ctxs.trim().split(",")) {
            Block block = blocks.get(ctx.trim());
            if (block == null || !block.key.equals(key) || block.data.size() != block.size) {
                throw new Refusal(701, "block " + ctx + " missing or incomplete");
            }
            file.write(block.data.toByteArray(), 0, block.size);
        }
        if (file.size() != size) {
            throw new Refusal(400, "file size " + file.size() + " is not " + size);
        }
        blocks.values().removeIf(b -> b.key.equals(key));
        return keep(key, file.toByteArray());
    }

    /** Stores the file under its key; a key already stored is refused. */
    private static Map<String, Object> keep(String key, byte[] content) {
        Store.Table files = Store.get().table("cloudFiles");
        synchronized (files) {
            // Under a "bucket:key" token qiniu lets the upload overwrite the stored file; this
            // stub refuses every key already stored with 614.
            if (!files.where(f -> key.equals(f.get("key"))).isEmpty()) {
                throw new Refusal(614, "file exists");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("key", key);
            row.put("hash", hash(content));
            row.put("size", content.length);
            row.put("content", content);
            files.add(row);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hash", hash(content));
        answer.put("key", key);
        return answer;
    }

    /** The store's content hash: a marker byte and the SHA-1 of the file (one block) or of its blocks' SHA-1s. */
    static String hash(byte[] content) {
        if (content.length <= BLOCK_SIZE) {
            return b64(concat((byte) 0x16, sha1(content)));
        }
        ByteArrayOutputStream sums = new ByteArrayOutputStream();
        for (int at = 0; at < content.length; at += BLOCK_SIZE) {
            byte[] sum = sha1(Arrays.copyOfRange(content, at, Math.min(content.length, at + BLOCK_SIZE)));
            sums.write(sum, 0, sum.length);
        }
        return b64(concat((byte) 0x96, sha1(sums.toByteArray())));
    }

    private static byte[] concat(byte first, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = first;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }
}
