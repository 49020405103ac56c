package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** The number-auth token, and an RSA-encrypted AES key for the refresh token in the answer. */
public class AlyunMobileOneclickLoginDto extends BaseDto {
    /**
     * The key lets the backend encrypt the returned refresh token so that only this app can
     * decrypt it.
     */
    private final String authenticationToken;
    private final String encryptedKey;

    public AlyunMobileOneclickLoginDto(String authenticationToken, String encryptedKey) {
        this.authenticationToken = authenticationToken;
        this.encryptedKey = encryptedKey;
    }
}
