/*
 * Registered as a router provider, it starts crash reporting and then analytics when init(context)
 * is called. Both SDKs fully start only if the user has agreed to the privacy terms or the config
 * forces SDK start. Otherwise Bugly is skipped and Umeng is only pre-initialized.
 */
package app.main;

import android.content.Context;

import app.analytics.AnalyticsHelper;
import app.config2.AppConfig;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solravio.lib.base.BaseApp;
import com.solravio.lib.base.router.IMainProvider;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;

import prefs.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/***
 * 第三方统计
 */
@Route(path = "/main/router_provider_main")
@StabilityInferred(parameters = 0)
public final class MainProvider implements IMainProvider {
    public static final int STABLE = 0;

    public final void initBugly() {
        // Same gate as in initUmeng. Debug builds pass true as Bugly's debug flag.
        if (AppPrefs.INSTANCE.getPrivacyAgree() || AppConfig.isSdkInitForced()) {
            // Takes the context from BaseApp.get() rather than a parameter, so the app instance
            // must already be set.
            Bugly.init(BaseApp.get(), "YOUR_BUGLY_APP_ID", AppConfig.isDebug());
        }
    }

    public final void initUmeng(Context context) {
        // 日志开关
        UMConfigure.setLogEnabled(AppConfig.isDebug());
        if (AppPrefs.INSTANCE.getPrivacyAgree() || AppConfig.isSdkInitForced()) {
            // 初始化友盟SDK
            UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "OPPO", 1, "");
            // The analytics helper starts only after the full Umeng init, never after preInit.
            AnalyticsHelper.INSTANCE.init(context);
        } else {
            // 预初始化友盟SDK
            UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "OPPO");
        }
    }

    @Override
    public void init(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // 腾讯Bug管理
        initBugly();

        // Runs after Bugly, so crash reporting is active first.
        initUmeng(context);
    }
}
