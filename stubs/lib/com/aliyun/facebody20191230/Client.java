// Stand-in for the Aliyun facebody (real-person verification) client: its cloud can't be reached,
// so verification tokens are issued locally from a random UUID, and a token's result is passed only
// if the face check (com.alipay.face.api.ZIMFacade) really ran on it and the id number it was issued
// for holds its check digit, the part of the identity match that can be checked here.
package com.aliyun.facebody20191230;

import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponse;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponseBody;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Client {
    private static final Map<String, String> ISSUED = new ConcurrentHashMap<>();
    private static final Set<String> FACE_CHECKED = ConcurrentHashMap.newKeySet();

    public Client(Config config) {
    }

    /** The face check reports here, as it reports to the cloud, that it ran on this token. */
    public static void faceChecked(String verificationToken) {
        FACE_CHECKED.add(verificationToken);
    }

    public GenRealPersonVerificationTokenResponse genRealPersonVerificationTokenWithOptions(
            GenRealPersonVerificationTokenRequest request, RuntimeOptions runtime) {
        String token = UUID.randomUUID().toString().replace("-", "");
        ISSUED.put(token, String.valueOf(request.certificateNumber));
        return new GenRealPersonVerificationTokenResponse(new GenRealPersonVerificationTokenResponseBody(
                new GenRealPersonVerificationTokenResponseBody.GenRealPersonVerificationTokenResponseBodyData(token)));
    }

    public GetRealPersonVerificationResultResponse getRealPersonVerificationResultWithOptions(
            GetRealPersonVerificationResultRequest request, RuntimeOptions runtime) {
        String number = ISSUED.get(String.valueOf(request.verificationToken));
        boolean passed = FACE_CHECKED.contains(String.valueOf(request.verificationToken)) && number != null && checkDigitHolds(number);
        return new GetRealPersonVerificationResultResponse(new GetRealPersonVerificationResultResponseBody(
                new GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData(passed)));
    }

    /** An 18-character resident id number whose last character is the check of the first 17 (GB 11643). */
    private static boolean checkDigitHolds(String number) {
        if (!number.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(number.charAt(17));
    }
}
