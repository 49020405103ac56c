package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend (BuildConfig.BASE_URL + API_PREFIX, and RetrofitUtils' host):
 * configs (configs.json), accounts with password, SMS-code and one-click (number-auth stand-in
 * token) sign-in, access and refresh tokens, account deletion, free-use counts per user and
 * function, products (products.json), orders and the OSS upload token with its STS credentials.
 * Answers {code, message, data}: 200 success, 900 for a missing or unknown token. Billing is a
 * stand-in: an order is paid only once a test has called markPaid for its user.
 */
public class BackendStandIn implements HttpHandler {
    static final String PREFIX = "/xly/webcloud/";
    public static final String STS_ACCESS_KEY_ID = "STS.standin" + random(8);
    public static final String STS_ACCESS_KEY_SECRET = random(30);
    public static final String STS_SECURITY_TOKEN = random(40);
    private static final long REFRESH_VALIDITY_MS = 30L * 24 * 3600 * 1000;
    private static final Gson GSON = new Gson();

    private static final Map<String, User> users = new ConcurrentHashMap<>();
    private static final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private static final Map<String, Refresh> refreshTokens = new ConcurrentHashMap<>();
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static final Map<String, Order> orders = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> paidUsers = new ConcurrentHashMap<>();

    static class User {
        final String password;
        final String phone;
        final JsonArray features = new JsonArray();
        final Map<String, Integer> freeUsed = new ConcurrentHashMap<>();

        User(String password, String phone) {
            this.password = password;
            this.phone = phone;
        }
    }

    static class Refresh {
        final String userName;
        final long expireTime;

        Refresh(String userName, long expireTime) {
            this.userName = userName;
            this.expireTime = expireTime;
        }
    }

    static class Order {
        final String userName;
        final JsonObject product;
        boolean paid;

        Order(String userName, JsonObject product) {
            this.userName = userName;
            this.product = product;
        }
    }

    /** The SMS code last sent to the phone (what the user would read on it), or null. */
    public static String issuedSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks the user's payments as made: their orders are then answered as paid. */
    public static void markPaid(String userName) {
        paidUsers.put(userName, true);
    }

    /** A value of configs.json. */
    public static String config(String key) {
        return configs().get(key).getAsString();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String call = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.substring(1);
        if (call.equals("oss/sts")) {
            StandInServer.json(ex, sts().toString());
            return;
        }
        String body = StandInServer.body(ex);
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        StandInServer.json(ex, answer(call, in, ex).toString());
    }

    private JsonObject answer(String call, JsonObject in, HttpExchange ex) throws IOException {
        switch (call) {
            case "common/configs":
                return ok(configs());
            case "pay/products":
                return ok(products());
            case "oss/aliToken":
                return ok(aliToken(ex.getRequestHeaders().getFirst("Host")));
            case "user/register":
                return register(str(in, "userName"), str(in, "password"), null);
            case "user/registerLogin": {
                User user = users.get(str(in, "userName"));
                if (user == null) {
                    JsonObject r = register(str(in, "userName"), str(in, "password"), null);
                    if (code(r) != 200) return r;
                }
                return login(str(in, "userName"), str(in, "password"));
            }
            case "user/login":
                return login(str(in, "userName"), str(in, "password"));
            case "user/sendSmsCode": {
                String phone = str(in, "phoneNumber");
                if (!phone.matches("1\\d{10}")) return fail(1003, "手机号码格式不正确");
                smsCodes.put(phone, String.format("%06d", new SecureRandom().nextInt(1_000_000)));
                return ok(null);
            }
            case "user/registerBySmsCode": {
                String phone = str(in, "phoneNumber");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(str(in, "verificationCode"))) return fail(1004, "验证码错误");
                JsonObject r = register(str(in, "userName"), str(in, "password"), phone);
                if (code(r) == 200) smsCodes.remove(phone);
                return r;
            }
            case "user/alyunMobileOneclickLogin":
                return oneClickLogin(str(in, "authenticationToken"), rsaDecrypt(str(in, "encryptedKey")));
            case "user/alyunRefreshToken": {
                String key;
                Refresh refresh;
                try {
                    key = rsaDecrypt(str(in, "encryptedKey"));
                    refresh = refreshTokens.remove(aes(Cipher.DECRYPT_MODE, key, str(in, "encryptedRefreshToken")));
                } catch (IllegalArgumentException e) {
                    refresh = null;
                    key = null;
                }
                if (refresh == null || refresh.expireTime < System.currentTimeMillis() || !users.containsKey(refresh.userName)) {
                    return fail(900, "登录信息已过期，请重新登录");
                }
                return loginData(refresh.userName, key);
            }
            default:
                break;
        }
        String userName = accessTokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        User user = userName == null ? null : users.get(userName);
        if (user == null) return fail(900, "登录信息已失效，请重新登录");
        switch (call) {
            case "user/deleteUserBySelf":
                if (!user.password.isEmpty() && !user.password.equals(str(in, "password"))) return fail(1001, "密码错误");
                users.remove(userName);
                accessTokens.values().removeIf(userName::equals);
                refreshTokens.values().removeIf(r -> r.userName.equals(userName));
                return ok(null);
            case "user/userFeatures":
                return ok(user.features);
            case "use/addFreeUseCount":
                user.freeUsed.merge(str(in, "functionName"), 1, Integer::sum);
                return ok(null);
            case "use/getAiUseCount": {
                int trials = Integer.parseInt(config("free_trials"));
                return ok(GSON.toJsonTree(Math.max(0, trials - user.freeUsed.getOrDefault(str(in, "functionName"), 0))));
            }
            case "pay/createOrder": {
                for (JsonElement p : products()) {
                    if (str(p.getAsJsonObject(), "id").equals(str(in, "productId"))) {
                        String orderNo = "SO" + System.currentTimeMillis() + random(6);
                        orders.put(orderNo, new Order(userName, p.getAsJsonObject()));
                        return ok(GSON.toJsonTree(orderNo));
                    }
                }
                return fail(1005, "商品不存在");
            }
            case "pay/queryOrder": {
                Order order = orders.get(str(in, "orderNo"));
                if (order == null || !order.userName.equals(userName)) return fail(1006, "订单不存在");
                synchronized (order) {
                    if (!order.paid && paidUsers.containsKey(userName)) {
                        order.paid = true;
                        grant(user, order.product);
                    }
                    return ok(GSON.toJsonTree(order.paid));
                }
            }
            default:
                return fail(404, "没有这个接口：" + call);
        }
    }

    private static JsonObject register(String userName, String password, String phone) {
        if (userName.isEmpty() || password.isEmpty()) return fail(1000, "用户名和密码不能为空");
        if (users.putIfAbsent(userName, new User(password, phone)) != null) return fail(1002, "该用户名已被注册");
        return ok(null);
    }

    private static JsonObject login(String userName, String password) {
        User user = users.get(userName);
        if (user == null || user.password.isEmpty() || !user.password.equals(password)) {
            return fail(1001, "用户名或密码错误");
        }
        return loginData(userName, null);
    }

    /** The number-auth stand-in's token carries the SIM's number in Base64. */
    private static JsonObject oneClickLogin(String authToken, String key) {
        String phone = null;
        if (authToken.startsWith("STANDIN-")) {
            try {
                phone = new String(Base64.getDecoder().decode(authToken.substring(8)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
                // not a token the stand-in issued
            }
        }
        if (phone == null || !phone.matches("\\+?\\d{6,15}")) return fail(1007, "一键登录token无效");
        users.putIfAbsent(phone, new User("", phone));
        return loginData(phone, key);
    }

    /** A new access token, and with an AES key a new refresh token encrypted with it. */
    private static JsonObject loginData(String userName, String key) {
        String token = random(32);
        accessTokens.put(token, userName);
        JsonObject vo = new JsonObject();
        vo.addProperty("userName", userName);
        vo.addProperty("token", token);
        if (key != null) {
            String refresh = random(32);
            long expire = System.currentTimeMillis() + REFRESH_VALIDITY_MS;
            refreshTokens.put(refresh, new Refresh(userName, expire));
            vo.addProperty("encryptedRefreshToken", aes(Cipher.ENCRYPT_MODE, key, refresh));
            vo.addProperty("refreshTokenExpireTime", expire);
        }
        vo.add("userFeatures", users.get(userName).features);
        return ok(vo);
    }

    private static void grant(User user, JsonObject product) {
        long now = System.currentTimeMillis();
        for (JsonElement e : product.getAsJsonArray("productFeatures")) {
            JsonObject pf = e.getAsJsonObject();
            JsonObject f = new JsonObject();
            f.addProperty("feature", str(pf, "feature"));
            f.addProperty("limitAmount", pf.get("limitAmount").getAsBoolean());
            f.addProperty("amount", pf.get("amount").getAsInt());
            boolean limitTime = pf.get("limitExpireTime").getAsBoolean();
            f.addProperty("limitExpireTime", limitTime);
            if (limitTime) {
                long days = pf.get("expireLength").getAsLong() * Map.of("DAY", 1, "WEEK", 7, "MONTH", 30, "YEAR", 365)
                        .get(str(pf, "expireUnit"));
                f.addProperty("expireTime", now + days * 24 * 3600 * 1000);
            }
            synchronized (user.features) {
                user.features.add(f);
            }
        }
    }

    private static JsonObject aliToken(String host) {
        JsonObject vo = new JsonObject();
        vo.addProperty("getTokenUrl", "https://" + host + PREFIX + "oss/sts");
        vo.addProperty("bucketName", "aitool-standin");
        vo.addProperty("endPoint", "https://oss-cn-hangzhou.aliyuncs.com");
        vo.addProperty("fileDir", "aitool");
        return vo;
    }

    /** STS credentials in the form the OSS SDK's OSSAuthCredentialsProvider reads. */
    private static JsonObject sts() {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", STS_ACCESS_KEY_ID);
        o.addProperty("AccessKeySecret", STS_ACCESS_KEY_SECRET);
        o.addProperty("SecurityToken", STS_SECURITY_TOKEN);
        o.addProperty("Expiration", Instant.now().plusSeconds(3600).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        return o;
    }

    private static JsonObject configs() {
        return JsonParser.parseString(read("configs.json")).getAsJsonObject();
    }

    private static JsonArray products() {
        return JsonParser.parseString(read("products.json")).getAsJsonArray();
    }

    private static String read(String name) {
        for (String dir : new String[]{"stubs/server/standin", "../stubs/server/standin"}) {
            Path p = Paths.get(dir, name);
            if (Files.exists(p)) {
                try {
                    return Files.readString(p);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(name + " not found");
    }

    private static String rsaDecrypt(String base64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(read("rsa_private.txt").trim())));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad encryptedKey", e);
        }
    }

    /** AES/ECB/PKCS5 with the key's UTF-8 bytes, Base64 cipher text (as the app's AESUtil). */
    private static String aes(int mode, String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("bad AES text", e);
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = fail(200, "成功");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static String random(int n) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom r = new SecureRandom();
        StringBuilder sb = new StringBuilder(n);
        for (int i = 0; i < n; i++) sb.append(chars.charAt(r.nextInt(chars.length())));
        return sb.toString();
    }
}
