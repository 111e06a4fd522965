package camera.recorder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import meta.KotlinRetention;
import meta.RetentionScope;

@KotlinRetention(RetentionScope.SOURCE)
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnly {
}
