/*
 * Declares, through Hilt's ComponentTreeDeps annotation, what Hilt needs to assemble one
 * dependency graph for the application: the application root, the component definitions, and the
 * aggregated modules and entry points. The class body is empty; only the annotation's class
 * references matter. Hilt reads them to build the component tree for the application class named
 * in rootDeps.
 */
package app.core;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

/**
 * defineComponentDeps lists the Activity, ActivityRetained, Fragment, Service, View, ViewModel and
 * ViewWithFragment components, each with its builder, plus SingletonComponent, so those scopes
 * exist in the graph. aggregatedDeps lists the app's own parts: the camera binding and providers
 * modules, the bottom and top bar view subcomponents, and the injectors for the application,
 * camera activity, camera fragment, render view and words activity. Beside them sit Hilt's own
 * entry points and modules for view models, fragment context, component managers and the
 * application context.
 */
@ComponentTreeDeps(
        rootDeps = dagger.hilt.internal.aggregatedroot.codegen._com_solravio_dictation_GApplication.class,
            defineComponentDeps = {
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityRetainedComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_FragmentComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ServiceComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewModelComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ViewWithFragmentComponent.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ActivityRetainedComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_FragmentComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ServiceComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewModelComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_internal_builders_ViewWithFragmentComponentBuilder.class,
                    dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_components_SingletonComponent.class
            },
        aggregatedDeps = {
                hilt_aggregated_deps._app_camera_CameraBindingModule.class,
                hilt_aggregated_deps._app_camera_CameraProvidersModule.class,
                hilt_aggregated_deps._app_camera_injection_CameraBottomBarViewSubcomponent.class,
                hilt_aggregated_deps._app_camera_injection_CameraTopBarViewSubcomponent.class,
                hilt_aggregated_deps._app_core_GApplicationInjector.class,
                hilt_aggregated_deps._capture_CameraActivityInjector.class,
                hilt_aggregated_deps._capture_CameraFragmentInjector.class,
                hilt_aggregated_deps._dagger_hilt_android_flags_FragmentGetContextFix_FragmentGetContextFixEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_flags_HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_ActivityEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_DefaultViewModelFactories_FragmentEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltViewModelFactory_ViewModelFactoriesEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_lifecycle_HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_ActivityComponentManager_ActivityComponentBuilderEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_FragmentComponentManager_FragmentComponentBuilderEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewComponentBuilderEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_managers_ViewComponentManager_ViewWithFragmentComponentBuilderEntryPoint.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_modules_ApplicationContextModule.class,
                hilt_aggregated_deps._dagger_hilt_android_internal_modules_HiltWrapper_ActivityModule.class,
                hilt_aggregated_deps._render_GRenderViewInjector.class,
                hilt_aggregated_deps._worddetail_WordsActivityInjector.class
        }
)
public final class AppDependencyRoot {
}
