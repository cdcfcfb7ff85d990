/*
 * Feeds an expandable list in which each group is an area and each child is a room from that
 * area's room list. Group rows show the area name. Child rows show the selection state, a favorite
 * icon and a line giving capacity and devices. Taps on a room row or its favorite icon go to the
 * CallBack without changing any data here, so the caller must update the rooms and refresh the
 * list before the new state appears.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.DeviceData;
import vn.com.cyretro.roombooking.model.Rooms;

public class ExpandableListRoom extends BaseExpandableListAdapter {
    public List<Areas> items;
    public Context context;
    public LayoutInflater layoutInflater;
    public ExpandableListRoom.CallBack callback;

    public ExpandableListRoom(Context context, List<Areas> items, CallBack callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
        // A null list is replaced by an empty one, so getGroupCount and the area lookup in
        // getChildView can iterate without null checks.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Any failure, such as a null room list on the area or a bad group index, is reported as
        // zero children instead of being thrown.
        try {
            return getGroup(groupPosition).getRooms().size();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Areas getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Rooms getChild(int groupPosition, int childPosition) {
        // Returns null when the list is missing or the index is out of range; getChildView then
        // leaves the row as it was inflated or recycled.
        try {
            return getGroup(groupPosition).getRooms().get(childPosition);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and because hasStableIds returns false the list does not rely
        // on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused and only its text is rewritten, so a null area leaves the
        // previous name in place.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_room_expanable_group, parent, false);
        }
        AppCompatTextView tvGroupName = (AppCompatTextView) convertView.findViewById(R.id.tvGroupName);
        Areas areas = getGroup(groupPosition);
        if (areas != null) {
            tvGroupName.setText(areas.getAreaName());
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_room_expanable_child, parent, false);
        }
        AppCompatTextView tvChileName = (AppCompatTextView) convertView.findViewById(R.id.tvChildName);
        ImageView ivCheck = (AppCompatImageView) convertView.findViewById(R.id.ivCheck);
        AppCompatImageView ivFavorite = (AppCompatImageView) convertView.findViewById(R.id.ivFavorite);
        final LinearLayout lnItem = (LinearLayout) convertView.findViewById(R.id.lnItem);
        final Rooms room = getChild(groupPosition, childPosition);
        // The check and favorite states are written in both branches because a recycled row may
        // still carry another room's background, tick or icon.
        if (room != null) {
            if (room.isChecked()) {
                lnItem.setBackgroundResource(R.drawable.bg_choose_room_selector);
                ivCheck.setVisibility(View.VISIBLE);
            } else {
                lnItem.setBackgroundResource(R.drawable.bg_null_gray_selector);
                ivCheck.setVisibility(View.INVISIBLE);
            }
            // Hiển thị tên phòng kèm tên tầng nếu là phòng favorite

            if (room.isFavorite) {
                ivFavorite.setImageResource(R.drawable.ic_favorite_active);
                // A favorite room also shows its area: a room named "A101" in area "Floor 2" is
                // shown as "A101 - Floor 2".
                tvChileName.setText(room.getName() + " - " + room.getAreaName());


            } else {
                ivFavorite.setImageResource(R.drawable.ic_favorite_deactive);
                tvChileName.setText(room.getName());
            }

            // The callback gets the matching area from this adapter's groups, found by id; if none
            // matches, a new Areas built from the room's own area id and name is passed instead.
            Areas areas = new Areas(room.getAreaID(), room.getAreaName());
            for (Areas areas2 : items) {
                if (areas2.getAreaID() == room.getAreaID()) {
                    areas = areas2;
                    break;
                }
            }
            final Areas finalAreas = areas;
            lnItem.setOnClickListener(v -> {
                callback.onChooseRoom(finalAreas, room);
            });

            // Passes the opposite of the current flag; the room object itself is not changed here.
            ivFavorite.setOnClickListener(v -> callback.setFavorite(room, !room.isFavorite));
            // hien thi quantityallow
            final TextView mTvDevice = (AppCompatTextView) convertView.findViewById(R.id.tvDevice);
            StringBuilder stringBuilder = null;
            if (room.getListDeviceData() != null && room.getListDeviceData().size() > 0) {
                // Sorts a copy, so the room's own device list keeps its order; names are compared
                // after accents are stripped, in descending order, so "Tivi" comes before "May
                // chieu".
                ArrayList<DeviceData> deviceData = new ArrayList<>(room.getListDeviceData());
                stringBuilder = new StringBuilder("");

                /***
                 * Man choose room sap xep thiet bi khong dau theo alphare giam dan
                 * */

                Collections.sort(deviceData, (o1, o2) -> MISACommon.stripAcents(o2.getDeviceName()).compareTo(MISACommon.stripAcents(o1.getDeviceName())));

                // Each name is followed by ", ", so the text always ends in a two-character
                // separator that the code below cuts off with subSequence(0, length - 2); "Tivi,
                // May chieu, " becomes "Tivi, May chieu".
                for (DeviceData deviceData1 : deviceData) {
                    stringBuilder.append(deviceData1.getDeviceName());
                    stringBuilder.append(", ");

                }

            }
            //<editor-fold desc="confing text view">
            if (room.getQuantityAllow() > 0 && stringBuilder != null) {
                // When both parts are present, a capacity of 10 with the devices above gives "10
                // <people text>, Tivi, May chieu".
                mTvDevice.setText(String.format("%s %s, %s", room.getQuantityAllow() + "", parent.getContext().getString(R.string.people), (stringBuilder.subSequence(0, stringBuilder.length() - 2))));
            } else {
                // In this branch at most one of the two parts exists, so only that part is
                // written.
                if (room.getQuantityAllow() > 0) {
                    mTvDevice.setText(room.getQuantityAllow() + " " + parent.getContext().getString(R.string.people));
                }
                if (stringBuilder != null) {
                    mTvDevice.setText(stringBuilder.subSequence(0, stringBuilder.length() - 2));
                }
            }
            // With neither capacity nor devices the line is hidden, so text left over from a
            // recycled row is not seen.
            mTvDevice.setVisibility(stringBuilder == null && room.getQuantityAllow() <= 0 ? View.GONE : View.VISIBLE);
//</editor-fold>

        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as not selectable, so choosing a room goes through the row's own click
        // listener.
        return false;
    }

    /**
     * Receives the area and room for a tapped row, and the requested favorite value for a tapped
     * icon.
     */
    public interface CallBack {
        void onChooseRoom(Areas areas, Rooms rooms);

        void setFavorite(Rooms rooms, boolean isFavorite);
    }
}
