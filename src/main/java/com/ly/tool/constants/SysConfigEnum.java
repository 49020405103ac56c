/*
 * Each constant pairs a configuration key name with a default value string and a description, and
 * the typed getters parse that default on every call. Booleans, counts and identifiers all live in
 * one string field, so the caller must pick the getter that suits the value.
 */
package com.ly.tool.constants;

public enum SysConfigEnum {
    KEFU_QQ("kefuqq", "1234567", "客服qq"),
    APP_DOWNLOAD_URL("app_download_url", "1234567", "app下载地址"),
    NOVIP_MAX_WORDS("novip_max_words", "30", "非VIP最大可转的字数"),
    NOVIP_DAY_COUNT("novip_day_count", "2", "非VIP每日可免费转换的次数"),
    UNLOCK_MUSIC_PRICE("unlock_music_price", "50", "解锁背景音乐所需金币"),

    WORK_TIME("worktime", "9:00-17:30", "工作时间"),
    IS_CHARGE("ischarge", "true", "是否收费"),
    FREE_TRIALS("free_trials", "0", "免费试用次数"),
    AITOOL_CONTINUOUS_CHAT_COUNT("aitool_continuous_chat_count", "5", "连续对话次数"),
    FREE_DAYS("free_days", "1", "免费试用天数"),
    FREE_MINUTES("free_minutes", "0", "免费试用时间"),
    SYSTEM_AUTO_LOGIN("system_auto_login", "false", "工作时间"),
    DISABLE_ALIPAY("disableAlipay", "false", "禁用支付宝"),
    NEED_SMS_VERIFICATION_CODE("need_sms_verification_code", "false", "使用验证码注册"),
    WX_APPID("wxappId", "", "微信id"),
    AITOOL_PPT_APPID("aitool_ppt_appid", "false", "ppt生成"),
    AITOOL_PPT_SECRET("aitool_ppt_secret", "false", "ppt生成"),
    USE_PHONE_ONEKEY_LOGIN("use_phone_onekey_login", "false", "是否使用本机号码一键登录"),

    AITOOL_ENABLE_TEXTCENSOR("aitool_enable_textcensor", "false", "开启文本审核"),
    AITOOL_ENABLE_IMAGECENSOR("aitool_enable_imagecensor", "false", "开启图像审核"),
    ;

    private final String keyName;
    private final String value;
    private final String desc;

    SysConfigEnum(String keyName, String value, String desc) {
        this.keyName = keyName;
        this.value = value;
        this.desc = desc;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Throws NumberFormatException for any non-numeric default, such as WORK_TIME's "9:00-17:30"
     * or WX_APPID's empty string.
     */
    public int getValueInt() {
        return Integer.valueOf(getValue());
    }

    public float getValueFloat() {
        return Float.valueOf(getValue());
    }

    /**
     * Yields true only for "true" in any letter case, so defaults like "1234567" or "" read as
     * false.
     */
    public boolean getValueBoolean() {
        return Boolean.valueOf(getValue());
    }
}
