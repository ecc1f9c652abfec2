/*
 * Dagger members injector for AdjustPresenter that holds one provider of the adjust list and, on
 * injection, sets the presenter's mAdjusts to a DoubleCheck Lazy over it, so the list is not
 * created until the presenter first reads it.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Adjust;

public final class AdjustPresenter_MembersInjector
    implements MembersInjector<AdjustPresenter> {

  private final Provider<List<Adjust>> mAdjustsProvider;

  public AdjustPresenter_MembersInjector(Provider<List<Adjust>> mAdjustsProvider) {
    assert mAdjustsProvider != null;
    this.mAdjustsProvider = mAdjustsProvider;
  }

  public static MembersInjector<AdjustPresenter> create(Provider<List<Adjust>> mAdjustsProvider) {
    return new AdjustPresenter_MembersInjector(mAdjustsProvider);
  }

  @Override
  public void injectMembers(AdjustPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Lazy calls the provider at most once and caches the result, and each injection makes a
    // new Lazy.
    instance.mAdjusts = DoubleCheck.lazy(mAdjustsProvider);
  }

  public static void injectMAdjusts(
      AdjustPresenter instance, Provider<List<Adjust>> mAdjustsProvider) {
    instance.mAdjusts = DoubleCheck.lazy(mAdjustsProvider);
  }
}
