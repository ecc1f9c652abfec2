// Stand-in for Moxy's MvpAppCompatActivity (not served here): an AppCompatActivity whose
// presenters are created in onCreate, attached from onStart to onStop and destroyed with it.
package com.arellomobile.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MvpAppCompatActivity extends AppCompatActivity {
    private final MvpDelegate<MvpAppCompatActivity> mMvpDelegate = new MvpDelegate<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMvpDelegate.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMvpDelegate.onAttach();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMvpDelegate.onDetach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMvpDelegate.onDestroy();
    }
}
