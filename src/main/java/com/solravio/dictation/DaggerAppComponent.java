/*
 * Implements the component tree declared in Components, wiring each level to its parent through
 * constructor references. DaggerAppComponent.builder() takes an ApplicationContextModule and
 * yields SingletonCImpl. From there ActivityRetainedCBuilder, ActivityCBuilder, FragmentCBuilder
 * and ViewWithFragmentCBuilder create nested components, each holding its ancestors. Most of the
 * object wiring is at fragment level: FragmentCImpl builds one CameraEngine per fragment, fills it
 * with a RenderComponent and RecorderController made from the application Context, and hands it to
 * the CameraFragment and to the camera views built under that fragment. Elsewhere the code returns
 * empty sets and maps, builds child builders, or injects nothing.
 */
package com.solravio.dictation;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.solravio.lib.camera.view.GRenderView;
import com.solravio.module.camera.CameraActivity;
import com.solravio.module.camera.views.CameraBottomBarView;
import com.solravio.module.camera.views.CameraTopBarView;
import com.solravio.module.dictation.module.word.WordsActivity;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import repository.CameraCfgRepository;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import app.camera.CameraController;
import app.camera.CameraEngine;
import app.camera.GCameraNginFactory;
import app.camera.GCameraNginMembersInjector;
import app.camera.RecorderComponentFactory;
import app.camera.RenderComponent;
import app.camera.RenderComponentFactory;
import app.camera.injection.CameraBottomBarViewMembersInjector;
import app.camera.injection.CameraTopBarViewMembersInjector;
import capture.CameraFragment;
import capture.CameraFragmentMembersInjector;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import camera.recorder.RecorderController;
import render.GRenderViewMembersInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("deprecation")
public final class DaggerAppComponent {
  /**
   * Entry point of the whole tree: the caller must set applicationContextModule on the returned
   * builder before build(), or build() throws.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Root component; it holds only the ApplicationContextModule, which
   * FragmentCImpl.SwitchingProvider reads to get the application Context.
   */
  public static final class SingletonCImpl extends Components.SingletonComponent {
    public final ApplicationContextModule applicationContextModule;

    /**
     * A self-reference under the same name the nested components use, so builders are handed the
     * root the same way at every level.
     */
    public final SingletonCImpl singletonCImpl = this;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so the returned set is empty and Hilt's fragment
      // context flag keeps its default.
      return ImmutableSet.of();
    }

    @Override
    public void inject(GApplication application) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, and each build() makes a new ActivityRetainedCImpl;
      // keeping one across activities is up to the caller that holds it.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }

  /**
   * Serves views built inside one fragment; it keeps all four ancestors so the inject methods can
   * reach the fragment's providers.
   */
  public static final class ViewWithFragmentCImpl extends Components.ViewWithFragmentComponent {
    public final FragmentCImpl fragmentCImpl;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }

    @Override
    public void inject(GRenderView renderView) {
      injectGRenderView(renderView);
    }

    @Override
    public void inject(CameraBottomBarView bottomBarView) {
      injectCameraBottomBarView(bottomBarView);
    }

    @Override
    public void inject(CameraTopBarView topBarView) {
      injectCameraTopBarView(topBarView);
    }

