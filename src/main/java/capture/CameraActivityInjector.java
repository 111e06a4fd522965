package capture;

import com.solravio.module.camera.CameraActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CameraActivity.class)
@GeneratedEntryPoint
public interface CameraActivityInjector {
    void inject(CameraActivity cameraActivity);
}
