// Stand-in for the Aliyun facebody request for a verification's result, by its token.
package com.aliyun.facebody20191230.models;

public class GetRealPersonVerificationResultRequest {
    public String verificationToken;

    public GetRealPersonVerificationResultRequest setVerificationToken(String verificationToken) {
        this.verificationToken = verificationToken;
        return this;
    }
}
