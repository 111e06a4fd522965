package capture;

import app.camera.CameraController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CameraFragmentMembersInjector implements MembersInjector<CameraFragment> {
  public final Provider<CameraController> controllerProvider;

  public CameraFragmentMembersInjector(Provider<CameraController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<CameraFragment> create(Provider<CameraController> controllerProvider) {
    return new CameraFragmentMembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    injectController(instance, controllerProvider.get());
  }

  @InjectedFieldSignature("capture.CameraFragment.controller")
  public static void injectController(CameraFragment instance, CameraController controller) {
    instance.controller = controller;
  }
}
