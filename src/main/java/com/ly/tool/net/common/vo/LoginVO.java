package com.ly.tool.net.common.vo;

import java.util.List;

/**
 * The backend's login/refresh answer: the account, its access token, its refresh token (expiry in
 * epoch ms; one-click login only, AES-encrypted on the wire and kept decrypted) and the features
 * the account has bought (CacheUtils.canUse reads them).
 */
public class LoginVO {
    /**
     * Gson fills these from the reply, so field names must match its keys.
     */
    private String userName;
    private String token;
    private String encryptedRefreshToken;
    /**
     * 0 when the reply carries no refresh token, as after a password login.
     */
    private long refreshTokenExpireTime;
    /**
     * Null when the reply has no feature list.
     */
    private List<UserFeatureVO> userFeatures;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEncryptedRefreshToken() {
        return encryptedRefreshToken;
    }

    public void setEncryptedRefreshToken(String encryptedRefreshToken) {
        this.encryptedRefreshToken = encryptedRefreshToken;
    }

    public long getRefreshTokenExpireTime() {
        return refreshTokenExpireTime;
    }

    public void setRefreshTokenExpireTime(long refreshTokenExpireTime) {
        this.refreshTokenExpireTime = refreshTokenExpireTime;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }
}
