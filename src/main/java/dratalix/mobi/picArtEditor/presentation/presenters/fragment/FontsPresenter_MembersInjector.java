/*
 * Dagger members injector for FontsPresenter that keeps the font-list provider and fills mFonts by
 * calling it directly during injection, with no Lazy wrapper, so the list is built before the
 * presenter is used.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Font;

public final class FontsPresenter_MembersInjector
    implements MembersInjector<FontsPresenter> {

  private final Provider<List<Font>> mFontsProvider;

  public FontsPresenter_MembersInjector(Provider<List<Font>> mFontsProvider) {
    assert mFontsProvider != null;
    this.mFontsProvider = mFontsProvider;
  }

  public static MembersInjector<FontsPresenter> create(Provider<List<Font>> mFontsProvider) {
    return new FontsPresenter_MembersInjector(mFontsProvider);
  }

  @Override
  public void injectMembers(FontsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection, and a failure inside it propagates out of
    // injectMembers.
    instance.mFonts = mFontsProvider.get();
  }

  public static void injectMFonts(
      FontsPresenter instance, Provider<List<Font>> mFontsProvider) {
    instance.mFonts = mFontsProvider.get();
  }
}
