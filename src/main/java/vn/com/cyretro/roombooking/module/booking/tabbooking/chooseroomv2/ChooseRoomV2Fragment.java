/*
 * A room picker with a horizontal list of locations and, below it, an expandable list of areas and
 * their rooms. Start-up reads an optional preselected location and room from the arguments, shows
 * a loading dialog and asks the presenter for locations. loadLocationSuccess settles the current
 * location and calls getArea, which serves areas from the mapData cache or asks the presenter,
 * whose reply lands in loadDataAreaSuccess. lstAreas is given to the room adapter once and is
 * always cleared and refilled in place, each time followed by setViewAdapter. Picking a room posts
 * an EventBus event, calls the optional CallBack and finishes the activity.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.MISAApplication;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.event.ChangeRoomFavoriteEvent;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEvent;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEventFromBookingFragment;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.adapters.ExpandableListRoom;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.adapters.LocationAdapter;

public class ChooseRoomV2Fragment extends BaseFragment<IChooseRoomV2Presenter> implements IChooseRoomV2View, ExpandableListRoom.CallBack {
    /**
     * Argument keys written by newBundle and read back by getDataBundle; the location and the room
     * are stored as Gson JSON strings.
     */
    public static String KEY_LOCATION = "KEY_LOCATION";
    public static String KEY_ROOM = "KEY_ROOM";
    public static String KEY_BOOKING_TAB = "KEY_BOOKING_TAB";


    public RecyclerView rvLocation;
    public ExpandableListView elvRoom;
    public View vStatusBar;

    public LocationAdapter adapterLocation;

    /**
     * Picks the event type in sendEventChoose; it stays false when the fragment has no arguments.
     */
    public boolean isBookingTab;

    /**
     * Danh sách phòng ban đang hiển thị (kèm nhóm phòng yêu thích)
     */
    public List<Areas> lstAreas = new ArrayList<>();
    public ExpandableListRoom adapterRoom;
    /**
     * Set from the arguments, by loadLocationSuccess, or by tapping a location; getArea and the
     * cache are keyed by its ID.
     */
    public LocationItem currentLocation;
    /**
     * Room shown as checked; when null at loadDataAreaSuccess, the first room of the first area is
     * chosen and announced.
     */
    public Rooms currentRoom;

    /**
     * Set only through newInstance and may be null, in which case onChooseRoom skips it.
     */
    public CallBack callBack;

    /**
     * Gson writes a null location or room as the JSON null, which reads back as null in
     * getDataBundle.
     */
    public static Bundle newBundle(LocationItem location, Rooms rooms, boolean isBookingTab) {
        Bundle args = new Bundle();
        args.putString(KEY_LOCATION, new Gson().toJson(location));
        args.putString(KEY_ROOM, new Gson().toJson(rooms));
        args.putBoolean(KEY_BOOKING_TAB, isBookingTab);
        return args;
    }

    /**
     * Sets no arguments; a caller that wants a preselection or the booking-tab event must also
     * pass newBundle through setArguments.
     */
    public static ChooseRoomV2Fragment newInstance(CallBack callBack) {
        ChooseRoomV2Fragment fragment = new ChooseRoomV2Fragment();
        fragment.callBack = callBack;
        return fragment;
    }

    /**
     * Area replies keyed by location ID, filled in loadDataAreaSuccess; getArea serves from it and
     * setFavorite edits its lists.
     */
    public Map<Integer, AreaItem> mapData = new HashMap<>();

    /**
     * A missing or empty key leaves the matching field unchanged.
     */
    private void getDataBundle() {
        if (getArguments() != null) {
            String jLocation = getArguments().getString(KEY_LOCATION);
            if (!MISACommon.isNullOrEmpty(jLocation)) {
                currentLocation = new Gson().fromJson(jLocation, LocationItem.class);
            }
            String jRoom = getArguments().getString(KEY_ROOM);
            if (!MISACommon.isNullOrEmpty(jRoom)) {
                currentRoom = new Gson().fromJson(jRoom, Rooms.class);
            }
            isBookingTab = getArguments().getBoolean(KEY_BOOKING_TAB, false);
        }
    }

    @Override
    public void fragmentGettingStarted(View view) {
        MISACommon.setFullStatusBarLight(getActivity());
        MISACommon.setHeightStatusBar(getActivity(), vStatusBar);
        // Runs before presenter.getLocation so loadLocationSuccess already sees any preselected
        // location and room.
        getDataBundle();

        // A tapped location unchecks every item, checks itself, becomes current and has its areas
        // loaded or served from the cache.
        adapterLocation = new LocationAdapter(getContext(), data -> {
            for (LocationItem item : adapterLocation.getData()) {
                item.setChecked(false);
            }
            data.setChecked(true);
            currentLocation = data;
            getArea();
            adapterLocation.notifyDataSetChanged();
        });

        rvLocation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvLocation.setAdapter(adapterLocation);
        rvLocation.setHasFixedSize(true);

        adapterRoom = new ExpandableListRoom(getContext(), lstAreas, this);
        elvRoom.setAdapter(adapterRoom);
        // Returning true consumes group clicks, so a tap can't collapse a group; setViewAdapter
        // expands them all.
        elvRoom.setOnGroupClickListener((parent, view1, groupPosition, id) -> true);

        // The dialog is hidden by loadLocationFail, loadLocationSuccess with no locations,
        // loadDataAreaFail or loadDataAreaSuccess.
        showDiloagLoading();
        presenter.getLocation();

        // loadLocationSuccess reads getAllRooms to find the preselected room's location; while it
        // is still null there, that lookup is skipped.
        if (MISAApplication.getAllRooms() == null) {
            MISACommon.getAllInitDataRooms(null);
        }
    }

    public void onClickBack() {
        // requireNonNull throws if the fragment is no longer attached to an activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Gửi event chọn phòng
     */
    public final void sendEventChoose(Areas data, Rooms rooms) {
        // A sticky post in the other case is kept by EventBus, so a subscriber registering later
        // still receives it.
        if (isBookingTab) {
            EventBus.getDefault().post(new ChooseRoomLocationEvent(currentLocation, data, rooms));
        } else {
            EventBus.getDefault().postSticky(new ChooseRoomLocationEventFromBookingFragment(currentLocation, data, rooms));
        }

    }

    /**
     * A room row was tapped: the pick is sent and the picker closes.
     */
    @Override
    public void onChooseRoom(Areas areas, Rooms rooms) {
        // The event and the callback both go out before the activity finishes.
        sendEventChoose(areas, rooms);
        if (callBack != null) {
            callBack.onChooseRoom(currentLocation, areas, rooms);
        }
        onClickBack();
    }

    /**
     * A room's star was tapped: the choice is saved on the server, the room moves into the
     * favourites group or back into its own area, and the booking tab rebuilds its rooms.
     */
    @Override
    public void setFavorite(Rooms room, boolean isFavorite) {
        presenter.updateFavorite(String.valueOf(room.getID()), isFavorite ? 1 : 0);
        room.isFavorite = isFavorite;
        // The cached list still holds areas that setViewAdapter dropped from lstAreas for being
        // empty, so unstarring their last room can bring them back; without a cache entry a copy
        // of lstAreas is used.
        List<Areas> allAreas = currentLocation != null && mapData.containsKey(currentLocation.getID())
                ? mapData.get(currentLocation.getID()).getAreas() : new ArrayList<>(lstAreas);
        for (Areas area : allAreas) {
            if (area == null || area.getRooms() == null) continue;
            // Area -1 is the favourites group. Starring touches only that group: the room is
            // removed if present and appended, so it never appears twice. Unstarring room 7 of
            // area 3 removes it from group -1 and from area 3, then re-adds it only to area 3.
            if (area.getAreaID() == -1 || (!isFavorite && area.getAreaID() == room.getAreaID())) {
                for (Iterator<Rooms> iterator = area.getRooms().iterator(); iterator.hasNext(); ) {
                    if (iterator.next().getID() == room.getID()) iterator.remove();
                }
                if (isFavorite || area.getAreaID() != -1) area.getRooms().add(room);
            }
        }
        // setViewAdapter then strips a starred room from its own area and sorts every area by room
        // ID.
        lstAreas.clear();
        lstAreas.addAll(allAreas);
        setViewAdapter();
        EventBus.getDefault().post(new ChangeRoomFavoriteEvent());
    }

    @Override
    public void loadLocationSuccess(List<LocationItem> data) {
        // A null or empty list only closes the loading dialog and leaves the room list empty.
        if (data != null && data.size() != 0) {
            // Without a location from the arguments, the location of the preselected room is used:
            // if getAllRooms has room 12 with LocationID 4, the item with ID 4 is chosen.
            // Otherwise locationId stays -1 and the first location is taken.
            if (currentLocation == null) {
                int locationId = -1;
                if (currentRoom != null && MISAApplication.getAllRooms() != null) {
                    for (Rooms item : MISAApplication.getAllRooms()) {
                        if (currentRoom.getID() == item.getID()) {
                            locationId = item.getLocationID();
                            break;
                        }
                    }
                }
                for (LocationItem item : data) {
                    if (item != null && item.getID() == locationId) {
                        currentLocation = item;
                        break;
                    }
                }
                if (currentLocation == null) {
                    currentLocation = data.get(0);
                }
            }

            // Every item matching the current ID is checked and position ends on the last match;
            // index 0 is already in view, so only a later position is scrolled to.
            int position = 0;
            for (int i = 0; i < data.size(); i++) {
                LocationItem item = data.get(i);
                if (item.getID() == currentLocation.getID()) {
                    position = i;
                    item.setChecked(true);
                }
            }

            adapterLocation.setListData(data);
            if (position > 0) {
                rvLocation.scrollToPosition(position);
            }

            getArea();

        } else {
            hideDialogLoading();
        }
    }

    /**
     * A cache hit refills lstAreas at once; a miss asks the presenter, whose reply comes to
     * loadDataAreaSuccess or loadDataAreaFail. Any exception, such as a null currentLocation, is
     * printed and swallowed.
     */
    public final void getArea() {
        try {
            if (mapData.containsKey(currentLocation.getID())) {
                List<Areas> lst = mapData.get(currentLocation.getID()).getAreas();
                lstAreas.clear();
                lstAreas.addAll(lst);
                setViewAdapter();
            } else {
                presenter.loadDataArea(currentLocation.getID());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDataAreaFail() {
        hideDialogLoading();
    }

    @Override
    public void loadDataAreaSuccess(AreaItem data) {
        // The dialog is closed first, so it also closes on a null reply.
        hideDialogLoading();
        if (data == null) {
            return;
        }

        List<Areas> lst = data.getAreas();

        // A null favourites list becomes empty, so the favourites group is still built and
        // favList.size() is safe below.
        if (data.FavouriteRooms == null) {
            data.FavouriteRooms = new ArrayList<>();
        }

        List<Rooms> favList = data.FavouriteRooms;
        lstAreas.clear();
        if (lst != null) {
            try {
                if (currentRoom == null) {
                    // On an empty area list get(0) throws; the catch below leaves lstAreas empty
                    // and the reply uncached, so a later getArea asks again.
                    Areas firstArea = lst.get(0);
                    if (firstArea != null && firstArea.getRooms() != null && !firstArea.getRooms().isEmpty()) {
                        currentRoom = firstArea.getRooms().get(0);
                        sendEventChoose(firstArea, currentRoom);
                    }
                }

                for (Areas item : lst) {
                    if (item != null && item.getRooms() != null)
                        for (Rooms room : item.getRooms()) {
                            if (room != null) {
                                if (currentRoom != null && room.getID() == currentRoom.getID()) {
                                    room.setChecked(true);
                                }

                                if (favList.size() > 0) {
                                    for (int i = 0; i < favList.size(); i++) {
                                        Rooms favorite = favList.get(i);
                                        // Swapping in the area's own Rooms object makes the
                                        // favourites group and the area share one instance, so
                                        // flags set on it show in both.
                                        if (favorite != null && room.getID() == favorite.getID()) {
                                            room.isFavorite = true;
                                            favList.set(i, room);
                                        }
                                    }
                                }
                            }
                        }
                }
                Areas areaFavorite = new Areas();
                areaFavorite.setAreaName(getString(R.string.favorite_room));
                areaFavorite.setAreaID(-1);
                areaFavorite.setRooms(favList);
                // Placed first with ID -1, the favourites group is the one group setViewAdapter
                // never strips favourites from.
                lst.add(0, areaFavorite);
                lstAreas.addAll(lst);

                mapData.put(currentLocation.getID(), data);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs even when the reply has no areas, so the list is cleared on screen.
        setViewAdapter();
    }

    @Override
    public void loadLocationFail() {
        hideDialogLoading();
    }

    /**
     * Hiển thị phòng đã có trong dữ liệu
     */
    public void setViewAdapter() {
        // Drops null areas and areas without a room list, removes starred rooms from areas with ID
        // above 0, drops areas left empty and sorts the rest by room ID. Area 3 holding rooms 9
        // and 7, with 7 starred, shows as just 9, and 7 stays in the favourites group.
        for (Iterator<Areas> iterator = lstAreas.iterator(); iterator.hasNext(); ) {
            Areas item = iterator.next();
            if (item == null || item.getRooms() == null) {
                iterator.remove();
            } else {
                for (Iterator<Rooms> iteratorRoom = item.getRooms().iterator(); iteratorRoom.hasNext(); ) {
                    Rooms room = iteratorRoom.next();
                    if (room.isFavorite && item.getAreaID() > 0) {
                        iteratorRoom.remove(); //bỏ các phòng yêu thích khỏi phòng ban thường (đã nằm trong nhóm yêu thích)
                    }
                }
                if (item.getRooms().size() == 0) {
                    iterator.remove(); // bỏ phòng ban nào ko có phòng
                } else {
                    // Explicit comparisons instead of subtraction keep large IDs from overflowing.
                    Collections.sort(item.getRooms(), (o1, o2) -> {
                        if (o1.getID() > o2.getID()) {
                            return 1;
                        }
                        return o1.getID() < o2.getID() ? -1 : 0;
                    });
                }
            }
        }

        // The adapter is told first so expandGroup sees the new group count; every group is then
        // opened.
        adapterRoom.notifyDataSetChanged();
        for (int i = 0; i < lstAreas.size(); i++) {
            elvRoom.expandGroup(i);
        }
        MISACache.getInstance().setListArea(lstAreas);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_choose_room_v2;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public IChooseRoomV2Presenter getPresenter() {
        return new ChooseRoomV2Presenter(this, compositeDisposable);
    }

    /**
     * Called by onChooseRoom after the EventBus event, before the activity finishes.
     */
    public interface CallBack {
        void onChooseRoom(LocationItem location, Areas area, Rooms room);
    }

    @Override
    public String getTrackName() {
        return null;
    }
}
