package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ERNIE chat service on aip.baidubce.com (replaces its OAuth token endpoint and
 * chat completions). Tokens it issues are the only ones accepted (error 110 otherwise). The answer
 * is built from the request: how many messages came and the last one. A system prompt holding a
 * blocked word is refused with 336104, a dialogue longer than MAX_CHARS with 336103.
 */
public class ChatStandIn implements HttpHandler {
    public static final int MAX_CHARS = 2000;
    static final String[] BLOCKED = {"违禁", "赌博"};
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = String.valueOf(ex.getRequestURI().getQuery());
        if (path.equals("/oauth/2.0/token")) {
            if (!query.contains("grant_type=client_credentials") || !query.contains("client_id=")) {
                StandInServer.json(ex, "{\"error\":\"invalid_client\"}");
                return;
            }
            String token = "24." + UUID.randomUUID().toString().replace("-", "");
            tokens.add(token);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", 2592000);
            StandInServer.json(ex, answer.toString());
        } else if (path.startsWith("/rpc/2.0/ai_custom/v1/wenxinworkshop/chat/")) {
            String token = query.startsWith("access_token=") ? query.substring(13) : "";
            StandInServer.json(ex, tokens.contains(token) ? chat(JsonParser.parseString(StandInServer.body(ex)).getAsJsonObject()).toString()
                    : error(110, "Access token invalid or no longer valid").toString());
        } else {
            StandInServer.send(ex, 404, "text/plain", "unknown path " + path);
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonObject chat(JsonObject request) {
        String system = str(request, "system");
        for (String word : BLOCKED) {
            if (system.contains(word)) return error(336104, "Invalid argument: system contains sensitive words");
        }
        JsonArray messages = request.has("messages") ? request.getAsJsonArray("messages") : new JsonArray();
        if (messages.size() == 0 || !"user".equals(str(messages.get(0).getAsJsonObject(), "role"))) {
            return error(336006, "the first message must be from the user");
        }
        int chars = system.length();
        for (int i = 0; i < messages.size(); i++) chars += str(messages.get(i).getAsJsonObject(), "content").length();
        if (chars > MAX_CHARS) return error(336103, "Prompt tokens too long");
        String last = str(messages.get(messages.size() - 1).getAsJsonObject(), "content");
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "as-" + UUID.randomUUID());
        answer.addProperty("object", "chat.completion");
        answer.addProperty("created", System.currentTimeMillis() / 1000);
        answer.addProperty("result", "收到" + messages.size() + "条消息。你说：" + last);
        answer.addProperty("is_truncated", false);
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", chars);
        usage.addProperty("completion_tokens", last.length());
        answer.add("usage", usage);
        return answer;
    }

    private static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error_code", code);
        answer.addProperty("error_msg", message);
        return answer;
    }
}
