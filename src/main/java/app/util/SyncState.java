package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 同步状态
 */
@ap.Retention(ap.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SyncState {
}
