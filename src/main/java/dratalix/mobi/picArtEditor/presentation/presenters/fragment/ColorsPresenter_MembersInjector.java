/*
 * Dagger members injector for ColorsPresenter that keeps the color-list provider and, unlike the
 * Lazy-based injectors in this package, fills mColors by calling the provider directly, so the
 * list exists as soon as injection ends.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.EditorColor;

public final class ColorsPresenter_MembersInjector
    implements MembersInjector<ColorsPresenter> {

  private final Provider<List<EditorColor>> mColorsProvider;

  public ColorsPresenter_MembersInjector(Provider<List<EditorColor>> mColorsProvider) {
    assert mColorsProvider != null;
    this.mColorsProvider = mColorsProvider;
  }

  public static MembersInjector<ColorsPresenter> create(Provider<List<EditorColor>> mColorsProvider) {
    return new ColorsPresenter_MembersInjector(mColorsProvider);
  }

  @Override
  public void injectMembers(ColorsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider runs now, and each injection gets whatever that call returns, whether fresh or
    // shared, as the provider decides.
    instance.mColors = mColorsProvider.get();
  }

  public static void injectMColors(
      ColorsPresenter instance, Provider<List<EditorColor>> mColorsProvider) {
    instance.mColors = mColorsProvider.get();
  }
}
