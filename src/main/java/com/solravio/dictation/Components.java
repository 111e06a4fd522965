/*
 * Declares the Hilt component tree for the app and the modules that link each parent component to
 * its child's builder. SingletonComponent is the root; its modules make ActivityRetainedComponent
 * and ServiceComponent its children. ActivityRetainedComponent leads to ActivityComponent and
 * ViewModelComponent. ActivityComponent leads to FragmentComponent and ViewComponent, and
 * FragmentComponent leads to ViewWithFragmentComponent. Each scope annotation ties scoped bindings
 * to the life of one instance of its component. The injector interfaces each component implements
 * decide which app classes it can fill: the camera fragment at fragment level, and the render view
 * and camera bars one level below.
 */
package com.solravio.dictation;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import app.camera.CameraBindingModule;
import app.camera.CameraProvidersModule;
import app.camera.injection.CameraBottomBarViewSubcomponent;
import app.camera.injection.CameraTopBarViewSubcomponent;
import capture.CameraActivityInjector;
import capture.CameraFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import app.core.GApplicationInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import render.GRenderViewInjector;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import worddetail.WordsActivityInjector;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace: every member is a static nested type, and the class itself is never
 * instantiated by the code shown.
 */
public final class Components {
  /**
   * Injects views that sit inside a fragment: GRenderView and both camera bars, through the three
   * injector interfaces. It lists no modules of its own, so the camera types it hands out resolve
   * from its parent, FragmentComponent, which installs the camera modules.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements GRenderViewInjector,
      CameraBottomBarViewSubcomponent, CameraTopBarViewSubcomponent, dagger.hilt.android.components.ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending Hilt's ViewWithFragmentComponentBuilder lets Hilt's view manager ask for this
     * builder by the library type; ViewWithFragmentSubcomponentModule binds it to that type.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installing CameraBindingModule and CameraProvidersModule here puts the camera bindings at
   * fragment scope, so each fragment gets its own set. ViewWithFragmentSubcomponentModule makes
   * this component the parent of ViewWithFragmentComponent.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentSubcomponentModule.class,
          CameraBindingModule.class,
          CameraProvidersModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements CameraFragmentInjector, dagger.hilt.android.components.FragmentComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Covers views attached to an activity rather than a fragment; it installs no modules and
   * injects no app classes.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs Hilt's view model module, and ViewModelFactoriesEntryPoint lets Hilt read the view
   * model map exposed by this component.
   */
  @Subcomponent(
      modules = dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Parent of FragmentComponent and ViewComponent through their subcomponent modules; injects
   * CameraActivity and WordsActivity through their injector interfaces.
   */
  @Subcomponent(
      modules = {
          FragmentSubcomponentModule.class,
          ViewSubcomponentModule.class,
          HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements CameraActivityInjector,
      WordsActivityInjector,
      dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the singleton root and each activity and is the parent of ActivityComponent and
   * ViewModelComponent. The lifecycle module supplies the ActivityRetainedLifecycle exposed
   * through the entry point.
   */
  @Subcomponent(
      modules = {
          ActivitySubcomponentModule.class,
          ViewModelSubcomponentModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the root for services; it installs no modules and injects no app classes.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedSubcomponentModule.class,
          ServiceSubcomponentModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements GApplicationInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      dagger.hilt.components.SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentComponent.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentSubcomponentModule {
    @Binds
    ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ViewWithFragmentComponent.Builder builder);
  }

  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentSubcomponentModule {
    @Binds
    FragmentComponentBuilder fragmentComponentBuilder(FragmentComponent.Builder builder);
  }

  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewSubcomponentModule {
    @Binds
    ViewComponentBuilder viewComponentBuilder(ViewComponent.Builder builder);
  }

  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelSubcomponentModule {
    @Binds
    ViewModelComponentBuilder viewModelComponentBuilder(ViewModelComponent.Builder builder);
  }

  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivitySubcomponentModule {
    @Binds
    ActivityComponentBuilder activityComponentBuilder(ActivityComponent.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedSubcomponentModule {
    @Binds
    ActivityRetainedComponentBuilder activityRetainedComponentBuilder(
        ActivityRetainedComponent.Builder builder);
  }

  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceSubcomponentModule {
    @Binds
    ServiceComponentBuilder serviceComponentBuilder(ServiceComponent.Builder builder);
  }
}
