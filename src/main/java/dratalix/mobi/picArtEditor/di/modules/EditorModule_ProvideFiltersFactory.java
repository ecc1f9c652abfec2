/*
 * Supplies the filter list to the dependency graph by calling EditorModule.provideFilters() on
 * every get(). It keeps no copy, so each call builds or fetches the list again.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Filter;

public final class EditorModule_ProvideFiltersFactory implements Factory<List<Filter>> {
  private final EditorModule module;

  public EditorModule_ProvideFiltersFactory(EditorModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module surfaces as a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Filter> get() {
    // checkNotNull throws with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Filter>> create(EditorModule module) {
    return new EditorModule_ProvideFiltersFactory(module);
  }
}
