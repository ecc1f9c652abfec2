package dratalix.mobi.picArtEditor.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import dratalix.mobi.picArtEditor.R;

/**
 * The one list adapter of the app: each item is an image over a label, filled by a Binder, and a
 * tap reports the item's position.
 */
public class ItemsAdapter<T> extends RecyclerView.Adapter<ItemsAdapter.ViewHolder> {

    public interface Binder<T> {
        void bind(T item, ImageView image, TextView text);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final TextView mText;

        ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.item_image);
            mText = itemView.findViewById(R.id.item_text);
        }
    }

    private final List<T> mItems;
    private final Binder<T> mBinder;
    private final OnItemClickListener mListener;

    public ItemsAdapter(List<T> items, Binder<T> binder, OnItemClickListener listener) {
        mItems = items;
        mBinder = binder;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        mBinder.bind(mItems.get(position), holder.mImage, holder.mText);
        holder.itemView.setOnClickListener(
                v -> mListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
