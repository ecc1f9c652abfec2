package dratalix.mobi.picArtEditor.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.isseiaoki.simplecropview.CropImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.presentation.presenters.activity.PreviewPresenter;
import dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView;

/**
 * The crop screen: the picked image in a crop frame of the chosen tab's ratio, flip and rotate
 * buttons, and a done action that opens the editor on the cropped image.
 */
public class PreviewActivity extends MvpAppCompatActivity
        implements PreviewView, TabLayout.OnTabSelectedListener {
    public static final String EXTRA_PATH = "path";
    private static final String STATE_TAB = "tab";

    @InjectPresenter
    PreviewPresenter mPreviewPresenter;

    @BindView(R.id.toolbar_preview)
    Toolbar mToolbar;
    @BindView(R.id.tab_layout_crop)
    TabLayout mTabLayout;
    @BindView(R.id.crop_image_view)
    CropImageView mCropImageView;

    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mProgressBar = findViewById(R.id.progress_bar);
        mTabLayout.addOnTabSelectedListener(this);
        if (savedInstanceState == null) {
            mPreviewPresenter.loadImage(getIntent().getStringExtra(EXTRA_PATH));
        }
    }

    /** The replayed tabs select the first; the one the user chose is selected again after them. */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mTabLayout.getTabAt(savedInstanceState.getInt(STATE_TAB)).select();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, mTabLayout.getSelectedTabPosition());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_preview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_done) return super.onOptionsItemSelected(item);
        mPreviewPresenter.cropImage(mCropImageView.getCroppedBitmap());
        return true;
    }

    @OnClick(R.id.button_flip_horizontal)
    void onClickFlipHorizontal() {
        mPreviewPresenter.flipImage(mCropImageView.getImageBitmap(), true);
    }

    @OnClick(R.id.button_flip_vertical)
    void onClickFlipVertical() {
        mPreviewPresenter.flipImage(mCropImageView.getImageBitmap(), false);
    }

    @OnClick(R.id.button_rotate_left)
    void onClickRotateLeft() {
        mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }

    @OnClick(R.id.button_rotate_right)
    void onClickRotateRight() {
        mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    @Override
    public void setupImage(Bitmap bitmap) {
        mCropImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onCropModeChanged(CropImageView.CropMode cropMode) {
        mCropImageView.setCropMode(cropMode);
    }

    @Override
    public void startEditingImage(Uri uri) {
        if (mPreviewPresenter.isInRestoreState(this)) return;
        startActivity(new Intent(this, EditorActivity.class).setData(uri));
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void flipImage(Drawable drawable) {
        mCropImageView.setImageDrawable(drawable);
    }

    @Override
    public void dismissProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void createTab(int tab, boolean selected) {
        mTabLayout.addTab(mTabLayout.newTab().setText(tab), selected);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mPreviewPresenter.onTabSelected(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
