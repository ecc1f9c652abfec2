/*
 * Dagger members injector for ToolsPresenter that holds the tool-list provider and sets mTools to
 * a DoubleCheck Lazy over it, so the tools list is built on the presenter's first read rather than
 * at injection.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Tool;

public final class ToolsPresenter_MembersInjector
    implements MembersInjector<ToolsPresenter> {

  private final Provider<List<Tool>> mToolsProvider;

  public ToolsPresenter_MembersInjector(Provider<List<Tool>> mToolsProvider) {
    assert mToolsProvider != null;
    this.mToolsProvider = mToolsProvider;
  }

  public static MembersInjector<ToolsPresenter> create(Provider<List<Tool>> mToolsProvider) {
    return new ToolsPresenter_MembersInjector(mToolsProvider);
  }

  @Override
  public void injectMembers(ToolsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTools = DoubleCheck.lazy(mToolsProvider);
  }

  public static void injectMTools(
      ToolsPresenter instance, Provider<List<Tool>> mToolsProvider) {
    // This has no null check on the instance, and each call replaces mTools with a new Lazy whose
    // cache starts empty.
    instance.mTools = DoubleCheck.lazy(mToolsProvider);
  }
}
