package capture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = CameraFragment.class)
@GeneratedEntryPoint
public interface CameraFragmentInjector {
    void inject(CameraFragment fragment);
}
