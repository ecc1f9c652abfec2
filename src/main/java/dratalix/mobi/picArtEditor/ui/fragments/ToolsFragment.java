/*
 * Lists the editor's tools with icon and name. A tap builds that tool's panel fragment through
 * createPanel and has EditorActivity show it.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.v4.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.models.Tool;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ToolsPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.ToolsView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class ToolsFragment extends ListPanelFragment implements ToolsView {

    @InjectPresenter
    ToolsPresenter mToolsPresenter;

    @Override
    public void setupTools(final List<Tool> tools) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(tools, (tool, image, text) -> {
            image.setImageResource(tool.getIcon());
            text.setText(tool.getName());
        }, position -> ((EditorActivity) getActivity())
                .showFragment(createPanel(tools.get(position).getTool()))));
    }

    private static Fragment createPanel(EditorTool tool) {
        // Each listed tool gets its own panel; any tool without a case of its own opens a
        // DrawingFragment, so a tool needing another panel must be added here.
        switch (tool) {
            case FILTERS:
                return new FiltersFragment();
            case ADJUST:
                return new AdjustFragment();
            case OVERLAY:
                return new OverlaysFragment();
            case STICKERS:
                return new StickersSetFragment();
            case FRAMES:
                return new FramesFragment();
            case TEXT:
                return new TextFragment();
            default:
                return new DrawingFragment();
        }
    }
}
