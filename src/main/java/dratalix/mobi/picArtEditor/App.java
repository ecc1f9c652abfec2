/*
 * Creates the app's Dagger component in onCreate, built with an AppModule that wraps this
 * application, and keeps it in a static field so any code can inject itself.
 */
package dratalix.mobi.picArtEditor;

import android.app.Application;

import dratalix.mobi.picArtEditor.di.AppComponent;
import dratalix.mobi.picArtEditor.di.DaggerAppComponent;
import dratalix.mobi.picArtEditor.di.modules.AppModule;

public class App extends Application {
    private static AppComponent sAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    /**
     * Null until onCreate has run.
     */
    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
