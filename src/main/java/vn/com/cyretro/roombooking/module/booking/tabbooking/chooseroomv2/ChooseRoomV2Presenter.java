/*
 * Relays the picker's three requests to an EventModel together with the shared
 * CompositeDisposable. Location and area requests hand this presenter to LocationCallback2 and
 * AreaCallback2; the favourite update passes no callback, and the fragment changes its own lists
 * without waiting. An exception thrown while starting a request goes to MISACommon.handleException
 * and never reaches the fragment.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.AreaCallback2;
import unnamed.LocationCallback2;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.AddFavoriteRoomParam;
import vn.com.cyretro.roombooking.module.booking.tabbooking.EventModel;

public class ChooseRoomV2Presenter extends BasePresenter<IChooseRoomV2View, EventModel> implements IChooseRoomV2Presenter {
    public ChooseRoomV2Presenter(IChooseRoomV2View view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public EventModel getModel() {
        return new EventModel();
    }

    @Override
    public void getLocation() {
        try {

            model.getLocation(compositeDisposable, new LocationCallback2(this));

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void loadDataArea(int locationID) {
        try {
            model.loadDataArea(compositeDisposable,locationID, new AreaCallback2(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void updateFavorite(String roomId, int isFavorite) {
        try {
            AddFavoriteRoomParam newRoomFavorite = new AddFavoriteRoomParam();

            // The star state, 1 or 0, travels in LocationID and the room ID in OptionValue.
            newRoomFavorite.LocationID = isFavorite;//cập nhập lại dữ liệu với giá trị mới
            newRoomFavorite.OptionValue = roomId;
            model.setFavorite(compositeDisposable,newRoomFavorite);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
