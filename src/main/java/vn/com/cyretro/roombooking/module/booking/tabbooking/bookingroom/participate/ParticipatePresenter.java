/*
 * Sits between the participant screen and ParticipateModel. getAllUser starts the user request
 * with a ParticipateCallback built around this presenter. searchJoiner runs the model's search
 * step, then tells the view that loading finished.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ParticipateCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.MISACommon;

public class ParticipatePresenter extends BasePresenter<IParticipateView, ParticipateModel> implements IParticipatePresenter{
    /**
     * Constructor presenter participant
     * @param view view on list
     * @param compositeDisposable rxjava
     */
    public ParticipatePresenter(IParticipateView view, CompositeDisposable compositeDisposable) {
        super(view, compositeDisposable);
    }

    @Override
    public ParticipateModel getModel() {
        return new ParticipateModel();
    }


    /**
     * lấy tất cả người được mời
     */
    @Override
    public void getAllUser() {
        // The request's subscription joins the compositeDisposable given to the constructor.
        model.callServiceGetAllUser(compositeDisposable, new ParticipateCallback(ParticipatePresenter.this));
    }

    /**
     * tìm kiếm
     * @param valueSearch value tìm kiếm
     */
    @Override
    public void searchJoiner(String valueSearch) {
        try {
            model.search(valueSearch, () -> {
                // The view may be null, so it is checked before calling back.
                if (view != null)
                    view.loadDataSuccess();
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ParticipatePresenter searchJoiner");
        }
    }

}
