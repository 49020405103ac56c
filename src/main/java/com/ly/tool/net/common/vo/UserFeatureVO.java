package com.ly.tool.net.common.vo;

/**
 * A feature the user has bought (a FeatureEnum name): usable while not expired (when
 * limitExpireTime) and while uses are left (when limitAmount).
 */
public class UserFeatureVO {
    private String feature;
    /**
     * amount counts only while limitAmount is true, and expireTime only while limitExpireTime is
     * true.
     */
    private boolean limitAmount;
    private int amount;
    private boolean limitExpireTime;
    private long expireTime;

    public String getFeature() {
        return feature;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
