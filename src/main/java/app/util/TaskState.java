package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/***
 * 任务状态
 */
@ap.Retention(ap.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface TaskState {
}
