/*
 * Holds the app's share setup as a single shared instance. One call registers the WEIXIN and Ding
 * platform keys and file-provider authorities. Another builds a web-link share and sends it to
 * WEIXIN, with results coming back through a ShareListener built from the caller's callbacks.
 */
package app.share;

import android.content.Context;

import com.solravio.lib.base.BaseActivity;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareManager {

    public static final String TAG = "GUMShareManager";

    /**
     * Eager singleton; the private constructor keeps INSTANCE as the only object.
     */
    public static final ShareManager INSTANCE = new ShareManager();

    private ShareManager() {
    }


    public void initPlatforms(final Context context) {

        // 微信分享所需要的key
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.solravio.dictation.fileprovider");

        // 钉钉分享所需要的key
        PlatformConfig.setDing("YOUR_DING_APP_ID");
        PlatformConfig.setDingFileProvider("com.solravio.dictation.fileprovider");

    }

    /**
     * 分享网页链接
     *
     * @param url 被分享的链接
     */
    public void shareWebLink(final BaseActivity activity
            , final String url
            , final String title
            , final int thumb
            , final String description
            , final Function1<? super Integer, Unit> onStart
            , final Function1<? super Integer, Unit> onResult
            , final Function1<? super Throwable, Unit> onError
            , final Function0<Unit> onCancel) {

        // The shared page is described by link, title and description, plus a thumbnail loaded
        // from the resource id in thumb.
        final UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, thumb));
        web.setDescription(description);

        final ShareAction action = new ShareAction(activity);
        // The platform is fixed here, so this method shares only to WEIXIN; there is no platform
        // parameter.
        action.setPlatform(SHARE_MEDIA.WEIXIN);
        action.withMedia(web);
        // The callback must be attached before share(), which starts the share flow from the given
        // activity.
        action.setCallback(new ShareListener(onStart, onResult, onError, onCancel)).share();

    }

}
