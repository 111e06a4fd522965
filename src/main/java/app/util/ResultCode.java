package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 返回码
 */
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
}
