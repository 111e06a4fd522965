/*
 * Bridges an asynchronous HTTP call back into a suspended coroutine. A response body is read as
 * text, logged, parsed as JSON into AuthResult and used to resume the continuation. A missing body
 * or a transport error resumes it with a RuntimeException.
 */
package app.tokens;

import org.jetbrains.annotations.NotNull;

import auth.AuthResult;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import app.ui.JsonUtils;
import app.ui.Logger;

public final class TokenCallback implements Callback {
    public final Continuation<AuthResult> continuation;

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        ResponseBody body = response.body();
        // string() reads the whole body, and the HTTP status is never checked, so any response
        // that has a body is parsed.
        String json = body != null ? body.string() : null;
        String msg = json != null ? json : "";
        Logger.debug("AliTTSTokenService", msg);
        Object resumed;
        if (json != null) {
            Object parsed = JsonUtils.fromJson(json, AuthResult.class);
            this.continuation.resumeWith(parsed);
            resumed = Unit.INSTANCE;
        } else {
            resumed = null;
        }

        // resumed stays null only when the body was absent, which is the one case resumed with a
        // failure here.
        if (resumed == null) {
            Throwable error = new RuntimeException("Response body is null!");
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        Logger.exception("AliTTSTokenService", e);
        RuntimeException error = new RuntimeException(e);
        this.continuation.resumeWith(ResultKt.createFailure(error));
    }

    public TokenCallback(Continuation<? super AuthResult> continuation) {
        this.continuation = (Continuation<AuthResult>) continuation;
    }
}
