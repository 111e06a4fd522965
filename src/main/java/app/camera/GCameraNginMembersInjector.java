/*
 * Fills the two injectable fields of an already constructed CameraEngine. injectMembers takes one
 * object from each provider and hands it to the matching static setter. GCameraNginFactory calls
 * those static setters directly and skips this class's instance path. The setters write the
 * engine's renderComponent and recorderComponent fields directly, so those fields must stay
 * reachable from this package.
 */
package app.camera;

import dagger.MembersInjector;

import camera.recorder.RecorderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GCameraNginMembersInjector implements MembersInjector<CameraEngine> {
    public final Provider<RenderComponent> renderComponentProvider;

    public final Provider<RecorderController> recorderComponentProvider;

    public GCameraNginMembersInjector(
            Provider<RenderComponent> renderComponentProvider,
            Provider<RecorderController> recorderComponentProvider) {
        this.renderComponentProvider = renderComponentProvider;
        this.recorderComponentProvider = recorderComponentProvider;
    }

    @Override
    public void injectMembers(CameraEngine instance) {
        injectRenderComponent(instance, renderComponentProvider.get());
        injectRecorderComponent(instance, recorderComponentProvider.get());
    }

    /**
     * Returns a new injector bound to the given providers; it holds no other state.
     */
    public static MembersInjector<CameraEngine> create(
            Provider<RenderComponent> renderComponentProvider,
            Provider<RecorderController> recorderComponentProvider) {
        return new GCameraNginMembersInjector(renderComponentProvider, recorderComponentProvider);
    }

    @InjectedFieldSignature("com.solravio.lib.camera.render.GCameraNgin.recorderComponent")
    public static void injectRecorderComponent(CameraEngine instance,
            RecorderController recorderComponent) {
        instance.recorderComponent = recorderComponent;
    }

    @InjectedFieldSignature("com.solravio.lib.camera.render.GCameraNgin.renderComponent")
    public static void injectRenderComponent(CameraEngine instance,
            RenderComponent renderComponent) {
        instance.renderComponent = renderComponent;
    }
}
