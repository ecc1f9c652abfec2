/*
 * Declares the application-wide Dagger component, built from AppModule and EditorModule, which
 * exposes the Context and field-injects the fragment presenters, the font picker dialog and the
 * sticker and text models. Callers create the object themselves and pass it to the inject overload
 * for its exact type; the component then fills the object's injectable fields from module
 * providers.
 */
package dratalix.mobi.picArtEditor.di;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import dratalix.mobi.picArtEditor.core.model.EditorSticker;
import dratalix.mobi.picArtEditor.core.model.EditorText;
import dratalix.mobi.picArtEditor.di.modules.AppModule;
import dratalix.mobi.picArtEditor.di.modules.EditorModule;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.AdjustPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ColorsPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.DrawingPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FiltersPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FontsPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FramesPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.OverlaysPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersSetPresenter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ToolsPresenter;
import dratalix.mobi.picArtEditor.ui.dialogs.FontPickerDialog;

/**
 * Singleton scope lets module bindings marked Singleton be held once per component instance; the
 * implementation caches the Context provider this way.
 */
@Singleton
@Component(
        modules = {
                AppModule.class,
                EditorModule.class
        }
)
public interface AppComponent {

    Context getContext();

    // Overloads are chosen by the argument's static type, so a subclass passed here receives only
    // the fields of the declared type.
    void inject(ToolsPresenter target);

    void inject(AdjustPresenter target);

    void inject(FiltersPresenter target);

    void inject(OverlaysPresenter target);

    void inject(FramesPresenter target);

    void inject(StickersSetPresenter target);

    void inject(StickersPresenter target);

    void inject(ColorsPresenter target);

    void inject(DrawingPresenter target);

    void inject(FontsPresenter target);

    void inject(FontPickerDialog target);

    // Models are injected too, so an EditorSticker or EditorText receives its EditorFrame only
    // after it is handed to this component.
    void inject(EditorSticker target);

    void inject(EditorText target);
}
