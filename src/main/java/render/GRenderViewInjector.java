/*
 * Hilt adds this interface to the ViewWithFragmentComponent, so that component gains an inject
 * method for GRenderView.
 */
package render;

import com.solravio.lib.camera.view.GRenderView;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Takes a view that already exists and returns nothing, so its fields are set in place.
 */
@InstallIn(ViewWithFragmentComponent.class)
@OriginatingElement(topLevelClass = GRenderView.class)
@GeneratedEntryPoint
public interface GRenderViewInjector {
    void inject(GRenderView renderView);
}
