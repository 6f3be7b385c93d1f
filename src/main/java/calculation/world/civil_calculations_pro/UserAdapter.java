/*
 * Feeds a RecyclerView with one platform one-line row per StringHolder and shows getValue() as the
 * label. onBindViewHolder attaches a click handler that passes the bound item to the
 * ItemClickListener given at construction.
 */
package calculation.world.civil_calculations_pro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.StringHolder;

import java.util.ArrayList;

/**
 * Rows of the search list: each row shows one label and hands its holder to the listener when
 * clicked. The row is the platform's one-line item, whose TextView is android.R.id.text1, not the
 * activity's R.id.text1.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.RowHolder> {

    /**
     * The list is kept by reference, so changes the caller makes show up in getItemCount and
     * binding once the RecyclerView is told of them.
     */
    public ArrayList<StringHolder> items;
    public ItemClickListener listener;

    public UserAdapter(ArrayList<StringHolder> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final StringHolder item = items.get(position);
        holder.label.setText(item.getValue());
        // Each bind replaces the row's previous click handler, so a recycled row always reports
        // the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not checked for null; it must be set before any row is clicked.
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public RowHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface ItemClickListener {
        void onItemClick(StringHolder item);
    }
}
