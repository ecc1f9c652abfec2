/*
 * Hands EditorModule.provideFonts() to injection sites. Each get() calls the module again, and
 * nothing is cached here.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Font;

public final class EditorModule_ProvideFontsFactory implements Factory<List<Font>> {
  private final EditorModule module;

  public EditorModule_ProvideFontsFactory(EditorModule module) {
    // Without assertions enabled, a null module passes this check and fails later in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Font> get() {
    // A null list from the module becomes a NullPointerException carrying this message, never a
    // null injection.
    return Preconditions.checkNotNull(
        module.provideFonts(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Font>> create(EditorModule module) {
    return new EditorModule_ProvideFontsFactory(module);
  }
}
