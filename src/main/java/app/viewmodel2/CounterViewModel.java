/*
 * ViewModel holding one integer LiveData that starts at 0 and that toggle flips between 0 and 1.
 */
package app.viewmodel2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class CounterViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<Integer> counter;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * STATE_IDLE and STATE_ACTIVE equal the 0 and 1 that toggle switches between, but toggle uses
     * the literals.
     */
    public static final int DEFAULT_SIZE = 8;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    public CounterViewModel() {
        this.counter = new MutableLiveData(0);
    }

    /**
     * Reads the current value and writes its opposite: 0 becomes 1 and 1 becomes 0. A null value
     * or any other number, such as 2 set through the public LiveData, is left unchanged. setValue
     * must run on the main thread.
     */
    public final void toggle() {
        Integer value = this.counter.getValue();
        if (value != null && value == 0) {
            this.counter.setValue(1);
        } else if (value != null && value == 1) {
            this.counter.setValue(0);
        }

    }

    @NotNull
    public final MutableLiveData<Integer> getCounter() {
        return this.counter;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Source retention: the compiler discards this annotation, so it is absent from class
         * files.
         */
        @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
        @Retention(RetentionPolicy.SOURCE)
        public @interface SourceOnly {
        }
    }
}
