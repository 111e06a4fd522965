/*
 * Builds CameraEngine objects from two providers. get() creates the engine with its no-argument
 * constructor and then writes the render component and the recorder controller into its fields
 * through GCameraNginMembersInjector's static setters. The engine therefore has both fields set by
 * the time it is returned. Whether each get() call shares the injected objects depends on how the
 * providers are scoped.
 */
package app.camera;

import camera.recorder.RecorderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GCameraNginFactory implements Factory<CameraEngine> {
    public final Provider<RenderComponent> renderComponentProvider;

    public final Provider<RecorderController> recorderComponentProvider;

    public GCameraNginFactory(
            Provider<RenderComponent> renderComponentProvider,
            Provider<RecorderController> recorderComponentProvider) {
        this.renderComponentProvider = renderComponentProvider;
        this.recorderComponentProvider = recorderComponentProvider;
    }

    @Override
    public CameraEngine get() {
        // Construction and field injection are separate steps, so the engine's constructor must
        // not rely on either component.
        CameraEngine instance = newInstance();
        // The render component is injected before the recorder; each provider is asked afresh on
        // every get() call.
        GCameraNginMembersInjector.injectRenderComponent(instance, renderComponentProvider.get());
        GCameraNginMembersInjector.injectRecorderComponent(instance, recorderComponentProvider.get());
        return instance;
    }

    public static GCameraNginFactory create(
            Provider<RenderComponent> renderComponentProvider,
            Provider<RecorderController> recorderComponentProvider) {
        return new GCameraNginFactory(renderComponentProvider, recorderComponentProvider);
    }

    public static CameraEngine newInstance() {
        return new CameraEngine();
    }
}
