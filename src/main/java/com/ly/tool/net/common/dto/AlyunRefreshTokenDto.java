package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** A refresh token AES-encrypted with a fresh key, and that key RSA-encrypted. */
public class AlyunRefreshTokenDto extends BaseDto {
    /**
     * Both values are sent as they are given. The encryption happens before the constructor.
     */
    private final String encryptedRefreshToken;
    private final String encryptedKey;

    public AlyunRefreshTokenDto(String encryptedRefreshToken, String encryptedKey) {
        this.encryptedRefreshToken = encryptedRefreshToken;
        this.encryptedKey = encryptedKey;
    }
}
