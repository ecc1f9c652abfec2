/*
 * Wraps EditorModule.provideOverlays() as a Factory. Every get() asks the module afresh and passes
 * the list through unchanged after a null check.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Overlay;

public final class EditorModule_ProvideOverlaysFactory implements Factory<List<Overlay>> {
  private final EditorModule module;

  public EditorModule_ProvideOverlaysFactory(EditorModule module) {
    // This guard is skipped when assertions are disabled, which leaves the null check to the
    // module call inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Overlay> get() {
    // Throws NullPointerException with this text if provideOverlays() yields null.
    return Preconditions.checkNotNull(
        module.provideOverlays(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Overlay>> create(EditorModule module) {
    return new EditorModule_ProvideOverlaysFactory(module);
  }
}
