/*
 * Fills CameraTopBarView's single injected field, cameraNgin, from the provider stored at
 * construction. create only wraps the provider in a new injector. Each injectMembers call runs
 * get() once and passes the result to the static setter. The setter writes the field directly and
 * can also be called alone. Injecting the same view twice overwrites the field.
 */
package app.camera.injection;

import app.camera.CameraController;

import com.solravio.module.camera.views.CameraTopBarView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CameraTopBarViewMembersInjector implements MembersInjector<CameraTopBarView> {
  public final Provider<CameraController> cameraNginProvider;

  public CameraTopBarViewMembersInjector(Provider<CameraController> cameraNginProvider) {
    this.cameraNginProvider = cameraNginProvider;
  }

  public static MembersInjector<CameraTopBarView> create(
      Provider<CameraController> cameraNginProvider) {
    return new CameraTopBarViewMembersInjector(cameraNginProvider);
  }

  @Override
  public void injectMembers(CameraTopBarView instance) {
    injectCameraNgin(instance, cameraNginProvider.get());
  }

  @InjectedFieldSignature("com.solravio.module.camera.views.CameraTopBarView.cameraNgin")
  public static void injectCameraNgin(CameraTopBarView instance, CameraController cameraNgin) {
    instance.cameraNgin = cameraNgin;
  }
}
