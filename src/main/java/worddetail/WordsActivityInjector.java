/*
 * Hilt entry point installed in the activity component; its inject method is how the component
 * fills WordsActivity's injected members.
 */
package worddetail;

import com.solravio.module.dictation.module.word.WordsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WordsActivity.class)
@GeneratedEntryPoint
public interface WordsActivityInjector {
    void inject(WordsActivity wordsActivity);
}
