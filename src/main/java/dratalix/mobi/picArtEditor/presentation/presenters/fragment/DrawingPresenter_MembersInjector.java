/*
 * Dagger members injector for DrawingPresenter that holds two providers, one for brush sizes and
 * one for editor colors, and on injection gives the presenter a separate DoubleCheck Lazy for
 * each, so neither list is built until the presenter asks for it.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;

public final class DrawingPresenter_MembersInjector
    implements MembersInjector<DrawingPresenter> {

  private final Provider<List<BrushSize>> mSizesProvider;

  private final Provider<List<EditorColor>> mColorsProvider;

  public DrawingPresenter_MembersInjector(
      Provider<List<BrushSize>> mSizesProvider, Provider<List<EditorColor>> mColorsProvider) {
    // The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise
    // the null is stored and fails later, when the Lazy is read.
    assert mSizesProvider != null;
    this.mSizesProvider = mSizesProvider;
    assert mColorsProvider != null;
    this.mColorsProvider = mColorsProvider;
  }

  public static MembersInjector<DrawingPresenter> create(
      Provider<List<BrushSize>> mSizesProvider, Provider<List<EditorColor>> mColorsProvider) {
    return new DrawingPresenter_MembersInjector(mSizesProvider, mColorsProvider);
  }

  @Override
  public void injectMembers(DrawingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSizes = DoubleCheck.lazy(mSizesProvider);
    // Reading one Lazy never calls the other field's provider.
    instance.mColors = DoubleCheck.lazy(mColorsProvider);
  }

  public static void injectMSizes(
      DrawingPresenter instance, Provider<List<BrushSize>> mSizesProvider) {
    instance.mSizes = DoubleCheck.lazy(mSizesProvider);
  }

  public static void injectMColors(
      DrawingPresenter instance, Provider<List<EditorColor>> mColorsProvider) {
    instance.mColors = DoubleCheck.lazy(mColorsProvider);
  }
}
