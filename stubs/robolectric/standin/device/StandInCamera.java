/*
 * Stand-in for the device's cameras (Robolectric's camera service has none): a back camera "0"
 * and a front camera "1", present as soon as the camera service is made, each with the preview
 * (SurfaceTexture) and JPEG sizes that the app's size choice asks for.
 */
package standin.device;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(CameraManager.class)
public class StandInCamera extends ShadowCameraManager {
    @RealObject
    private CameraManager manager;

    @Implementation
    protected void __constructor__(Context context) throws CameraAccessException {
        Shadow.invokeConstructor(CameraManager.class, manager, ClassParameter.from(Context.class, context));
        // Unlike Robolectric's ShadowCameraManager, whose id list is empty until addCamera is
        // called, every CameraManager made here already has cameras 0 and 1.
        if (getCameraIdList().length == 0) {
            addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK));
            addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT));
        }
    }

    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        // Only LENS_FACING and the stream map are set; other characteristics that a device
        // reports, such as sensor orientation, stay unset.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1440, 1080))
                .addOutputSize(0x21 /* HAL_PIXEL_FORMAT_BLOB, in which a camera gives JPEG */, new Size(1440, 1080))
                .build());
        return characteristics;
    }
}
