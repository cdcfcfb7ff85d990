/*
 * Shows a list of locations handed in through the fragment arguments and drawn by PlaceAdapter.
 * The factory that takes a list writes the locations as one JSON string under KEY_LOCATION.
 * fragmentGettingStarted parses that string back into lstLocationItems, and excuteLoadData passes
 * the parsed list unchanged to the base list fragment, so the parsing has to happen before data
 * loading.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.chooseplace;

import android.os.Bundle;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.LocationListTypeToken;

import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseListFragment;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.LocationItem;

public class ChoosePlaceFragment extends BaseListFragment<LocationItem, IChoosePlacePresenter> {
    /**
     * Argument key for the JSON-encoded location list; ChooseRoomFragment uses the same string as
     * an intent extra name.
     */
    public static final String KEY_LOCATION = "KEY_LOCATION";
    /**
     * Set only by fragmentGettingStarted; it stays null when there are no arguments or when
     * parsing throws.
     */
    public List<LocationItem> lstLocationItems;

    @Override
    public void showFormDetail(LocationItem data, int position) {

    }

    public ChoosePlaceFragment() {
    }

    public static ChoosePlaceFragment newInstance() {
        Bundle args = new Bundle();
        ChoosePlaceFragment fragment = new ChoosePlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ChoosePlaceFragment newInstance(List<LocationItem> data) {
        Bundle args = new Bundle();
        // The list travels as a single JSON string from the ISO-date serializer, and
        // fragmentGettingStarted must read it back with that same serializer.
        args.putString(KEY_LOCATION, MISACommon.createGsonISODate().toJson(data));
        ChoosePlaceFragment fragment = new ChoosePlaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void excuteLoadData() {
        afterLoadedDataSuccess(lstLocationItems);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_choose_place;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return null;
    }

    @Override
    public IChoosePlacePresenter getPresenter() {
        return null;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            if (getArguments() != null) {
                String json = getArguments().getString(KEY_LOCATION);
                // The Type from LocationListTypeToken tells the parser the element type of the
                // list, which the generic List erases at runtime.
                Type type = new LocationListTypeToken(this).getType();
                lstLocationItems = (List) MISACommon.createGsonISODate().fromJson(json, type);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChoosePlaceFragment fragmentGettingStarted");
        }
    }

    @Override
    public BaseRecyclerViewAdapter<LocationItem> getAdapter() {
        return new PlaceAdapter(getContext());
    }
}
