package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Deletes the logged-in user; password is empty for one-click users. */
public class DeleteUserDto extends BaseDto {
    /**
     * Field names are the JSON keys, so renaming one changes the request.
     */
    private final String password;

    public DeleteUserDto(String password) {
        this.password = password;
    }
}
