package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for WeChat OAuth sign-in: GET /sns/oauth2/access_token?appid=…&code=… hands out an
 * access token and openid made from the code (auth.model.AccessToken), and
 * GET /sns/userinfo?access_token=…&openid=… answers the user of a token it handed out
 * (auth.model.UserInfo). Errors come as {"errcode":…,"errmsg":…}.
 */
final class WeChatRoute {
    /** access token to openid, for the tokens handed out. */
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();

    private WeChatRoute() {
    }

    static MockResponse accessToken(RecordedRequest request) throws Exception {
        String code = StandInServer.query(request, "code");
        String appId = StandInServer.query(request, "appid");
        // Only code and appid are checked here; WeChat also requires secret and grant_type, which
        // this stub ignores.
        if (code == null || code.isEmpty() || appId == null) {
            return wxError(40029, "invalid code");
        }
        // Unlike WeChat, where a code serves only once, the same appid and code give the same
        // token and openid every time they are sent.
        String digest = AliyunRoute.sha1(appId + ":" + code);
        String openid = "o" + digest.substring(0, 27);
        String token = "at" + AliyunRoute.sha1("token:" + digest).substring(0, 30);
        TOKENS.put(token, openid);
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        // Entries in TOKENS are never removed, so a token here stays valid past the 7200 seconds
        // it reports, unlike a WeChat access token.
        body.addProperty("expires_in", 7200);
        body.addProperty("refresh_token", "rt" + AliyunRoute.sha1("refresh:" + digest).substring(0, 30));
        body.addProperty("openid", openid);
        body.addProperty("scope", "snsapi_userinfo");
        body.addProperty("unionid", unionId(openid));
        return StandInServer.json(body);
    }

    static MockResponse userInfo(RecordedRequest request) throws Exception {
        String openid = StandInServer.query(request, "openid");
        String token = StandInServer.query(request, "access_token");
        if (token == null || openid == null || !openid.equals(TOKENS.get(token))) {
            return wxError(40001, "invalid credential, access_token is invalid or not latest");
        }
        JsonObject body = new JsonObject();
        body.addProperty("openid", openid);
        body.addProperty("nickname", "WeChat user " + openid.substring(openid.length() - 4));
        body.addProperty("sex", 0);
        body.addProperty("province", "");
        body.addProperty("city", "");
        body.addProperty("country", "");
        body.addProperty("headimgurl", "");
        body.add("privilege", new JsonArray());
        body.addProperty("unionid", unionId(openid));
        return StandInServer.json(body);
    }

    /** The openid a handed-out access token belongs to, or null for an unknown token. */
    static String openIdOf(String token) {
        return token == null ? null : TOKENS.get(token);
    }

    private static String unionId(String openid) throws Exception {
        return "u" + AliyunRoute.sha1("union:" + openid).substring(0, 27);
    }

    private static MockResponse wxError(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("errcode", code);
        body.addProperty("errmsg", message);
        return StandInServer.json(body);
    }
}
