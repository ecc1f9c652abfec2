package dratalix.mobi.picArtEditor.ui.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.ui.fragments.ToolsFragment;
import dratalix.mobi.picArtEditor.utils.BitmapUtils;

/**
 * The editor: the image in an ImageEditorView, and below it the tools list, or the panel of the
 * tool in use; back goes from a panel to the one before.
 */
public class EditorActivity extends AppCompatActivity {
    private static final int MAX_IMAGE_SIZE = 2048;

    @BindView(R.id.toolbar_editor)
    Toolbar mToolbar;
    @BindView(R.id.button_undo)
    Button mUndoButton;
    @BindView(R.id.image_editor_view)
    ImageEditorView mImageEditorView;
    @BindView(R.id.frame_layout_fragment_container)
    FrameLayout mFragmentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mImageEditorView.setImageBitmap(
                BitmapUtils.decode(this, getIntent().getData(), MAX_IMAGE_SIZE));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_fragment_container, new ToolsFragment()).commit();
        }
    }

    public ImageEditorView getImageEditorView() {
        return mImageEditorView;
    }

    /** Puts a panel over the current one; the current one stays, hidden, for back. */
    public void showFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()
                .hide(manager.findFragmentById(R.id.frame_layout_fragment_container))
                .add(R.id.frame_layout_fragment_container, fragment)
                .addToBackStack(null).commit();
    }

    @OnClick(R.id.button_undo)
    void onClickUndo() {
        mImageEditorView.undo();
    }
}
