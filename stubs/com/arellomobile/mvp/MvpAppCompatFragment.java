// Stand-in for Moxy's MvpAppCompatFragment (not served here): a support Fragment whose presenters
// are created in onCreate, attached while it is started, and replay to each new view.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class MvpAppCompatFragment extends Fragment {
    private final MvpDelegate<MvpAppCompatFragment> mMvpDelegate = new MvpDelegate<>(this);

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
