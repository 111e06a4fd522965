package app.tokens;

import annotations.NonNull;

import auth.AuthResult;

import base.Failures;
import base.Results;
import base.Unit;

import coroutines.Continuation;

import http.Call;
import http.Callback;
import http.Response;
import http.ResponseBody;

import java.io.IOException;

import app.ui.JsonUtils;
import app.ui.Logger;

public final class TokenCallback implements Callback {
    public final Continuation<AuthResult> continuation;

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ResponseBody body = response.body();
        String json = body != null ? body.string() : null;
        String msg = json != null ? json : "";
        Logger.debug("AliTTSTokenService", msg);
        Object resumed;
        // The continuation is resumed exactly once, either here or in the null check below.
        if (json != null) {
            Object parsed = JsonUtils.fromJson(json, AuthResult.class);
            this.continuation.resumeWith(Results.wrap(parsed));
            resumed = Unit.INSTANCE;
        } else {
            resumed = null;
        }

        if (resumed == null) {
            Throwable error = new RuntimeException("Response body is null!");
            this.continuation.resumeWith(Results.wrap(Failures.create(error)));
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Logger.exception("AliTTSTokenService", e);
        RuntimeException error = new RuntimeException(e);
        this.continuation.resumeWith(Results.wrap(Failures.create(error)));
    }

    public TokenCallback(Continuation<? super AuthResult> continuation) {
        this.continuation = (Continuation<AuthResult>) continuation;
    }
}
