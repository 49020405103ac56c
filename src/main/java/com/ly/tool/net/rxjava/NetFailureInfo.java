package com.ly.tool.net.rxjava;

/**
 * Why a request failed: the transport error (null when the server refused) with code and message.
 */
public class NetFailureInfo {
    /**
     * Null when the server answered with a failure code; code and message then come from its
     * answer.
     */
    private final Throwable throwable;
    private final int code;
    private final String message;

    public NetFailureInfo(Throwable throwable, int code, String message) {
        this.throwable = throwable;
        this.code = code;
        this.message = message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
