/*
 * Dagger members injector for StickersSetPresenter; it takes the same kind of sticker-set provider
 * as the StickersPresenter injector and installs a DoubleCheck Lazy over it in mStickersSets.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.StickersSet;

public final class StickersSetPresenter_MembersInjector
    implements MembersInjector<StickersSetPresenter> {

  private final Provider<List<StickersSet>> mStickersSetsProvider;

  public StickersSetPresenter_MembersInjector(Provider<List<StickersSet>> mStickersSetsProvider) {
    // The assert catches a null provider only when assertions are enabled.
    assert mStickersSetsProvider != null;
    this.mStickersSetsProvider = mStickersSetsProvider;
  }

  public static MembersInjector<StickersSetPresenter> create(
      Provider<List<StickersSet>> mStickersSetsProvider) {
    return new StickersSetPresenter_MembersInjector(mStickersSetsProvider);
  }

  @Override
  public void injectMembers(StickersSetPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this presenter and StickersPresenter see the same list depends on the provider
    // passed in, because the Lazy caches only within one injection.
    instance.mStickersSets = DoubleCheck.lazy(mStickersSetsProvider);
  }

  public static void injectMStickersSets(
      StickersSetPresenter instance, Provider<List<StickersSet>> mStickersSetsProvider) {
    instance.mStickersSets = DoubleCheck.lazy(mStickersSetsProvider);
  }
}
