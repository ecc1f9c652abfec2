/*
 * Dagger members injector for OverlaysPresenter that stores the overlay-list provider and, when
 * injecting, assigns mOverlays a DoubleCheck Lazy over it, so the list is created on first access
 * and then reused.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Overlay;

public final class OverlaysPresenter_MembersInjector
    implements MembersInjector<OverlaysPresenter> {

  private final Provider<List<Overlay>> mOverlaysProvider;

  public OverlaysPresenter_MembersInjector(Provider<List<Overlay>> mOverlaysProvider) {
    assert mOverlaysProvider != null;
    this.mOverlaysProvider = mOverlaysProvider;
  }

  public static MembersInjector<OverlaysPresenter> create(Provider<List<Overlay>> mOverlaysProvider) {
    return new OverlaysPresenter_MembersInjector(mOverlaysProvider);
  }

  @Override
  public void injectMembers(OverlaysPresenter instance) {
    // A null presenter is rejected up front with a descriptive NullPointerException rather than
    // failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOverlays = DoubleCheck.lazy(mOverlaysProvider);
  }

  public static void injectMOverlays(
      OverlaysPresenter instance, Provider<List<Overlay>> mOverlaysProvider) {
    instance.mOverlays = DoubleCheck.lazy(mOverlaysProvider);
  }
}
