package com.solravio.dictation;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import appcontext.ActivityModule;
import com.solravio.dictation.ActivityComponentBuilder;
import com.solravio.dictation.ActivityRetainedComponentBuilder;
import com.solravio.dictation.FragmentComponentBuilder;
import com.solravio.dictation.ServiceComponentBuilder;
import com.solravio.dictation.ViewComponentBuilder;
import com.solravio.dictation.ViewModelComponentBuilder;
import com.solravio.dictation.ViewWithFragmentComponentBuilder;
import app.camera.CameraBindingModule;
import app.camera.CameraProvidersModule;
import cameraviews.CameraBottomBarViewInjector;
import cameraviews.CameraTopBarViewInjector;
import capture.CameraActivityInjector;
import capture.CameraFragmentInjector;
import contextfix.FragmentGetContextFix;
import contextfix.FragmentGetContextFixModule;
import app.core.GApplicationInjector;
import generated.GeneratedComponent;
import installation.DisableInstallInCheck;
import markers.ActivityMarker;
import markers.ActivityRetainedMarker;
import markers.FragmentMarker;
import markers.ServiceMarker;
import markers.ViewMarker;
import markers.ViewModelMarker;
import markers.ViewWithFragmentMarker;
import render.GRenderViewInjector;
import scopes.ActivityRetainedScoped;
import scopes.ActivityScoped;
import scopes.FragmentScoped;
import scopes.ServiceScoped;
import scopes.ViewModelScoped;
import scopes.ViewScoped;
import singleton.SingletonMarker;
import worddetail.VoiceSettings;
import wiring.Binds;
import wiring.Component;
import wiring.Module;
import wiring.Subcomponent;

import javax.inject.Singleton;

/**
 * Declares the scoped component hierarchy. Each component's builder is bound by the module listing
 * it as a subcomponent of its parent, so the tree runs singleton → retained → activity → fragment
 * → view-with-fragment, and activity → view, retained → ViewModel, singleton → service.
 */
public final class Components {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentComponent implements GRenderViewInjector,
      CameraBottomBarViewInjector, CameraTopBarViewInjector, ViewWithFragmentMarker,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The fragment component installs both camera modules, so camera bindings are visible only at
   * fragment scope and in views created with a fragment. Activity- or view-level code cannot
   * inject them.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentSubcomponentModule.class,
          CameraBindingModule.class,
          CameraProvidersModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentComponent implements CameraFragmentInjector, FragmentMarker,
      dagger.hilt.android.internal.lifecycle.a_2.c_2, ViewComponentManager.b_2,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The plain view component carries no camera modules, so views created without a fragment cannot
   * receive the camera controller.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent implements ViewMarker, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = dagger.hilt.android.internal.lifecycle.h_2.class
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent implements ViewModelMarker,
      dagger.hilt.android.internal.lifecycle.d_2.c_2, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The activity component's module list is what makes fragment and view builders available to
   * activities. Removing FragmentSubcomponentModule or ViewSubcomponentModule cuts off those
   * children.
   */
  @Subcomponent(
      modules = {
          FragmentSubcomponentModule.class,
          ViewSubcomponentModule.class,
          ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.f_2.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent implements CameraActivityInjector,
      VoiceSettings,
      ActivityMarker, dagger.hilt.android.internal.lifecycle.a_2.a_3,
      dagger.hilt.android.internal.lifecycle.g_2, dagger.hilt.android.internal.managers.g_2.a_2,
      ViewComponentManager.a_2, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The retained component is the parent of both activity and ViewModel components, so ViewModels
   * outlive individual activity instances under it.
   */
  @Subcomponent(
      modules = {
          ActivitySubcomponentModule.class,
          ViewModelSubcomponentModule.class,
          dagger.hilt.android.internal.managers.j_2.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent implements ActivityRetainedMarker,
      dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.i_2,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements ServiceMarker, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component installs the retained and service subcomponent modules. The application
   * context module is the one module a caller must supply when building it.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedSubcomponentModule.class,
          ServiceSubcomponentModule.class,
          FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent implements GApplicationInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.k_2.a_2,
      SingletonMarker, GeneratedComponent {
  }

  /**
   * Each of these modules only exposes the generated Builder of one subcomponent under the shared
   * builder interface. Installing the module in a parent is what makes that child creatable from
   * it.
   */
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
