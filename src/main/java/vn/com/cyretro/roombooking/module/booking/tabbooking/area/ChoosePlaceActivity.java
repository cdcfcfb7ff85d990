/*
 * Lets the user pick one location from a list passed in by the caller and returns the pick as the
 * activity result. On start it reads a JSON list and the current location ID from the intent
 * extras, then marks the matching items active. executeLoadData hands that list to the base list
 * screen, which shows it through PlaceAdapter. Tapping a row calls showFormDetail, which puts the
 * chosen item on the same intent and finishes with RESULT_OK.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.LocationListToken;

import vn.com.cyretro.roombooking.base.activity.BaseListActivity;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseplace.IChoosePlacePresenter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseplace.PlaceAdapter;

/**
 * chọn cơ sở
 */
public class ChoosePlaceActivity extends BaseListActivity<LocationItem, IChoosePlacePresenter> {
    /**
     * ID of the location that was already chosen. getInt gives 0 when the extra is absent, so in
     * that case only items with ID 0 are marked.
     */
    public int locationID;
    public List<LocationItem> lstLocationItems;
    public static final String KEY_LOCATION = "KEY_LOCATION";
    public static final String KEY_LOCATIONID = "KEY_LOCATIONID";

    @Override
    public void activityGettingStarted() {
        try {
            //lấy dữ liệu tùy chọn người dùng
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String json = bundle.getString(KEY_LOCATION);
                locationID = bundle.getInt(KEY_LOCATIONID);
                // The token supplies the generic list type that fromJson needs to build a list of
                // LocationItem rather than untyped objects.
                Type stringListType = new LocationListToken(this).getType();
                lstLocationItems = MISACommon.createGsonISODate().fromJson(json, stringListType);
            }
            // Marks every item whose ID equals locationID, so duplicates are all marked, and
            // leaves other items' flags as they were. Example: with locationID 3 and IDs 1, 3, 5,
            // only the second item is marked.
            if (lstLocationItems != null && lstLocationItems.size() > 0) {
                for (LocationItem item : lstLocationItems) {
                    if (item.getID() == locationID) {
                        item.setActive(true);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChoosePlaceActivity activityGettingStarted");
        }
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return null;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public IChoosePlacePresenter getPresenter() {
        return null;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_choose_place;
    }

    @Override
    public void executeLoadData() {
        // Passes the list parsed at start without loading anything else. It is null if the intent
        // carried no extras.
        afterLoadedDataSuccess(lstLocationItems);
    }

    /**
     * gán adapter
     */
    @Override
    public BaseRecyclerViewAdapter<LocationItem> getAdapter() {
        return new PlaceAdapter(this);
    }

    @Override
    public void showFormDetail(LocationItem locationItem, int position) {
        try {
            //lưu dữ liệu để trả về target
            Intent intent = getIntent();
            // Overwrites the JSON string received under the same key with the chosen object, so
            // the caller reads one item back from KEY_LOCATION.
            intent.putExtra(KEY_LOCATION, locationItem);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e, "ChoosePlaceActivity showFormDetail");

        }
    }
}
