package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

/** Reports one free use of a function (a FunctionEnum name). */
public class AddFreeUseCountDto extends BaseDto {
    /**
     * Gson sends fields under their names, so renaming one changes the request.
     */
    private final String functionName;

    public AddFreeUseCountDto(String functionName) {
        this.functionName = functionName;
    }
}
