/*
 * Provides RecorderController objects to the dependency graph. get() takes the application context
 * from its provider and passes it to CameraProvidersModule.INSTANCE. The metadata annotations
 * record the ApplicationContext qualifier and the FragmentScoped scope of that provider method.
 */
package app.camera;

import android.content.Context;

import camera.recorder.RecorderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class RecorderComponentFactory implements Factory<RecorderController> {
    public final Provider<Context> contextProvider;

    public RecorderComponentFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecorderController get() {
        return provideRecorderComponent(contextProvider.get());
    }

    public static RecorderComponentFactory create(Provider<Context> contextProvider) {
        return new RecorderComponentFactory(contextProvider);
    }

    /**
     * Calls the module's provider and rejects a null result through checkNotNullFromProvides,
     * which throws a NullPointerException. A null context is rejected earlier, inside the module
     * method.
     */
    public static RecorderController provideRecorderComponent(Context context) {
        return Preconditions.checkNotNullFromProvides(
                CameraProvidersModule.INSTANCE.provideRecorderComponent(context));
    }
}
