// Stand-in for the Alipay face-verification SDK's answer: code 1000 means the face check passed.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
