package com.ly.tool.util;

import com.google.gson.reflect.TypeToken;
import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.constants.SysConfigEnum;
import com.ly.tool.net.common.vo.AliTokenVO;
import com.ly.tool.net.common.vo.LoginVO;
import com.ly.tool.net.common.vo.UserFeatureVO;
import com.ly.tool.util.gson.GsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's session and server settings, kept in SpUtils: the backend's config map, the account's
 * name and password, its login data and the OSS upload token.
 */
public class CacheUtils {
    private static final String KEY_CONFIGS = "CACHE_CONFIGS";
    private static final String KEY_USER_NAME = "CACHE_USER_NAME";
    private static final String KEY_PASSWORD = "CACHE_PASSWORD";
    private static final String KEY_LOGIN_DATA = "CACHE_LOGIN_DATA";
    private static final String KEY_ALI_TOKEN = "CACHE_ALI_TOKEN";

    public static class UserPassword {
        private final String userName;
        private final String password;

        UserPassword(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

    public static void setConfigs(Map<String, String> configs) {
        // A null map is stored as {} so later reads still give a map.
        SpUtils.put(KEY_CONFIGS, GsonUtil.toJson(configs == null ? new HashMap<>() : configs));
    }

    public static Map<String, String> getConfigs() {
        String json = (String) SpUtils.get(KEY_CONFIGS, "");
        // Nothing stored, or stored text that parses to null, reads as an empty map, never null.
        Map<String, String> map = json.isEmpty() ? null
                : GsonUtil.fromJson(json, new TypeToken<Map<String, String>>() {}.getType());
        return map == null ? new HashMap<>() : map;
    }

    /** The server's value of key, or def when the server did not send one. */
    public static String getConfig(String key, String def) {
        String value = getConfigs().get(key);
        return value == null ? def : value;
    }

    public static boolean getConfigBoolean(SysConfigEnum config) {
        // The enum's own value is the default when the server sent none; parseBoolean is true only
        // for "true" in any case, so any other text reads false.
        return Boolean.parseBoolean(getConfig(config.getKeyName(), config.getValue()).trim());
    }

    public static int getConfigInt(SysConfigEnum config) {
        // Throws NumberFormatException when the server's or the default value is not a whole
        // number; spaces around it are allowed.
        return Integer.parseInt(getConfig(config.getKeyName(), config.getValue()).trim());
    }

    /** The app charges for its AI features unless the server's "ischarge" says false. */
    public static boolean isFree() {
        return !getConfigBoolean(SysConfigEnum.IS_CHARGE);
    }

    /** autoRegister: the account was registered by the app itself (device id as user name). */
    public static void setUserNamePassword(String userName, String password, boolean autoRegister) {
        SpUtils.put(KEY_USER_NAME, userName);
        SpUtils.put(KEY_PASSWORD, password);
    }

    public static UserPassword getUserPassword() {
        return new UserPassword((String) SpUtils.get(KEY_USER_NAME, ""), (String) SpUtils.get(KEY_PASSWORD, ""));
    }

    public static String getUserName() {
        return getUserPassword().getUserName();
    }

    public static void setLoginData(LoginVO loginVO) {
        // Null removes the key, so getLoginData then returns null.
        SpUtils.put(KEY_LOGIN_DATA, loginVO == null ? null : GsonUtil.toJson(loginVO));
    }

    public static LoginVO getLoginData() {
        String json = (String) SpUtils.get(KEY_LOGIN_DATA, "");
        return json.isEmpty() ? null : GsonUtil.fromJson(json, LoginVO.class);
    }

    public static boolean isLogin() {
        // Needs both login data and a non-empty user name; exitLogin clears both.
        return getLoginData() != null && !getUserName().isEmpty();
    }

    /** A refresh token is stored and not yet expired. */
    public static boolean isRefreshTokenValid() {
        LoginVO loginVO = getLoginData();
        // The expiry is compared with the current epoch milliseconds.
        return loginVO != null && loginVO.getEncryptedRefreshToken() != null
                && !loginVO.getEncryptedRefreshToken().isEmpty()
                && loginVO.getRefreshTokenExpireTime() > System.currentTimeMillis();
    }

    /** Forgets the account: login data, name and password. */
    public static void exitLogin() {
        SpUtils.remove(KEY_LOGIN_DATA);
        SpUtils.remove(KEY_USER_NAME);
        SpUtils.remove(KEY_PASSWORD);
    }

    /** The logged-in account has bought the feature, with amount and time left where limited. */
    public static boolean canUse(FeatureEnum feature) {
        LoginVO loginVO = getLoginData();
        if (loginVO == null || loginVO.getUserFeatures() == null) return false;
        for (UserFeatureVO f : loginVO.getUserFeatures()) {
            // Matched by enum name. A limited amount needs more than 0 left, and a limited expiry
            // must be after now. The first usable entry wins, so one usable duplicate is enough.
            if (feature.name().equals(f.getFeature())
                    && (!f.isLimitAmount() || f.getAmount() > 0)
                    && (!f.isLimitExpireTime() || f.getExpireTime() > System.currentTimeMillis())) {
                return true;
            }
        }
        return false;
    }

    public static void setAliToken(AliTokenVO aliTokenVO) {
        // Null removes the key, so getAliToken then returns null.
        SpUtils.put(KEY_ALI_TOKEN, aliTokenVO == null ? null : GsonUtil.toJson(aliTokenVO));
    }

    public static AliTokenVO getAliToken() {
        String json = (String) SpUtils.get(KEY_ALI_TOKEN, "");
        return json.isEmpty() ? null : GsonUtil.fromJson(json, AliTokenVO.class);
    }
}
