/*
 * Implements AppComponent by building module factories, providers and per-type members injectors
 * once at construction, then forwarding each accessor and inject call to those fields. Builder
 * collects AppModule, which is mandatory, and EditorModule, which defaults to a new instance, and
 * passes itself to the private constructor. initialize creates each provider before the injectors
 * that read it. Only the Context provider is wrapped in DoubleCheck and so caches its value; every
 * other provider returns to its module factory on each get(). Four providers feed two injectors
 * each: stickers sets, colors, fonts and editor frame.
 */
package dratalix.mobi.picArtEditor.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import dratalix.mobi.picArtEditor.core.model.EditorFrame;
import dratalix.mobi.picArtEditor.core.model.EditorSticker;
import dratalix.mobi.picArtEditor.core.model.EditorSticker_MembersInjector;
import dratalix.mobi.picArtEditor.core.model.EditorText;
import dratalix.mobi.picArtEditor.core.model.EditorText_MembersInjector;
import dratalix.mobi.picArtEditor.di.modules.AppModule;
import dratalix.mobi.picArtEditor.di.modules.AppModule_ProvideContextFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideAdjustFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideColorsFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideEditorFrameFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideFiltersFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideFontsFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideFramesFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideOverlaysFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideSizesFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideStickersSetFactory;
import dratalix.mobi.picArtEditor.di.modules.EditorModule_ProvideToolsFactory;
import dratalix.mobi.picArtEditor.models.Adjust;
import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;
import dratalix.mobi.picArtEditor.models.Filter;
import dratalix.mobi.picArtEditor.models.Font;
import dratalix.mobi.picArtEditor.models.Frame;
import dratalix.mobi.picArtEditor.models.Overlay;
import dratalix.mobi.picArtEditor.models.StickersSet;
import dratalix.mobi.picArtEditor.models.Tool;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.AdjustPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.AdjustPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ColorsPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ColorsPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.DrawingPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.DrawingPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FiltersPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FiltersPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FontsPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FontsPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FramesPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FramesPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.OverlaysPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.OverlaysPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersSetPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersSetPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ToolsPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ToolsPresenter_MembersInjector;
import dratalix.mobi.picArtEditor.ui.dialogs.FontPickerDialog;
import dratalix.mobi.picArtEditor.ui.dialogs.FontPickerDialog_MembersInjector;

