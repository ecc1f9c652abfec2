package dratalix.mobi.picArtEditor.models;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;

/**
 * Describes one editor tool button: a string resource for its label, a drawable resource for its
 * icon and the EditorTool it stands for. All three are fixed at construction and read back through
 * getters.
 */
public class Tool {
    private final int mName;
    private final int mIcon;
    private final EditorTool mTool;

    public Tool(@StringRes int name, @DrawableRes int icon, EditorTool tool) {
        mName = name;
        mIcon = icon;
        mTool = tool;
    }

    @StringRes
    public int getName() {
        return mName;
    }

    @DrawableRes
    public int getIcon() {
        return mIcon;
    }

    public EditorTool getTool() {
        return mTool;
    }
}
