package com.ly.tool.net;

/**
 * The backend's answer: code 200 is success, 900 an expired login; message tells why otherwise.
 */
public class ApiResponse {
    /**
     * Only 200 counts as success. A body without code leaves it at 0, which is failure.
     */
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;

    public boolean success() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
