package app.viewmodel2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.q0_2;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class TextViewModel extends j1_2 {
    public static final int STABLE = 8;
    @NotNull
    public final q0_2<String> text = new q0_2();

    @NotNull
    public final q0_2<String> getText() {
        return this.text;
    }
}
