/*
 * ViewModel holding a single String MutableLiveData, created without a value, so it reads null
 * until something sets it.
 */
package app.viewmodel2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class TextViewModel extends ViewModel {
    public static final int STABLE = 8;
    @NotNull
    public final MutableLiveData<String> text = new MutableLiveData();

    @NotNull
    public final MutableLiveData<String> getText() {
        return this.text;
    }
}
