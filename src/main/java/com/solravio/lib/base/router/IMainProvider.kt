package com.solravio.lib.base.router

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The main module's service (crash reporting and statistics), found through ARouter at
 * `/main/router_provider_main`.
 */
interface IMainProvider : IProvider {
    companion object locator {
        /** ARouter creates the provider on the first lookup and calls its init then. */
        fun provider(): IMainProvider? =
            ARouter.getInstance().build("/main/router_provider_main").navigation() as? IMainProvider
    }
}
