/*
 * Dagger factory for EditorModule.provideAdjust. Each get calls the module again, so every caller
 * receives a new list, and a null result fails with a NullPointerException because the method is
 * not @Nullable.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Adjust;

public final class EditorModule_ProvideAdjustFactory implements Factory<List<Adjust>> {
  private final EditorModule module;

  public EditorModule_ProvideAdjustFactory(EditorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Adjust> get() {
    return Preconditions.checkNotNull(
        module.provideAdjust(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Adjust>> create(EditorModule module) {
    return new EditorModule_ProvideAdjustFactory(module);
  }
}
