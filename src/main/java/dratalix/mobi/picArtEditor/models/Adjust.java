/*
 * Pairs a string resource for an adjustment's label with the EditorTool it selects.
 * AdjustPresenter switches on getTool() to pick the fragment that opens.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.StringRes;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;

public class Adjust {
    private final int mName;
    private final EditorTool mTool;

    public Adjust(@StringRes int name, EditorTool tool) {
        mName = name;
        mTool = tool;
    }

    @StringRes
    public int getName() {
        return mName;
    }

    public EditorTool getTool() {
        return mTool;
    }
}
