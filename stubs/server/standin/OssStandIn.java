/*
 * Keeps objects in memory by path key, serves GET and HEAD to anyone, and checks the STS key id
 * and token before any other method.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Aliyun OSS bucket aitool-standin (host
 * aitool-standin.oss-cn-hangzhou.aliyuncs.com), reached by the real OSS Android SDK. Stores the
 * objects put with the STS credentials BackendStandIn hands out, serves them back to anyone (a
 * public-read bucket) and deletes them; answers the ETag and CRC64 headers the SDK checks, and OSS's XML errors.
 */
public class OssStandIn implements HttpHandler {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring(1);
        String method = ex.getRequestMethod();
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        if ("GET".equals(method) || "HEAD".equals(method)) {
            byte[] data = objects.get(key);
            if (data == null) {
                error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            ex.getResponseHeaders().set("ETag", etag(data));
            // Type comes only from the key's extension, whereas OSS returns the Content-Type
            // stored with the PUT.
            String type = key.endsWith(".png") ? "image/png" : key.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            if ("HEAD".equals(method)) {
                ex.getResponseHeaders().set("Content-Type", type);
                ex.sendResponseHeaders(200, -1);
            } else {
                StandInServer.send(ex, 200, type, data);
            }
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Only the key id prefix and the token are compared, while OSS also verifies the signature
        // after the colon.
        if (auth == null || !auth.startsWith("OSS " + BackendStandIn.STS_ACCESS_KEY_ID + ":")
                || !BackendStandIn.STS_SECURITY_TOKEN.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
            error(ex, 403, "AccessDenied", "You have no right to access this object.");
            return;
        }
        if ("PUT".equals(method)) {
            byte[] data = ex.getRequestBody().readAllBytes();
            objects.put(key, data);
            ex.getResponseHeaders().set("ETag", etag(data));
            ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
            StandInServer.send(ex, 200, "application/xml", new byte[0]);
        } else if ("DELETE".equals(method)) {
            objects.remove(key);
            StandInServer.send(ex, 204, "application/xml", new byte[0]);
        } else {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private static String etag(byte[] data) {
        try {
            return "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data))) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), the checksum OSS reports. */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    private static void error(HttpExchange ex, int code, String errCode, String message) throws IOException {
        StandInServer.send(ex, code, "application/xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + errCode
                + "</Code><Message>" + message + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>"
                + ex.getRequestHeaders().getFirst("Host") + "</HostId></Error>");
    }
}
