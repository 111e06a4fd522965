/*
 * Requests an access token from a signed HTTPS GET endpoint and hands the parsed result to a
 * suspended coroutine. fetchToken builds a fixed parameter map with a fresh zero-offset timestamp
 * and UUID nonce. buildQuery turns it into a sorted, percent-encoded query, which is signed with
 * HMAC-SHA1 and sent with the Base64 signature as its first parameter. The call runs
 * asynchronously on the shared OkHttp client, and TokenCallback resumes the caller. The methods
 * are reached through INSTANCE and keep no mutable state.
 */
package app.tokens;

import android.annotation.SuppressLint;
import android.util.Base64;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import auth.AuthResult;

import kotlin.ResultKt;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlin.coroutines.jvm.internal.DebugProbesKt;

import okhttp3.Request;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.StringsKt;

import app.ui.OkHttpProvider;
import app.ui.Logger;

public final class AliTokenProvider {
    @NotNull
    public static final String TAG = "AliTTSTokenService";
    @NotNull
    public static final String ENDPOINT_HOST = "nls-meta.cn-shanghai.aliyuncs.com";
    @NotNull
    public static final String ENDPOINT_URL = "https://" + ENDPOINT_HOST;
    @NotNull
    public static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    @NotNull
    public static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    @NotNull
    public static final String ACTION_NAME = "CreateToken";
    @NotNull
    public static final String REGION_ID = "cn-shanghai";
    @NotNull
    public static final String API_VERSION = "2019-02-28";

    @NotNull
    public static final String SIGNATURE_METHOD = "HMAC-SHA1";
    @NotNull
    public static final String SIGNATURE_VERSION = "1.0";

    @NotNull
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    @NotNull
    public static final String TIME_ZONE_ID = "GMT";
    @NotNull
    public static final String FORMAT_JSON = "JSON";
    @NotNull
    public static final String ENCODING_UTF8 = "UTF-8";
    @NotNull
    public static final String HMAC_ALGORITHM = "HmacSHA1";

    /**
     * Keys are sorted in natural, case-sensitive String order, and the encoded key=value pairs are
     * joined with '&' before the leading separator is dropped. For example {b=2, A=1} gives
     * A=1&b=2, and an empty map gives an empty string. The signature in fetchToken is computed
     * over this exact string.
     */
    public final String buildQuery(Map<String, String> params) {
        try {
            List<String> lst = CollectionsKt.toList(CollectionsKt.toSortedSet(params.keySet()));
            StringBuilder sb = new StringBuilder();
            for (String k : lst) {
                sb.append("&");
                sb.append(percentEncode(k)).append("=").append(percentEncode(params.get(k)));
            }
            String qs = sb.toString();
            return StringsKt.removePrefix(qs, "&");
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // percentEncode passes UnsupportedEncodingException through unchecked
            Logger.stackTrace(e);
        }
        Logger.error(TAG, "UTF-8 encoding is not supported.");
        return null;
    }

    /**
     * The MAC is keyed with the UTF-8 bytes of accessSecret and hashes the UTF-8 bytes of
     * stringToSign. The 20-byte digest Base64-encodes to 28 characters once the line break is cut.
     */
    public final String signHmacSha1(String stringToSign, String accessSecret) {
        try {
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);
            byte[] signData = accessSecret.getBytes(Charset.forName(ENCODING_UTF8));
            mac.init(new SecretKeySpec(signData, HMAC_ALGORITHM));
            byte[] rawHmac = mac.doFinal(stringToSign.getBytes(Charset.forName(ENCODING_UTF8)));
            String signValue = Base64.encodeToString(rawHmac, Base64.DEFAULT);
            int len = signValue.length();
            // drop the trailing line break added by Base64.DEFAULT
            return signValue.substring(0, len - 1);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e.toString());
        } catch (InvalidKeyException e) {
            throw new IllegalArgumentException(e.toString());
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final String formatTimestamp() {
        Date nowDate = new Date();
        SimpleDateFormat df = new SimpleDateFormat(DATE_FORMAT);
        df.setTimeZone(new SimpleTimeZone(0, TIME_ZONE_ID));
        return df.format(nowDate);
    }

    /**
     * A random UUID per request keeps two requests made within the same second distinct.
     */
    public final String randomNonce() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * For example, 'a b*~' encodes once to a+b*%7E and then becomes a%20b%2A~, while '/' becomes
     * %2F, as used in the string to sign.
     */
    public final String percentEncode(String value) {
        try {
            String encodeOnce = URLEncoder.encode(value, ENCODING_UTF8);
            // spaces as %20, '*' escaped, '~' left as is
            String encodeTwice = StringsKt.replace(StringsKt.replace(StringsKt.replace(encodeOnce, "+", "%20", false), "*", "%2A", false), "%7E", "~", false);
            return encodeTwice;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Nullable
    public final Object fetchToken(@NotNull Continuation<? super AuthResult> continuation) {
        // SafeContinuation lets the callback resume either before or after getOrThrow runs, and a
        // second resume throws.
        SafeContinuation cont = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        Map<String, String> paramMap = MapsKt.mapOf(TuplesKt.to("AccessKeyId", ACCESS_KEY_ID), TuplesKt.to("Action", ACTION_NAME), TuplesKt.to("Version", API_VERSION), TuplesKt.to("RegionId", REGION_ID), TuplesKt.to("Timestamp", AliTokenProvider.INSTANCE.formatTimestamp()), TuplesKt.to("Format", FORMAT_JSON), TuplesKt.to("SignatureMethod", SIGNATURE_METHOD), TuplesKt.to("SignatureVersion", SIGNATURE_VERSION), TuplesKt.to("SignatureNonce", AliTokenProvider.INSTANCE.randomNonce()));
        String qs = AliTokenProvider.INSTANCE.buildQuery(paramMap);
        if (qs == null) {
            // Resuming here, before getOrThrow, makes getOrThrow throw this exception at once
            // instead of suspending.
            cont.resumeWith(ResultKt.createFailure(new RuntimeException("Not support UTF-8!")));
        } else {
            // The already-encoded query is encoded again, so its own '&' and '=' show up as %26
            // and %3D in the signed string.
            String signStr = "GET&" + AliTokenProvider.INSTANCE.percentEncode("/") + "&" + AliTokenProvider.INSTANCE.percentEncode(qs);

            Logger.debug(TAG, "signStr = " + signStr);
            // The HMAC key is the secret followed by '&'.
            String sign = AliTokenProvider.INSTANCE.signHmacSha1(signStr, ACCESS_KEY_SECRET + "&");
            // The Base64 signature may hold '+', '/' or '=', so it is encoded before being placed
            // in the query.
            qs = "Signature=" + AliTokenProvider.INSTANCE.percentEncode(sign) + "&" + qs;
            Logger.debug(TAG, "query = " + qs);
            Request req = (new Request.Builder()).url(ENDPOINT_URL + "/?" + qs).build();
            OkHttpProvider.client().newCall(req).enqueue(new TokenCallback(cont));
        }

        // Returns COROUTINE_SUSPENDED while the HTTP call is pending; otherwise it returns the
        // AuthResult already delivered or throws the failure already delivered.
        Object result = cont.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result;
    }

    @NotNull
    public static final AliTokenProvider INSTANCE = new AliTokenProvider();
}
