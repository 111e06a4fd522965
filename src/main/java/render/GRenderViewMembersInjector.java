/*
 * Dagger's members injector for GRenderView: injectMembers asks the provider for a
 * CameraController and writes it into the view's cameraNgin field.
 */
package render;

import app.camera.CameraController;

import com.solravio.lib.camera.view.GRenderView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GRenderViewMembersInjector implements MembersInjector<GRenderView> {
  /**
   * Kept as a Provider, so the controller is fetched when a view is injected rather than when this
   * injector is built.
   */
  public final Provider<CameraController> cameraNginProvider;

  public GRenderViewMembersInjector(Provider<CameraController> cameraNginProvider) {
    this.cameraNginProvider = cameraNginProvider;
  }

  public static MembersInjector<GRenderView> create(Provider<CameraController> cameraNginProvider) {
    return new GRenderViewMembersInjector(cameraNginProvider);
  }

  @Override
  public void injectMembers(GRenderView instance) {
    injectCameraNgin(instance, cameraNginProvider.get());
  }

  /**
   * The annotation names the field this method sets; the direct assignment requires that field to
   * be non-private.
   */
  @InjectedFieldSignature("com.solravio.lib.camera.view.GRenderView.cameraNgin")
  public static void injectCameraNgin(GRenderView instance, CameraController cameraNgin) {
    instance.cameraNgin = cameraNgin;
  }
}
