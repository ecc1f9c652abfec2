/*
 * Provides the frame list by delegating each get() to EditorModule.provideFrames(). It adds only a
 * non-null check on the result.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Frame;

public final class EditorModule_ProvideFramesFactory implements Factory<List<Frame>> {
  private final EditorModule module;

  public EditorModule_ProvideFramesFactory(EditorModule module) {
    // Checked only when the JVM runs with assertions on; otherwise a null module is accepted and
    // get() fails on first use.
    assert module != null;
    this.module = module;
  }

  @Override
  public List<Frame> get() {
    // Rejects a null module result with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        module.provideFrames(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Frame>> create(EditorModule module) {
    return new EditorModule_ProvideFramesFactory(module);
  }
}
