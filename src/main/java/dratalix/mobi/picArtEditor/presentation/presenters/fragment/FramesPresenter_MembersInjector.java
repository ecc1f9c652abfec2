/*
 * Dagger members injector for FramesPresenter that holds the frame-list provider and sets mFrames
 * to a DoubleCheck Lazy over it, which calls the provider on first read and returns the cached
 * list afterwards.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Frame;

public final class FramesPresenter_MembersInjector
    implements MembersInjector<FramesPresenter> {

  private final Provider<List<Frame>> mFramesProvider;

  public FramesPresenter_MembersInjector(Provider<List<Frame>> mFramesProvider) {
    assert mFramesProvider != null;
    this.mFramesProvider = mFramesProvider;
  }

  /**
   * Works the same as the constructor: both only store the provider, so no list is built when the
   * injector is made.
   */
  public static MembersInjector<FramesPresenter> create(Provider<List<Frame>> mFramesProvider) {
    return new FramesPresenter_MembersInjector(mFramesProvider);
  }

  @Override
  public void injectMembers(FramesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFrames = DoubleCheck.lazy(mFramesProvider);
  }

  public static void injectMFrames(
      FramesPresenter instance, Provider<List<Frame>> mFramesProvider) {
    instance.mFrames = DoubleCheck.lazy(mFramesProvider);
  }
}
