/*
 * Turns EditorModule.provideStickersSet() into a Factory for the sticker-set list. The module
 * method runs again on each get(), and null results are refused.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.StickersSet;

public final class EditorModule_ProvideStickersSetFactory implements Factory<List<StickersSet>> {
  private final EditorModule module;

  public EditorModule_ProvideStickersSetFactory(EditorModule module) {
    // With assertions off, nothing stops a null module here; the failure moves to the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public List<StickersSet> get() {
    // checkNotNull converts a null sticker-set list into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStickersSet(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<StickersSet>> create(EditorModule module) {
    return new EditorModule_ProvideStickersSetFactory(module);
  }
}
