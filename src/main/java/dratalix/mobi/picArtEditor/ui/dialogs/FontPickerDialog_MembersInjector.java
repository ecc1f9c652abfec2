/*
 * Fills FontPickerDialog's mFonts through Dagger: injectMembers rejects a null dialog and then
 * asks the provider for a font list each time it runs, while the static injectMFonts does the same
 * assignment without that check.
 */
package dratalix.mobi.picArtEditor.ui.dialogs;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Font;

public final class FontPickerDialog_MembersInjector implements MembersInjector<FontPickerDialog> {
  private final Provider<List<Font>> mFontsProvider;

  public FontPickerDialog_MembersInjector(Provider<List<Font>> mFontsProvider) {
    // The assert runs only when assertions are enabled in the JVM.
    assert mFontsProvider != null;
    this.mFontsProvider = mFontsProvider;
  }

  @Override
  public void injectMembers(FontPickerDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFonts = mFontsProvider.get();
  }

  public static MembersInjector<FontPickerDialog> create(Provider<List<Font>> mFontsProvider) {
    return new FontPickerDialog_MembersInjector(mFontsProvider);
  }

  public static void injectMFonts(FontPickerDialog instance, Provider<List<Font>> mFontsProvider) {
    instance.mFonts = mFontsProvider.get();
  }
}
