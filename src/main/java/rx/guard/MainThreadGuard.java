package rx.guard;

import android.os.Looper;

import androidx.annotation.RestrictTo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vn.p0_2;

import wn.e_2;

public final class MainThreadGuard {

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final boolean checkOnMainThread(@NotNull p0_2<?> observer) {
        Intrinsics.q(observer, "observer");
        // Off the main looper the observer first gets e_2.p() through d, then an
        // IllegalStateException naming the current thread; false tells the caller to stop.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            observer.d(e_2.p());
            Thread thread = Thread.currentThread();
            Intrinsics.h(thread, "Thread.currentThread()");
            String s = "Expected to be called on the main thread but was " + thread.getName();
            observer.onError(new IllegalStateException(s));
            return false;
        }
        return true;
    }
}
