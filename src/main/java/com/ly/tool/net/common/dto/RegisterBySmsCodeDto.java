/*
 * Carries a new account's name and password plus the phone number and its code. Gson writes these
 * final fields into the request body beside the app fields from BaseDto.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Registers with the SMS code sent to phoneNumber. */
public class RegisterBySmsCodeDto extends BaseDto {
    private final String userName;
    private final String password;
    private final String phoneNumber;
    private final String verificationCode;

    public RegisterBySmsCodeDto(String userName, String password, String phoneNumber, String verificationCode) {
        this.userName = userName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.verificationCode = verificationCode;
    }
}
