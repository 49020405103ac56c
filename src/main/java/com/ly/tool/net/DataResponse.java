package com.ly.tool.net;

/**
 * An answer carrying data; data is set only on success.
 */
public class DataResponse<T> extends ApiResponse {
    /**
     * Null on failure, including the failures HttpUtils makes itself.
     */
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
