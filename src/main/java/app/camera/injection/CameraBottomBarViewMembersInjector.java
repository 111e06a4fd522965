/*
 * Fills the two injected fields of CameraBottomBarView, cameraNgin and cameraCfgRepository, from
 * providers stored at construction. create and the constructor only keep the providers, and no
 * value is fetched until injectMembers runs. injectMembers pulls one value from each provider and
 * passes it to the static setters. The setters write the view's fields directly, so either one can
 * also be called alone with an explicit value. Neither setter checks for null, so a null passed
 * in, or returned by a provider, is stored as it is.
 */
package app.camera.injection;

import app.camera.CameraController;

import com.solravio.module.camera.views.CameraBottomBarView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import repository.CameraCfgRepository;

@DaggerGenerated
@QualifierMetadata
public final class CameraBottomBarViewMembersInjector implements MembersInjector<CameraBottomBarView> {
  public final Provider<CameraController> cameraNginProvider;

  public final Provider<CameraCfgRepository> cameraCfgRepositoryProvider;

  public CameraBottomBarViewMembersInjector(Provider<CameraController> cameraNginProvider,
      Provider<CameraCfgRepository> cameraCfgRepositoryProvider) {
    this.cameraNginProvider = cameraNginProvider;
    this.cameraCfgRepositoryProvider = cameraCfgRepositoryProvider;
  }

  public static MembersInjector<CameraBottomBarView> create(
      Provider<CameraController> cameraNginProvider,
      Provider<CameraCfgRepository> cameraCfgRepositoryProvider) {
    return new CameraBottomBarViewMembersInjector(cameraNginProvider, cameraCfgRepositoryProvider);
  }

  /**
   * Calls get() on both providers each time it runs, engine first and then the camera settings. Injecting the
   * same view again replaces both fields.
   */
  @Override
  public void injectMembers(CameraBottomBarView instance) {
    injectCameraNgin(instance, cameraNginProvider.get());
    injectCameraCfgRepository(instance, cameraCfgRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.solravio.module.camera.views.CameraBottomBarView.cameraNgin")
  public static void injectCameraNgin(CameraBottomBarView instance, CameraController cameraNgin) {
    instance.cameraNgin = cameraNgin;
  }

  @InjectedFieldSignature("com.solravio.module.camera.views.CameraBottomBarView.cameraCfgRepository")
  public static void injectCameraCfgRepository(CameraBottomBarView instance,
      CameraCfgRepository cameraCfgRepository) {
    instance.cameraCfgRepository = cameraCfgRepository;
  }
}
