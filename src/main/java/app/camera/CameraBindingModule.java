/*
 * Binds CameraController to CameraEngine for fragment components, so each fragment component gets
 * one shared CameraEngine for every CameraController it injects.
 */
package app.camera;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.scopes.FragmentScoped;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(value = { FragmentComponent.class })
public abstract class CameraBindingModule {
    @Binds
    @FragmentScoped
    @NotNull
    public abstract CameraController bindCameraController(@NotNull CameraEngine instance);
}
