/*
 * Delivers the brush-size list from EditorModule.provideSizes() on every get(). Nothing is stored
 * here except the module.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.BrushSize;

public final class EditorModule_ProvideSizesFactory implements Factory<List<BrushSize>> {
  private final EditorModule module;

  public EditorModule_ProvideSizesFactory(EditorModule module) {
    // The assert is inactive unless assertions are enabled, so a null module is otherwise caught
    // only when get() dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public List<BrushSize> get() {
    // A null result here throws rather than reaching the injected field.
    return Preconditions.checkNotNull(
        module.provideSizes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<BrushSize>> create(EditorModule module) {
    return new EditorModule_ProvideSizesFactory(module);
  }
}
