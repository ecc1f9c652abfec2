// Stand-in for Moxy's MvpAppCompatDialogFragment (not served here): the dialog form of
// MvpAppCompatFragment.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;

public class MvpAppCompatDialogFragment extends AppCompatDialogFragment {
    private final MvpDelegate<MvpAppCompatDialogFragment> mMvpDelegate = new MvpDelegate<>(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mMvpDelegate.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDestroy();
    }
}
