package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Asks for the uses left of a function (a FunctionEnum name). */
public class UseCountDto extends BaseDto {
    private final String functionName;

    public UseCountDto(String functionName) {
        this.functionName = functionName;
    }
}
