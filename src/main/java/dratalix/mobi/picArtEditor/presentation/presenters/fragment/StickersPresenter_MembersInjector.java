/*
 * Dagger members injector for StickersPresenter that keeps a provider of sticker sets and hands
 * the presenter a DoubleCheck Lazy over it in mStickersSets, delaying construction of the sets
 * until first read.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.StickersSet;

public final class StickersPresenter_MembersInjector
    implements MembersInjector<StickersPresenter> {

  private final Provider<List<StickersSet>> mStickersSetsProvider;

  public StickersPresenter_MembersInjector(Provider<List<StickersSet>> mStickersSetsProvider) {
    assert mStickersSetsProvider != null;
    this.mStickersSetsProvider = mStickersSetsProvider;
  }

  public static MembersInjector<StickersPresenter> create(
      Provider<List<StickersSet>> mStickersSetsProvider) {
    return new StickersPresenter_MembersInjector(mStickersSetsProvider);
  }

  @Override
  public void injectMembers(StickersPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck guards the first get with locking, so concurrent first reads still call the
    // provider only once, and later reads return the cached list.
    instance.mStickersSets = DoubleCheck.lazy(mStickersSetsProvider);
  }

  public static void injectMStickersSets(
      StickersPresenter instance, Provider<List<StickersSet>> mStickersSetsProvider) {
    instance.mStickersSets = DoubleCheck.lazy(mStickersSetsProvider);
  }
}
