package dratalix.mobi.picArtEditor.ui.activities;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;

public class HomeActivity extends CaptureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.button_camera)
    void onClickCamera() {
        takePhoto();
    }

    @OnClick(R.id.gallery_button)
    void onClickGallery() {
        openGallery();
    }
}
