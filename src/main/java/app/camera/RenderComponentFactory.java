/*
 * Provides RenderComponent objects to the dependency graph. get() reads the application context
 * from its provider and delegates to CameraProvidersModule.INSTANCE. The annotations record that
 * method's ApplicationContext qualifier and FragmentScoped scope.
 */
package app.camera;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
public final class RenderComponentFactory implements Factory<RenderComponent> {
    public final Provider<Context> contextProvider;

    public RenderComponentFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RenderComponent get() {
        return provideRenderComponent(contextProvider.get());
    }

    public static RenderComponentFactory create(Provider<Context> contextProvider) {
        return new RenderComponentFactory(contextProvider);
    }

    /**
     * Delegates to the module and throws a NullPointerException if the module returns null.
     */
    public static RenderComponent provideRenderComponent(Context context) {
        return Preconditions.checkNotNullFromProvides(CameraProvidersModule.INSTANCE.provideRenderComponent(context));
    }
}
