package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 播放状态
 */
@ap.Retention(ap.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface PlayState {
}
