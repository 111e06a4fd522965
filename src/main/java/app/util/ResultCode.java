package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 返回码
 */
@ap.Retention(ap.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
}
