package app.camera.injection;

import app.camera.CameraController;

import com.solravio.module.camera.views.CameraTopBarView;

import fl.e_2;
import fl.r_2;

import javax.inject.Provider;

@e_2
@r_2
public final class CameraTopBarViewMembersInjector implements ak.g_2<CameraTopBarView> {
  public final Provider<CameraController> cameraNginProvider;

  public CameraTopBarViewMembersInjector(Provider<CameraController> cameraNginProvider) {
    this.cameraNginProvider = cameraNginProvider;
  }

  public static ak.g_2<CameraTopBarView> create(
      Provider<CameraController> cameraNginProvider) {
    return new CameraTopBarViewMembersInjector(cameraNginProvider);
  }

  /**
   * Sets only the engine field. This view takes no settings, unlike the bottom bar.
   */
  @Override
  public void a(CameraTopBarView instance) {
    injectCameraNgin(instance, cameraNginProvider.get());
  }

  /**
   * Direct field write, so the field must stay public in the view's package.
   */
  @fl.j_2("com.solravio.module.camera.views.CameraTopBarView.cameraNgin")
  public static void injectCameraNgin(CameraTopBarView instance, CameraController cameraNgin) {
    instance.cameraNgin = cameraNgin;
  }
}
