/*
 * Shows a list of FrameItem entries in a RecyclerView, one inflated item_frame cell per entry,
 * loading each cell's picture from the entry's image string parsed as a Uri.
 */
package adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvaria.flowers.photo.frame.R;

import model.FrameItem;

import java.util.List;

public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<FrameItem> items;

    public FrameAdapter(Context context, List<FrameItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated view; false
        // leaves the attaching to the RecyclerView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_frame, parent, false)) {};
    }

    /**
     * The cast requires the root view of item_frame to be an ImageView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageURI(Uri.parse(this.items.get(position).image));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
