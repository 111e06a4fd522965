package rx.guard;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public final class MainThreadGuard {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final boolean checkOnMainThread(@NotNull Observer<?> observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Off the main looper the observer first gets Disposable.empty() through onSubscribe, then an
        // IllegalStateException naming the current thread; false tells the caller to stop.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observer.onSubscribe(Disposable.empty());
            Thread thread = Thread.currentThread();
            Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread()");
            String s = "Expected to be called on the main thread but was " + thread.getName();
            observer.onError(new IllegalStateException(s));
            return false;
        }
        return true;
    }
}
