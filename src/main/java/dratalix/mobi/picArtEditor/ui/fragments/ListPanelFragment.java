/*
 * Base for tool panels whose whole view is a single horizontal, non-reversed RecyclerView;
 * subclasses only put an adapter on it.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;

/**
 * A tool panel that is one horizontal list.
 */
public abstract class ListPanelFragment extends MvpAppCompatFragment {
    /**
     * Null until onCreateView runs, so subclasses can only set adapters on it once the view
     * exists.
     */
    protected RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        return mRecyclerView;
    }
}
