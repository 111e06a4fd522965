package com.solravio.dictation

import android.content.Context
import app.config2.AppConfig
import app.ui.Logger
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.solravio.lib.base.router.IMainProvider
import dagger.hilt.android.HiltAndroidApp
import startup.AppHooks

/**
 * Hilt generates Hilt_GApplication from this annotation, so the base class must stay
 * Hilt_GApplication.
 */
@HiltAndroidApp
class GApplication : Hilt_GApplication() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // AppHooks.attach runs after super so that the base context is already set on this
        // application.
        AppHooks.attach(this)
    }

    /** 初始化基础模块；isFeatureAEnabled() 为真时先额外初始化两项 */
    fun initLibraries() {
        // When feature A is on, ARouter's log and debug mode are opened in that order before
        // ARouter.init.
        if (AppConfig.isFeatureAEnabled()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        // ARouter finds route tables by scanning dex files, which a host without them lacks: they
        // are registered before init, which looks up its interceptor service by route.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        `ARouter$$Root$$app`().loadInto(groups)
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getDeclaredConstructor().newInstance()) }
        ARouter.init(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Libraries are initialised before Logger.setup, so logging during initLibraries happens
        // before the logger is configured.
        initLibraries()

        val isApkDebug = AppConfig.isFeatureBEnabled()
        Logger.setup(this, isApkDebug)

        // 逻辑层的 ARouter 启动
        IMainProvider.locator.provider()?.init(this)
    }
}
