// Stand-in for the Aliyun facebody verification-result response body: whether the verification passed.
package com.aliyun.facebody20191230.models;

/**
 * Only data is modelled; the SDK's body also carries requestId.
 */
public class GetRealPersonVerificationResultResponseBody {
    private final GetRealPersonVerificationResultResponseBodyData data;

    public GetRealPersonVerificationResultResponseBody(GetRealPersonVerificationResultResponseBodyData data) {
        this.data = data;
    }

    public GetRealPersonVerificationResultResponseBodyData getData() {
        return data;
    }

    public static class GetRealPersonVerificationResultResponseBodyData {
        private final Boolean passed;

        public GetRealPersonVerificationResultResponseBodyData(Boolean passed) {
            this.passed = passed;
        }

        public Boolean getPassed() {
            return passed;
        }
    }
}
