// Stand-in for the Aliyun facebody verification-token response body, holding the issued token.
package com.aliyun.facebody20191230.models;

/**
 * Only data is modelled; the SDK's body also carries requestId.
 */
public class GenRealPersonVerificationTokenResponseBody {
    private final GenRealPersonVerificationTokenResponseBodyData data;

    public GenRealPersonVerificationTokenResponseBody(GenRealPersonVerificationTokenResponseBodyData data) {
        this.data = data;
    }

    public GenRealPersonVerificationTokenResponseBodyData getData() {
        return data;
    }

    public static class GenRealPersonVerificationTokenResponseBodyData {
        private final String verificationToken;

        public GenRealPersonVerificationTokenResponseBodyData(String verificationToken) {
            this.verificationToken = verificationToken;
        }

        public String getVerificationToken() {
            return verificationToken;
        }
    }
}
