// Stand-in for the Aliyun facebody verification-result response body (the app reads no result field).
package com.aliyun.facebody20191230.models;

public class GetRealPersonVerificationResultResponseBody {
    private final GetRealPersonVerificationResultResponseBodyData data;

    public GetRealPersonVerificationResultResponseBody(GetRealPersonVerificationResultResponseBodyData data) {
        this.data = data;
    }

    public GetRealPersonVerificationResultResponseBodyData getData() {
        return data;
    }

    public static class GetRealPersonVerificationResultResponseBodyData {
    }
}
