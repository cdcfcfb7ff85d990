/*
 * Lets the user pick a room, grouped by area, for one location and hands the choice back through
 * ICallBackBookingRoom. On start it binds the views, falls back to the cached location if none was
 * given, and asks the presenter for the location list. Once that list arrives it loads the areas
 * of the current location, and ChooseRoomPresenter and ChooseRoomModel report back through the
 * IChooseRoomView methods here. lsBaseItems is the single list shown by AreaAdapter: first the
 * location row, then a title row for each named area followed by its rooms or a placeholder.
 * Tapping the location row opens ChoosePlaceActivity, whose result rebuilds the list for the new
 * location, and tapping a room passes it to the listener.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.com.cyretro.roombooking.Interface.ICallBackBookingRoom;
import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.fragment.BaseFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomProgessBar;
import vn.com.cyretro.roombooking.customview.CustomToolbar;
import vn.com.cyretro.roombooking.model.AreaItem;
import vn.com.cyretro.roombooking.model.AreaTitle;
import vn.com.cyretro.roombooking.model.Areas;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.NodataItem;
import vn.com.cyretro.roombooking.model.NodataRoomItem;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.ChoosePlaceActivity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.area.adapter.AreaAdapter;

public class ChooseRoomFragment extends BaseFragment<IChooseRoomPresenter> implements IChooseRoomView {
    public RecyclerView rcvDataArea;
    public AreaAdapter adapter;
    /**
     * Rows shown by the adapter, of mixed item types; the current location is added first and the
     * area rows are appended after it.
     */
    public List<IBaseItem> lsBaseItems;
    public CustomToolbar toolBar;
    /**
     * Request code sent with the place picker intent and matched in onActivityResult to recognise
     * that result.
     */
    public int request_Code = 212;
    /**
     * Location list from the presenter that is sent to the place picker as JSON;
     * fragmentGettingStarted resets it to empty.
     */
    public List<LocationItem> lstLocationItems = new ArrayList<>();
    /**
     * Location whose areas are shown; it comes from the factory, the cache or the place picker
     * result.
     */
    public LocationItem locationItem;
    public CustomProgessBar progress_bar;
    /**
     * Previously chosen room: the room with the same ID is drawn checked, and a tapped room
     * replaces it.
     */
    public Rooms rooms;
    public ProgressBar progressbarArea;

    /**
     * Stores the result listener, the chosen room and the chosen location in fields rather than in
     * the arguments bundle, which stays empty.
     */
    public static ChooseRoomFragment newInstance(ICallBackBookingRoom iCallBackBookingRoom, Rooms rooms, LocationItem locationItem) {
        Bundle args = new Bundle();

        ChooseRoomFragment fragment = new ChooseRoomFragment();
        fragment.setListener(iCallBackBookingRoom);
        fragment.setRoom(rooms);
        fragment.setLocation(locationItem);
        fragment.setArguments(args);
        return fragment;
    }

    public ICallBackBookingRoom iCallBackBookingRoom;

    public void setListener(ICallBackBookingRoom iCallBackBookingRoom) {
        this.iCallBackBookingRoom = iCallBackBookingRoom;
    }

    private void setLocation(LocationItem locationItem) {
        this.locationItem = locationItem;
    }

    private void setRoom(Rooms rooms) {
        this.rooms = rooms;
    }

    public ChooseRoomFragment() {
        // Required empty public constructor
    }

    public static ChooseRoomFragment newInstance() {
        Bundle args = new Bundle();
        ChooseRoomFragment fragment = new ChooseRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ICallBackChooseRoom iCallBackChooseRoom;

    @Override
    public int getFormID() {
        return R.layout.fragment_choose_room;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public IChooseRoomPresenter getPresenter() {
        return new ChooseRoomPresenter(this, compositeDisposable);
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {

            ButterKnife.bind(this, view);
            lsBaseItems = new ArrayList<>();
            lstLocationItems = new ArrayList<>();
            // If the factory gave no location, the cached one is used, and its ID drives the later
            // area request.
            if (locationItem == null) {
                locationItem = MISACache.getInstance().getLocation();
            }
            // Row clicks go to clickArea, and any exception thrown there is also caught and
            // reported here.
            adapter = new AreaAdapter(getActivity(), data -> {
                try {
                    clickArea(data);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "BookingFragment popupMenu");
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            rcvDataArea.setLayoutManager(linearLayoutManager);
            rcvDataArea.setAdapter(adapter);
            initToolBar();
            // Loading starts with the location list, and the area load follows only after it
            // succeeds, in loadLocationSuccsee; when offline nothing is requested and only a
            // warning toast appears.
            if (MISACommon.checkConnection(getContext())) {
                presenter.getLocation();
            } else {
                MISACommon.showToastWarning(getContext(), getActivity().getString(R.string.no_connect));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChooseRoomFragment fragmentGettingStarted");
        }
    }

    private void initToolBar() {
        try {
            // The toolbar's left button behaves like the system back button.
            toolBar.rlLeftButton.setOnClickListener(view -> {
                Objects.requireNonNull(getActivity()).onBackPressed();
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChooseRoomFragment initToolBar");
        }
    }

    /**
     * Handles a row click by item type, only while online. A Rooms item becomes the chosen room
     * and is sent with the current location to the booking listener as a ROOM result, and a
     * LocationItem opens the place picker; other row types such as titles or placeholders do
     * nothing.
     */
    private void clickArea(IBaseItem data) {
        try {
            if (MISACommon.checkConnection(getContext())) {
                if (data instanceof Rooms) {
                    rooms = (Rooms) data;
                    if (iCallBackBookingRoom != null) {
                        if (rooms != null) {
                            iCallBackBookingRoom.passData(CommonEnum.TypeAddRoom.ROOM, rooms, locationItem);
                            onBack();
                        }
                    }
                } else if (data instanceof LocationItem) {
                    Intent intent = new Intent(getContext(), ChoosePlaceActivity.class);
                    // If the location list never arrived, the picker still gets a one-item list
                    // holding the current location.
                    if (lstLocationItems != null && lstLocationItems.size() == 0) {
                        lstLocationItems.add(locationItem);
                    }
                    // The list is sent as JSON under the key name that ChoosePlaceFragment reads,
                    // together with the current location ID.
                    intent.putExtra("KEY_LOCATION", MISACommon.createGsonISODate().toJson(lstLocationItems));
                    intent.putExtra("KEY_LOCATIONID", locationItem.getID());
                    startActivityForResult(intent, request_Code);
                }
            } else {
                MISACommon.showToastWarning(getContext(), getActivity().getString(R.string.no_connect));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BookingFragment clickArea");
        }
    }

    /**
     * Keeps the fetched locations for the picker, adds the current location as the first row, then
     * requests that location's areas; the adapter is not refreshed until the area result or
     * failure arrives.
     */
    @Override
    public void loadLocationSuccsee(List<LocationItem> data) {
        lstLocationItems = data;
        lsBaseItems.add(locationItem);
        presenter.loadDataArea(locationItem.getID());
    }

    /**
     * Appends area rows after the location row, then refreshes the adapter. Each area with a
     * non-empty name adds a title row followed by its rooms, or one NodataRoomItem if it has none,
     * and areas without a name are skipped. If no area has a name, one NodataRoomItem is added; a
     * null or empty area list adds one NodataItem. Example: area A with rooms r1 and r2, area B
     * with no rooms and an unnamed area C give location, title A, r1, r2, title B, NodataRoomItem.
     */
    @Override
    public void loadDataAreaSuccsess(AreaItem areaItem) {
        try {
            progress_bar.setVisibility(View.GONE);
            if (areaItem.getAreas() != null && areaItem.getAreas().size() > 0) {
                boolean hasDataRoom = false;
                for (Areas areas : areaItem.getAreas()) {
                    if (!TextUtils.isEmpty(areas.getAreaName())) {
                        AreaTitle areaTitle = new AreaTitle();
                        areaTitle.setAreaID(areas.getAreaID());
                        areaTitle.setAreaName(areas.getAreaName());
                        areaTitle.setAreaType(areas.getAreaType());
                        areaTitle.setLocationID(areas.getLocationID());
                        lsBaseItems.add(areaTitle);
                        // The first room under each title is flagged to hide its line.
                        if (areas.getRooms() != null && areas.getRooms().size() > 0) {
                            ((Rooms) areas.getRooms().get(0)).setHideLine(true);
                            for (Rooms rooms: areas.getRooms()) {
                                // The loop variable hides the field, so this.rooms is the earlier
                                // choice, and a room with the same ID is marked checked; with
                                // chosen ID 7, only rooms with ID 7 are checked.
                                if (this.rooms != null && this.rooms.getID() == rooms.getID()) {
                                    rooms.setChecked(true);
                                }
                            }
                            lsBaseItems.addAll(areas.getRooms());
                        } else {
                            NodataRoomItem nodataRoomItem = new NodataRoomItem();
                            lsBaseItems.add(nodataRoomItem);
                        }
                        // Set for every named area, even one without rooms, so the fallback below
                        // runs only when every area name was empty.
                        hasDataRoom = true;
                    }
                }
                if (!hasDataRoom) {
                    NodataRoomItem nodataRoomItem = new NodataRoomItem();
                    lsBaseItems.add(nodataRoomItem);
                }
            } else {
                NodataItem nodataItem = new NodataItem();
                lsBaseItems.add(nodataItem);
            }
            adapter.setListData(lsBaseItems);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChooseRoomFragment loadDataAreaSuccess");
        }
    }

    /**
     * Keeps the rows already present, normally the location row, and appends one NodataItem so the
     * list shows an empty state.
     */
    @Override
    public void loadDataAreaFail() {
        try {
            progress_bar.setVisibility(View.GONE);
            NodataItem nodataItem = new NodataItem();
            lsBaseItems.add(nodataItem);
            adapter.setListData(lsBaseItems);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChooseRoomFragment loadDataAreaFail");
        }
    }

    /**
     * Handled like loadDataAreaFail: the progress bar is hidden and one NodataItem is appended to
     * the current rows.
     */
    @Override
    public void loadDataFail() {
        try {
            progress_bar.setVisibility(View.GONE);
            NodataItem nodataItem = new NodataItem();
            lsBaseItems.add(nodataItem);
            adapter.setListData(lsBaseItems);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChooseRoomFragment loadDataFail");
        }
    }

    /**
     * Acts only on an OK result for request_Code that carries data. The chosen location comes back
     * as a Serializable extra under KEY_LOCATION, not as the JSON string that was sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == request_Code && data != null) {
                    locationItem = (LocationItem) data.getSerializableExtra("KEY_LOCATION");
                    progress_bar.setVisibility(View.VISIBLE);
                    // The old location's rows are cleared and the list restarts with the new
                    // location row before its areas are fetched.
                    lsBaseItems.clear();
                    lsBaseItems.add(locationItem);
                    presenter.loadDataArea(locationItem.getID());
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "AreaActivity onActivityResult");
            }
        }
    }

    /**
     * Releases the bound views through the view binder once the fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
