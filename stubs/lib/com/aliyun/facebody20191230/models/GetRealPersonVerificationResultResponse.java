// Stand-in for the Aliyun facebody response to a verification-result request.
package com.aliyun.facebody20191230.models;

public class GetRealPersonVerificationResultResponse {
    private final GetRealPersonVerificationResultResponseBody body;

    public GetRealPersonVerificationResultResponse(GetRealPersonVerificationResultResponseBody body) {
        this.body = body;
    }

    public GetRealPersonVerificationResultResponseBody getBody() {
        return body;
    }
}
