package app.camera;

import ak.Binds;
import ak.Module;

import ck.InstallIn;

import ek.FragmentComponent;

import pk.FragmentScoped;

import xt.NotNull;

/**
 * Binds CameraController to CameraEngine, one per fragment scope.
 */
@Module
@InstallIn(value = { FragmentComponent.class })
public abstract class CameraBindingModule {
    @Binds
    @FragmentScoped
    @NotNull
    public abstract CameraController bindCameraController(@NotNull CameraEngine instance);
}