/**
 * Every field below is assigned exactly once, in initialize during construction, and never
 * reassigned, so the component is fully wired when build() returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() fixes the Context returned for this component's
   * lifetime.
   */
  private Provider<Context> provideContextProvider;

  private Provider<List<Tool>> provideToolsProvider;

  private MembersInjector<ToolsPresenter> toolsPresenterMembersInjector;

  private Provider<List<Adjust>> provideAdjustProvider;

  private MembersInjector<AdjustPresenter> adjustPresenterMembersInjector;

  private Provider<List<Filter>> provideFiltersProvider;

  private MembersInjector<FiltersPresenter> filtersPresenterMembersInjector;

  private Provider<List<Overlay>> provideOverlaysProvider;

  private MembersInjector<OverlaysPresenter> overlaysPresenterMembersInjector;

  private Provider<List<Frame>> provideFramesProvider;

  private MembersInjector<FramesPresenter> framesPresenterMembersInjector;

  private Provider<List<StickersSet>> provideStickersSetProvider;

  private MembersInjector<StickersSetPresenter> stickersSetPresenterMembersInjector;

  /**
   * Has no provider of its own: it is created from the same stickers-set provider as the
   * StickersSetPresenter injector.
   */
  private MembersInjector<StickersPresenter> stickersPresenterMembersInjector;

  private Provider<List<EditorColor>> provideColorsProvider;

  private MembersInjector<ColorsPresenter> colorsPresenterMembersInjector;

  /**
   * Read only by the drawing presenter injector, together with the colors provider.
   */
  private Provider<List<BrushSize>> provideSizesProvider;

  private MembersInjector<DrawingPresenter> drawingPresenterMembersInjector;

  private Provider<List<Font>> provideFontsProvider;

  private MembersInjector<FontsPresenter> fontsPresenterMembersInjector;

  private MembersInjector<FontPickerDialog> fontPickerDialogMembersInjector;

  /**
   * Unscoped, so each injection into an EditorSticker or EditorText calls the module factory again
   * instead of reusing a frame held here.
   */
  private Provider<EditorFrame> provideEditorFrameProvider;

  private MembersInjector<EditorSticker> editorStickerMembersInjector;

  private MembersInjector<EditorText> editorTextMembersInjector;

  /**
   * Reached only through Builder.build(), which guarantees appModule is set and editorModule is
   * defaulted before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component; an AppModule must be set before build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each injector's create() receives a provider field's value at that moment, so a
   * provider must be assigned above every injector that uses it, or the injector would capture
   * null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes the Context lookup lazy and thread-safe, calling the AppModule method at
    // most once.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    // Plain factory with no caching wrapper, so each get() asks EditorModule for the tools list
    // again.
    this.provideToolsProvider = EditorModule_ProvideToolsFactory.create(builder.editorModule);

    this.toolsPresenterMembersInjector = ToolsPresenter_MembersInjector.create(provideToolsProvider);

    this.provideAdjustProvider = EditorModule_ProvideAdjustFactory.create(builder.editorModule);

    this.adjustPresenterMembersInjector =
        AdjustPresenter_MembersInjector.create(provideAdjustProvider);

    this.provideFiltersProvider = EditorModule_ProvideFiltersFactory.create(builder.editorModule);

    this.filtersPresenterMembersInjector =
        FiltersPresenter_MembersInjector.create(provideFiltersProvider);

    this.provideOverlaysProvider = EditorModule_ProvideOverlaysFactory.create(builder.editorModule);

    this.overlaysPresenterMembersInjector =
        OverlaysPresenter_MembersInjector.create(provideOverlaysProvider);

    this.provideFramesProvider = EditorModule_ProvideFramesFactory.create(builder.editorModule);

    this.framesPresenterMembersInjector =
        FramesPresenter_MembersInjector.create(provideFramesProvider);

    this.provideStickersSetProvider =
        EditorModule_ProvideStickersSetFactory.create(builder.editorModule);

    this.stickersSetPresenterMembersInjector =
        StickersSetPresenter_MembersInjector.create(provideStickersSetProvider);

    // Reuses the stickers-set provider created just above, so both presenters draw from the same
    // module method.
    this.stickersPresenterMembersInjector =
        StickersPresenter_MembersInjector.create(provideStickersSetProvider);

    this.provideColorsProvider = EditorModule_ProvideColorsFactory.create(builder.editorModule);

    this.colorsPresenterMembersInjector =
        ColorsPresenter_MembersInjector.create(provideColorsProvider);

    this.provideSizesProvider = EditorModule_ProvideSizesFactory.create(builder.editorModule);

    // Sizes come first, then colors; the colors provider already exists from the ColorsPresenter
    // step above.
    this.drawingPresenterMembersInjector =
        DrawingPresenter_MembersInjector.create(provideSizesProvider, provideColorsProvider);

    this.provideFontsProvider = EditorModule_ProvideFontsFactory.create(builder.editorModule);

    this.fontsPresenterMembersInjector = FontsPresenter_MembersInjector.create(provideFontsProvider);

    // Shares the fonts provider with FontsPresenter.
    this.fontPickerDialogMembersInjector =
        FontPickerDialog_MembersInjector.create(provideFontsProvider);

    // Must precede the sticker and text injectors, whose create() stores this reference and whose
    // constructors assert it is non-null.
    this.provideEditorFrameProvider =
        EditorModule_ProvideEditorFrameFactory.create(builder.editorModule);

    this.editorStickerMembersInjector =
        EditorSticker_MembersInjector.create(provideEditorFrameProvider);

    this.editorTextMembersInjector = EditorText_MembersInjector.create(provideEditorFrameProvider);
  }

  /**
   * Returns the same Context on every call once the DoubleCheck holds it.
   */
  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  /**
   * Each inject overload only forwards to the injector built in initialize for that exact type.
   */
  @Override
  public void inject(ToolsPresenter target) {
    toolsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdjustPresenter target) {
    adjustPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FiltersPresenter target) {
    filtersPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(OverlaysPresenter target) {
    overlaysPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FramesPresenter target) {
    framesPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StickersSetPresenter target) {
    stickersSetPresenterMembersInjector.injectMembers(target);
  }

  /**
   * Fills StickersPresenter from the stickers-set list, the same source StickersSetPresenter uses.
   */
  @Override
  public void inject(StickersPresenter target) {
    stickersPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ColorsPresenter target) {
    colorsPresenterMembersInjector.injectMembers(target);
  }

  /**
   * Supplies both brush sizes and colors in one call.
   */
  @Override
  public void inject(DrawingPresenter target) {
    drawingPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FontsPresenter target) {
    fontsPresenterMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FontPickerDialog target) {
    fontPickerDialogMembersInjector.injectMembers(target);
  }

  /**
   * Throws NullPointerException for a null target, otherwise sets mEditorFrame from a fresh
   * provider get().
   */
  @Override
  public void inject(EditorSticker target) {
    editorStickerMembersInjector.injectMembers(target);
  }

  /**
   * Same path as the sticker case, through the same unscoped EditorFrame provider.
   */
  @Override
  public void inject(EditorText target) {
    editorTextMembersInjector.injectMembers(target);
  }

  /**
   * build() writes a default EditorModule into this builder when none was given, then passes the
   * builder itself to the component constructor.
   */
  public static final class Builder {
    private AppModule appModule;

    private EditorModule editorModule;

    private Builder() {}

    public AppComponent build() {
      // Fails before construction, naming the module class in the message, rather than building a
      // component whose Context factory has no module.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // Created with EditorModule's no-argument constructor when unset, so callers may omit it.
      if (editorModule == null) {
        this.editorModule = new EditorModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws at once on null, so build()'s check only catches a module
     * that was never set.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * A non-null EditorModule set here replaces the default that build() would otherwise create.
     */
    public Builder editorModule(EditorModule editorModule) {
      this.editorModule = Preconditions.checkNotNull(editorModule);
      return this;
    }
  }
}
