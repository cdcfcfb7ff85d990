/*
 * Base RecyclerView adapter holding EventResposon items in a single list, leaving view creation
 * and binding to subclasses. Every mutator changes items and then calls notifyDataSetChanged, so
 * the whole list redraws each time.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import vn.com.cyretro.roombooking.model.EventResposon;

public abstract class ReservationAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{
    public ArrayList<EventResposon> items = new ArrayList<>();

    public static final int TYPE_SECTION_NAME = 1;

    public static final int TYPE_SCHEDULE = 2;

    public static final int TYPE_NODATA = 3;

    public static final int TYPE_ADD_SCHEDULE = 4;

    /**
     * Stable ids come from getItemId, which uses each item's hashCode, so two items with equal
     * hash codes share an id.
     */
    public ReservationAdapter() {
        setHasStableIds(true);
    }

    public void add(EventResposon item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /**
     * A null collection is ignored and sends no notification.
     */
    public void addAll(Collection<? extends EventResposon>  collection) {
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    public void addAll(EventResposon... items) {
        addAll(Arrays.asList(items));
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public EventResposon getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }

    /**
     * Removes only the first item equal to the argument; if none is equal, the list is unchanged
     * but a notification is still sent.
     */
    public void remove(EventResposon item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * index must lie between 0 and the current size inclusive, or ArrayList throws.
     */
    public void add(int index, EventResposon item) {
        items.add(index, item);
        notifyDataSetChanged();
    }
}
