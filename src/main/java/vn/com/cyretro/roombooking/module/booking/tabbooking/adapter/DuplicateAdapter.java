package vn.com.cyretro.roombooking.module.booking.tabbooking.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import vn.com.cyretro.roombooking.model.DuplicateParam;

/**
 * Base adapter over a flat list of the bookings that clash with a new one (DuplicateParam). Every
 * change triggers a full notifyDataSetChanged.
 */
public abstract class DuplicateAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public ArrayList<DuplicateParam> items = new ArrayList<>();

    public void addAll(Collection<? extends DuplicateParam> collection) {
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public DuplicateParam getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
