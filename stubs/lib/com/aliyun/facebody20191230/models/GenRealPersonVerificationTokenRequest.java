// Stand-in for the Aliyun facebody request for a verification token (name, id number, device meta info).
package com.aliyun.facebody20191230.models;

public class GenRealPersonVerificationTokenRequest {
    public String certificateName;
    public String certificateNumber;
    public String metaInfo;

    public GenRealPersonVerificationTokenRequest setCertificateName(String certificateName) {
        this.certificateName = certificateName;
        return this;
    }

    public GenRealPersonVerificationTokenRequest setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
        return this;
    }

    public GenRealPersonVerificationTokenRequest setMetaInfo(String metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
}
