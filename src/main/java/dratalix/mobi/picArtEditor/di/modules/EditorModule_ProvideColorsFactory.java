/*
 * Dagger factory for EditorModule.provideColors. Each get calls the module again, so every caller
 * receives its own ArrayList, and a null result fails with a NullPointerException because the
 * method is not @Nullable.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.EditorColor;

public final class EditorModule_ProvideColorsFactory implements Factory<List<EditorColor>> {
  private final EditorModule module;

  public EditorModule_ProvideColorsFactory(EditorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<EditorColor> get() {
    return Preconditions.checkNotNull(
        module.provideColors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<EditorColor>> create(EditorModule module) {
    return new EditorModule_ProvideColorsFactory(module);
  }
}
