package app.core;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

/**
 * Hilt reads this annotation to assemble the singleton component tree; the listed root, defining
 * and aggregated classes must all exist at build time, and dropping one leaves its bindings out of
 * the generated graph.
 */
@ComponentTreeDeps(
        rootDeps = uk.a_2.class,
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
                il.a_2.class,
                il.b_2.class,
                il.c_2.class,
                il.d_2.class,
                il.e_2.class,
                il.f_2.class,
                il.g_2.class,
                il.h_2.class,
                il.i_2.class,
                il.j_2.class,
                il.k_2.class,
                il.l_2.class,
                il.m_2.class,
                il.n_2.class,
                il.o_2.class,
                il.p_2.class,
                il.q_2.class,
                il.r_2.class,
                il.s_2.class,
                il.t_2.class,
                il.u_2.class,
                il.v_2.class,
                il.w_2.class,
                il.x_2.class,
                il.y_2.class,
                il.z_2.class,
                il.a0_2.class
        }
)
public final class AppDependencyRoot {
}
