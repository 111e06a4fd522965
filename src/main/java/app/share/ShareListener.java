/*
 * Adapts the share SDK's UMShareListener callbacks to optional Kotlin function callbacks. Each
 * callback logs the platform under ShareManager.TAG and then calls the matching function, skipping
 * it when it was passed as null.
 */
package app.share;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.Logger;

public final class ShareListener implements UMShareListener {

    /**
     * onStart and onResult receive the constant 0 on every call, not a value taken from the
     * platform.
     */
    private final Function1<? super Integer, Unit> onStart;
    private final Function1<? super Integer, Unit> onResult;
    private final Function1<? super Throwable, Unit> onError;
    private final Function0<Unit> onCancel;


    public ShareListener(final Function1<? super Integer, Unit> onStart, final Function1<? super Integer, Unit> onResult, final Function1<? super Throwable, Unit> onError, final Function0<Unit> onCancel) {
        this.onStart = onStart;
        this.onResult = onResult;
        this.onError = onError;
        this.onCancel = onCancel;
    }


    @Override
    public void onStart(final SHARE_MEDIA which) {
        Logger.log(ShareManager.TAG, "onStart which = " + which);
        if (onStart != null) {
            onStart.invoke(0);
        }
    }

    @Override
    public void onCancel(final SHARE_MEDIA which) {
        Logger.log(ShareManager.TAG, "onCancel which = " + which);
        if (onCancel != null) {
            onCancel.invoke();
        }
    }

    @Override
    public void onError(final SHARE_MEDIA which, final Throwable e) {
        Logger.log(ShareManager.TAG, "onError which = " + which);
        if (onError != null) {
            // The SDK's throwable is passed through unchanged; the platform only reaches the log.
            onError.invoke(e);
        }
    }

    @Override
    public void onResult(final SHARE_MEDIA which) {
        Logger.log(ShareManager.TAG, "onResult which = " + which);
        if (onResult != null) {
            onResult.invoke(0);
        }
    }
}
