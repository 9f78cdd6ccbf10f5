// Stand-in for the Alipay face-verification SDK's callback: receives the face check's answer.
package com.alipay.face.api;

public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
