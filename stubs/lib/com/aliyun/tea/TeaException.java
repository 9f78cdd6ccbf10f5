// Stand-in for the Aliyun Tea SDK's error of a cloud call (error code and message).
package com.aliyun.tea;

public class TeaException extends RuntimeException {
    private final String code;

    public TeaException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
