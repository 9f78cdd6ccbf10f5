// Stand-in for the Aliyun facebody response to a verification-token request.
package com.aliyun.facebody20191230.models;

public class GenRealPersonVerificationTokenResponse {
    private final GenRealPersonVerificationTokenResponseBody body;

    public GenRealPersonVerificationTokenResponse(GenRealPersonVerificationTokenResponseBody body) {
        this.body = body;
    }

    public GenRealPersonVerificationTokenResponseBody getBody() {
        return body;
    }
}
