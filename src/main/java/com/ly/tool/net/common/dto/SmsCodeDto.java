package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Asks for an SMS verification code. */
public class SmsCodeDto extends BaseDto {
    /**
     * The field name is the JSON key the backend reads.
     */
    private final String phoneNumber;

    public SmsCodeDto(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
