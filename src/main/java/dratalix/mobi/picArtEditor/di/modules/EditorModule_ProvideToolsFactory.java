/*
 * Exposes EditorModule.provideTools() as a Factory. Each get() re-invokes the module and checks
 * the list for null.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Tool;

public final class EditorModule_ProvideToolsFactory implements Factory<List<Tool>> {
  private final EditorModule module;

  public EditorModule_ProvideToolsFactory(EditorModule module) {
    // This check only fires when assertions are enabled; otherwise get() meets the null module.
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Tool> get() {
    // A null tool list throws here with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideTools(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Tool>> create(EditorModule module) {
    return new EditorModule_ProvideToolsFactory(module);
  }
}
