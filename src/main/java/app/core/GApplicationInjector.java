package app.core;

import com.solravio.dictation.GApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt installs this entry point in the singleton component, so inject can only run once that
 * component exists for the application.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = GApplication.class)
@GeneratedEntryPoint
public interface GApplicationInjector {
  /**
   * Injects dependencies into the application class.
   *
   * @param application the application instance to inject
   */
  void inject(GApplication application);
}