    @CanIgnoreReturnValue
    public final CameraTopBarView injectCameraTopBarView(CameraTopBarView instance) {
      // presenterProvider is cached per FragmentCImpl, so the top bar, bottom bar and GRenderView
      // built under the same fragment all receive the same CameraEngine object.
      CameraTopBarViewMembersInjector.injectCameraNgin(instance, (CameraController) fragmentCImpl.presenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CameraBottomBarView injectCameraBottomBarView(CameraBottomBarView instance) {
      CameraBottomBarViewMembersInjector.injectCameraNgin(instance, (CameraController) fragmentCImpl.presenterProvider.get());
      // A new CameraCfgRepository is made on every injection; each bottom bar gets its own
      // repository rather than a shared one.
      CameraBottomBarViewMembersInjector.injectCameraCfgRepository(instance, new CameraCfgRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    public final GRenderView injectGRenderView(GRenderView instance) {
      // The first of these calls inside a fragment, if CameraFragment was not injected first, is
      // the one that creates the engine, through the chain traced in injectFragmentBase.
      GRenderViewMembersInjector.injectCameraNgin(instance, (CameraController) fragmentCImpl.presenterProvider.get());
      return instance;
    }
  }

  /**
   * One instance per fragment; it owns the camera providers, so two fragments each get their own
   * engine, render component and recorder.
   */
  public static final class FragmentCImpl extends Components.FragmentComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Cached with DoubleCheck in initializeFragment: one RenderComponent per FragmentCImpl, shared
     * by every engine it injects.
     */
    public Provider<RenderComponent> fragmentProvider;

    /**
     * Also cached: one RecorderController per FragmentCImpl.
     */
    public Provider<RecorderController> fragmentHelperProvider;

    /**
     * Not cached: every direct get() builds and injects a fresh CameraEngine; only
     * presenterProvider keeps a single one.
     */
    public Provider<CameraEngine> cameraEngineProvider;

    /**
     * Cached wrapper over cameraEngineProvider; every consumer in this fragment and its views goes
     * through it.
     */
    public Provider<CameraController> presenterProvider;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Must run in the constructor: the provider fields are null until initializeFragment assigns
      // them, and every inject method reads them.
      initializeFragment(fragmentParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void initializeFragment(final Fragment fragmentParam) {
      // The number passed last is the switchId, which picks the case in SwitchingProvider.get(): 1
      // is RenderComponent, 2 is RecorderController, 0 is CameraEngine.
      this.fragmentProvider = DoubleCheck.provider(new SwitchingProvider<RenderComponent>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.fragmentHelperProvider = DoubleCheck.provider(new SwitchingProvider<RecorderController>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.cameraEngineProvider = new SwitchingProvider<CameraEngine>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      // The cached engine is handed out as the controller
      this.presenterProvider = DoubleCheck.provider((Provider) cameraEngineProvider);
    }

    @Override
    public void inject(CameraFragment fragment) {
      // Fills CameraFragment's controller from the shared presenterProvider.
      injectFragmentBase(fragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment to the view builder, so views built from it share this fragment's
      // presenterProvider and engine.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment and its activity use the same view model factory
      // setup.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @CanIgnoreReturnValue
    public final CameraFragment injectFragmentBase(CameraFragment instance) {
      // On the first call, presenterProvider.get() goes to cameraEngineProvider and switch case 0.
      // That calls GCameraNginFactory.newInstance(), then injectFragmentPresenter, which pulls
      // cases 1 and 2 for the render and recorder parts. The result is stored, so later calls
      // return the same engine.
      CameraFragmentMembersInjector.injectController(instance, presenterProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final CameraEngine injectFragmentPresenter(CameraEngine instance) {
      // Both parts come from cached providers, so any second engine built through
      // cameraEngineProvider in this fragment would share them with the first.
      GCameraNginMembersInjector.injectRenderComponent(instance, fragmentProvider.get());
      GCameraNginMembersInjector.injectRecorderComponent(instance, fragmentHelperProvider.get());
      return instance;
    }

    /**
     * One provider class serves all three fragment bindings, picked by switchId; it keeps every
     * ancestor so any case can reach its dependencies.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public final FragmentCImpl fragmentCImpl;

      public final int switchId;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int switchId) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.switchId = switchId;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (switchId) {
          case 0: // CameraEngine
          // Creates the engine and fills it before returning, so callers never see an engine
          // without its render and recorder parts.
          return (T) fragmentCImpl.injectFragmentPresenter(GCameraNginFactory.newInstance());

          case 1: // RenderComponent
          // Cases 1 and 2 both take the application Context from the root's module, not the
          // fragment's or activity's, so these objects do not hold the fragment or activity.
          return (T) RenderComponentFactory.provideRenderComponent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // RecorderController
          return (T) RecorderComponentFactory.provideRecorderComponent(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id other than 0, 1 or 2 has no binding here and fails at once with the id in the
          // error.
          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * One instance per activity; activityParam is not kept, and it adds no bindings of its own
   * beyond the child builders and the view model factory.
   */
  public static final class ActivityCImpl extends Components.ActivityComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void inject(WordsActivity wordsActivity) {
    }

    @Override
    public void inject(CameraActivity cameraActivity) {
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Both sets passed here are empty and no ViewModel keys are bound (getViewModelKeys() and the ViewModel map
      // are empty too), so no injected ViewModels are available through this factory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty because no view model keys are bound at any level here.
      return ImmutableSet.of();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder on each call, and each build() makes a new FragmentCImpl, which gives each
      // fragment its own camera engine.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Builds view model components that hang off the same retained component as this activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
  }

  public static final class ViewCImpl extends Components.ViewComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Receives a SavedStateHandle and a ViewModelLifecycle but keeps neither; its view model map is
   * empty.
   */
  public static final class ViewModelCImpl extends Components.ViewModelComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.of();
    }
  }

  /**
   * Holds the ActivityRetainedLifecycle for the activities built from it.
   */
  public static final class ActivityRetainedCImpl extends Components.ActivityRetainedComponent {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run before getActivityRetainedLifecycle(), which reads the provider this call
      // assigns.
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // The retained lifecycle is cached, so every getActivityRetainedLifecycle() call on one ActivityRetainedCImpl returns
      // the same lifecycle object across its activities.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle through case 0; later calls return that same object.
      return activityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int switchId;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int switchId) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.switchId = switchId;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (switchId) {
          case 0: // ActivityRetainedLifecycle
          // The library factory method needs no inputs, so this case uses none of the stored
          // ancestors.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(switchId);
        }
      }
    }
  }

  /**
   * The ServiceCImpl constructor keeps only the root; the Service passed in is not stored, and the
   * component injects nothing.
   */
  public static final class ServiceCImpl extends Components.ServiceComponent {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Like the other builders below, it keeps the ancestor components and one required input. The
   * setter rejects null, and build() rejects a setter that was never called.
   */
  public static final class ViewWithFragmentCBuilder implements Components.ViewWithFragmentComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Both null checks guard the builder: a null argument fails right away in view(), and a
      // missing call fails in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Components.ViewWithFragmentComponent build() {
      // build() throws if view() was never called, though the view itself is not stored in the
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  public static final class FragmentCBuilder implements Components.FragmentComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws here, before build(), so the failure points to the caller that
      // passed it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Components.FragmentComponent build() {
      // Throws if fragment() was never called; the fragment is then passed to initializeFragment,
      // though no provider case uses it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  public static final class ViewCBuilder implements Components.ViewComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    /**
     * Holds the view set through view() until build() checks it.
     */
    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Components.ViewComponent build() {
      // Throws if view() was never called, for example when build() is called straight after
      // viewComponentBuilder().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  public static final class ViewModelCBuilder implements Components.ViewModelComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Components.ViewModelComponent build() {
      // Both inputs are required and may be set in either order; build() checks savedStateHandle
      // first, so with neither set the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  public static final class ActivityCBuilder implements Components.ActivityComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities are rejected here; build() then rejects a builder whose activity() was
      // never called.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Components.ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  public static final class ServiceCBuilder implements Components.ServiceComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services are rejected here; build() then rejects a builder whose service() was never
      // called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Components.ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Needs no input beyond the root, so build() can be called directly and returns a new
   * ActivityRetainedCImpl every time.
   */
  public static final class ActivityRetainedCBuilder implements Components.ActivityRetainedComponent.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Components.ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the root's only required input, the ApplicationContextModule, then makes
   * SingletonCImpl.
   */
  public static final class AppComponentBuilder {
    public ApplicationContextModule applicationContextModule;

    public AppComponentBuilder() {
    }

    @Deprecated
    public AppComponentBuilder fragmentGetContextFixModule(HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      // The argument is only checked for null and is not kept; build() does not use it.
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // A later call replaces an earlier module; only the last one set reaches SingletonCImpl.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Components.SingletonComponent build() {
      // Throws if applicationContextModule() was never called, so the root can never be made
      // without the module that supplies the application Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }
}
