package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** User name and password, for register and login. */
public class RegisterUserDto extends BaseDto {
    /**
     * Shared by register, registerLogin and login. The field names are the JSON keys.
     */
    private final String userName;
    private final String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
