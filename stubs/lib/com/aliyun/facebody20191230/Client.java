// Stand-in for the Aliyun facebody (real-person verification) client: its cloud can't be reached,
// so verification tokens are issued locally from a random UUID.
package com.aliyun.facebody20191230;

import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponse;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponseBody;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;

import java.util.UUID;

public class Client {

    public Client(Config config) {
    }

    public GenRealPersonVerificationTokenResponse genRealPersonVerificationTokenWithOptions(
            GenRealPersonVerificationTokenRequest request, RuntimeOptions runtime) {
        String token = UUID.randomUUID().toString().replace("-", "");
        return new GenRealPersonVerificationTokenResponse(new GenRealPersonVerificationTokenResponseBody(
                new GenRealPersonVerificationTokenResponseBody.GenRealPersonVerificationTokenResponseBodyData(token)));
    }

    public GetRealPersonVerificationResultResponse getRealPersonVerificationResultWithOptions(
            GetRealPersonVerificationResultRequest request, RuntimeOptions runtime) {
        return new GetRealPersonVerificationResultResponse(new GetRealPersonVerificationResultResponseBody(
                new GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData()));
    }
}
