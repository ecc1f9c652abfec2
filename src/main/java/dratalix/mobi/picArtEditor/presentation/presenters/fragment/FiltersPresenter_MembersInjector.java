/*
 * Dagger members injector for FiltersPresenter: the one filter-list provider it keeps is wrapped
 * in a DoubleCheck Lazy and assigned to mFilters, so the list is built on the presenter's first
 * read, not during injection.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.models.Filter;

public final class FiltersPresenter_MembersInjector
    implements MembersInjector<FiltersPresenter> {

  private final Provider<List<Filter>> mFiltersProvider;

  public FiltersPresenter_MembersInjector(Provider<List<Filter>> mFiltersProvider) {
    assert mFiltersProvider != null;
    this.mFiltersProvider = mFiltersProvider;
  }

  public static MembersInjector<FiltersPresenter> create(Provider<List<Filter>> mFiltersProvider) {
    return new FiltersPresenter_MembersInjector(mFiltersProvider);
  }

  @Override
  public void injectMembers(FiltersPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFilters = DoubleCheck.lazy(mFiltersProvider);
  }

  public static void injectMFilters(
      FiltersPresenter instance, Provider<List<Filter>> mFiltersProvider) {
    // Unlike injectMembers, this has no null check, so a null instance throws on the assignment;
    // each call installs a new Lazy with its own cache.
    instance.mFilters = DoubleCheck.lazy(mFiltersProvider);
  }
}
