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
                    dl.a_2.class,
                    dl.b_2.class,
                    dl.c_2.class,
                    dl.d_2.class,
                    dl.e_2.class,
                    dl.f_2.class,
                    dl.g_2.class,
                    dl.h_2.class,
                    dl.i_2.class,
                    dl.j_2.class,
                    dl.k_2.class,
                    dl.l_2.class,
                    dl.m_2.class,
                    dl.n_2.class,
                    dl.o_2.class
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
