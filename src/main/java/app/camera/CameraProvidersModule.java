/*
 * Supplies the recorder and render components for fragment components. INSTANCE is the single
 * module object that RecorderComponentFactory and RenderComponentFactory call into. Each provider
 * method checks the application context for null and then returns a new object. Fragment scoping
 * means each fragment component creates one of each and reuses it.
 */
package app.camera;

import dagger.Module;
import dagger.Provides;

import android.content.Context;

import camera.recorder.GRecorderComponent;
import camera.recorder.RecorderController;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.qualifiers.ApplicationContext;

import dagger.hilt.android.scopes.FragmentScoped;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(value = { FragmentComponent.class })
public final class CameraProvidersModule {
    @NotNull
    public static final CameraProvidersModule INSTANCE = new CameraProvidersModule();

    @Provides
    @FragmentScoped
    @NotNull
    public final RecorderController provideRecorderComponent(@ApplicationContext @NotNull Context appContext) {
        // Throws at once if the context is null, before any recorder is built.
        Intrinsics.checkNotNullParameter((Object) appContext, "appContext");
        return new GRecorderComponent();
    }

    @Provides
    @FragmentScoped
    @NotNull
    public final RenderComponent provideRenderComponent(@ApplicationContext @NotNull Context appContext) {
        // Same null check as above; only after it passes is a new RenderComponentImpl returned.
        Intrinsics.checkNotNullParameter((Object) appContext, "appContext");
        return new RenderComponentImpl();
    }
}
