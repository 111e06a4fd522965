/*
 * Stand-in for a Surface made from a SurfaceTexture under native graphics (Robolectric's native
 * Surface cannot be made from one, so it comes out invalid): such a Surface is valid and keeps its
 * SurfaceTexture, as Robolectric's Surface without native graphics does. textureOf gives the
 * SurfaceTexture behind a Surface in either mode, for the stand-in camera's frames.
 */
package standin.device;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowNativeSurface;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = Surface.class, shadowPicker = StandInSurface.Picker.class)
public class StandInSurface extends ShadowNativeSurface {
    private static final Map<Long, SurfaceTexture> TEXTURES = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    @Implementation
    protected static long nativeCreateFromSurfaceTexture(SurfaceTexture texture) {
        // The handle is a counter value, not a native pointer as on a device, so these Surfaces
        // hold no buffer queue.
        long id = IDS.incrementAndGet();
        TEXTURES.put(id, texture);
        return id;
    }

    @Implementation
    protected static boolean nativeIsValid(long nativeObject) {
        return TEXTURES.containsKey(nativeObject) || ShadowNativeSurface.nativeIsValid(nativeObject);
    }

    @Implementation
    protected static void nativeRelease(long nativeObject) {
        if (TEXTURES.remove(nativeObject) == null) ShadowNativeSurface.nativeRelease(nativeObject);
    }

    static SurfaceTexture textureOf(Surface surface) {
        Object shadow = Shadow.extract(surface);
        if (shadow instanceof ShadowSurface) return ((ShadowSurface) shadow).getSurfaceTexture();
        return TEXTURES.get((Long) ReflectionHelpers.getField(surface, "mNativeObject"));
    }

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowSurface.class, StandInSurface.class);
        }
    }
}
