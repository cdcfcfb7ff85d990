/*
 * Runs the participant-picking screen. Joiners passed in as JSON fill listJoiner, which
 * rvParticipate shows through participateSelectedAdapter. Search-bar text is debounced into
 * ParticipantSearchObserver; getEmailByKeyword swaps in participateDisplayAdapter with the
 * server's matches, flagging those already joined, and onCancel swaps back. A hideable bottom
 * sheet holds an email field; done validates it and puts a new participant at the front of
 * listJoiner and into the invited cache. confirm posts the selected joiners as a sticky EventBus
 * event and finishes; onDestroyView clears every Rx subscription held in mDisposables.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.participant;

import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.misa.roombooking.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import unnamed.AddJoinerRunnable;
import unnamed.CloseBottomSheetRunnable;
import unnamed.DoneRunnable;
import unnamed.DisplayParticipateCallback;
import unnamed.EmailSearchConsumer;
import unnamed.EmailTextMapper;
import unnamed.InvitedEmailCallback;
import unnamed.KeywordTextMapper;
import unnamed.ParticipantListTypeToken;
import unnamed.ParticipantSearchObserver;
import unnamed.SelectedParticipateCallback;

import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.CustomSearchBar;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.model.ResponseSearchUser;
import vn.com.cyretro.roombooking.model.SearchUserParam;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;

public class ParticipantV2Fragment extends BaseNormalFragment {
    public CustomSearchBar searchView;
    public RecyclerView rvParticipate;
    public RecyclerView rvAvatar;
    public TextView tvCancel;
    public LinearLayout addEmailBottomSheet;
    public EditText edt;
    public TextView tvDone;
    public RecyclerView rcvInvited;
    public TextView tvNoData;

    /**
     * Both lists are created once in fragmentGettingStarted, before initRvUser, and the adapters
     * capture these exact references. Code must clear and refill them, never reassign them, or the
     * adapters keep showing the old lists.
     */
    public List<Participate> listDisplayParticipate;// list user người dùng search
    public List<Participate> listJoiner;// list user tham gia
    // adapter để hiển thị user người dùng search
    public ParticipateAdapter participateDisplayAdapter;
    // adapter để hiển thị user người dùng đã chọn selected
    public ParticipateAdapter participateSelectedAdapter;
    // disposable
    public CompositeDisposable mDisposables = new CompositeDisposable();
    // bottom sheet
    public BottomSheetBehavior bottomSheetBehavior;
    public InvitedEmailAdapter invitedEmailAdapter;

    @Override
    public int getFormID() {
        return R.layout.fragment_paticipant_v2;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            listJoiner = new ArrayList<>();
            // Gson returns null for a null argument string, hence the check below. A missing
            // arguments Bundle throws instead and lands in the catch, leaving listJoiner empty and
            // none of the views initialised.
            List<Participate> list = new Gson().fromJson(getArguments().getString(MISAConstant.LIST_JOINER), new ParticipantListTypeToken(this).getType());

            if(list != null && list.size() > 0)
                listJoiner.addAll(list);

            listDisplayParticipate = new ArrayList<>();
            initRvUser();
            initSearchView();
            initBottomSheet();
            initListEmailInvited();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initBottomSheet() {
        try {
            // Watches the email field. Text is mapped by EmailTextMapper, repeats are dropped, and
            // a burst of typing is collapsed to its last value once there is 100 ms of quiet. The
            // first debounced value is skipped, which is normally the starting text that
            // textChanges emits on subscribe.
            mDisposables.add(RxTextView.textChanges(edt).map(new EmailTextMapper(this)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged().debounce(100L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).skip(1L).forEach(new EmailSearchConsumer(this)));
            bottomSheetBehavior = BottomSheetBehavior.from(addEmailBottomSheet);
            // Hideable is enabled first so the sheet can take STATE_HIDDEN; it stays hidden until
            // addJoiner expands it.
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initListEmailInvited() {
        try {
            rcvInvited.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            invitedEmailAdapter = new InvitedEmailAdapter(MISACache.getInstance().getListEmailInvited(), new InvitedEmailCallback(this));
            rcvInvited.setAdapter(invitedEmailAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initRvUser() {
        try {
            // rvParticipate starts on the selected-joiners adapter. The display adapter is kept
            // ready for getEmailByKeyword to swap in.
            participateDisplayAdapter = new ParticipateAdapter(listDisplayParticipate, new DisplayParticipateCallback(this));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rvParticipate.setLayoutManager(layoutManager);
            participateSelectedAdapter = new ParticipateAdapter(listJoiner, new SelectedParticipateCallback(this));
            rvParticipate.setAdapter(participateSelectedAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void initSearchView() {
        try {
            // Same pipeline shape as the email field, but with a 500 ms quiet period. A burst of
            // keystrokes gives the observer one mapped value half a second after the last key, and
            // the first debounced value is skipped.
            mDisposables.add(RxTextView.textChanges(searchView.etKeyword).map(new KeywordTextMapper(this)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged().debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).skip(1L).subscribeWith(new ParticipantSearchObserver(this)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the email in the invited cache and inserts the participant at index 0, so the newest
     * invitee heads the joiner list. No adapter is notified here.
     */
    private void invite(Participate participate) {
        try {
            MISACache.getInstance().addInvitedEmail(participate.getEmail());
            listJoiner.add(0, participate);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * True only when exactly one joiner is selected and it has the given user ID. Example: with A
     * selected and B not, asking about A gives true; with A and B both selected, or when asking
     * about B, it gives false.
     */
    public final boolean isListJoinerOnlyOneSelectAndWantToRemove(Participate participate) {
        boolean flag = false;
        int countSelect = 0;
        for (Participate item : listJoiner) {
            if(item.isSelected()) {
                countSelect++;
            }
        }
        if(countSelect == 1) {
            for(int i = 0; i< listJoiner.size(); i++) {
                if(listJoiner.get(i).isSelected() && listJoiner.get(i).getUserID().equals(participate.getUserID())){
                    flag = true;
                }
            }
        }
        return flag;
    }

    // region CLICK
    public void addJoiner() {
        try {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // AddJoinerRunnable is posted to run 300 ms after the sheet is asked to expand, on the
            // thread that handled the click.
            new Handler().postDelayed(new AddJoinerRunnable(this), 300);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void back() {
        try {
            getActivity().finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void closeAddEmailBottomSheet() {
        try {
            // The keyboard is hidden at once, and CloseBottomSheetRunnable follows 300 ms later.
            MISACommon.hideSoftKeyboard(getActivity(), edt);
            new Handler().postDelayed(new CloseBottomSheetRunnable(this), 300);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void confirm() {
        try {
            MISACommon.hideKeyboard(getActivity());

            List<Participate> selectedList = new ArrayList<>();
            // Copies the selected joiners into a new list in listJoiner order. With none selected,
            // the posted list is empty.
            CollectionUtils.select(listJoiner, Participate::isSelected, selectedList);

            // A sticky post stays stored in EventBus, so a subscriber that registers after this
            // activity finishes still receives the list.
            EventBus.getDefault().postSticky(selectedList);
            getActivity().finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void done() {
        try {
            String email = edt.getText().toString();
            if(email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) {
                Participate participate = new Participate();
                participate.setEmail(email);
                edt.clearFocus();
                MISACommon.hideSoftKeyboard(getActivity(), edt);
                // DoneRunnable is posted before invite runs. Because it fires 300 ms later on the
                // same thread, the invitee is already in listJoiner when it runs.
                new Handler().postDelayed(new DoneRunnable(this), 300);
                invite(participate);
            } else {
                MISACommon.showToastError(getActivity(), "fail");
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    // region CALL API
    public void getEmailByKeyword(String keyword) {
        try {
            // subscribeOn moves the request to the io scheduler wherever it sits in the chain.
            // observeOn delivers the result on the main thread, which the view updates below
            // require.
            Disposable disposable = ServiceRetrofit.newIntance()
                    .getUserByKeyword(new SearchUserParam().setSearchValue(keyword))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((Consumer<BaseEntityResult<ResponseSearchUser>>) result -> {
                // Failed responses and responses with no page data leave the current list and
                // adapter untouched; network errors are only printed.
                if(result.isSuccess() && result.getData() != null && result.getData().PageData != null) {
                    rvParticipate.setAdapter(participateDisplayAdapter);
                    listDisplayParticipate.clear();
                    for (Participate participate : result.getData().PageData) {
                        // A result is marked selected when isParticipateSelected finds its user ID
                        // in listJoiner, so already-chosen users appear ticked in each new search.
                        participate.setSelected(isParticipateSelected(participate) > -1);
                        listDisplayParticipate.add(participate);
                    }
                    participateDisplayAdapter.notifyDataSetChanged();
                    if(listDisplayParticipate.isEmpty()){
                        tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        tvNoData.setVisibility(View.GONE);
                    }
                }
            }, Throwable::printStackTrace);
            mDisposables.add(disposable);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    // endregion CALL API
    // region HELPER CLICK
    public void onCancel() {
        try {
            // Swaps back from search results to the joiner list and refreshes it, since listJoiner
            // may have changed while the other adapter was shown.
            rvParticipate.setAdapter(participateSelectedAdapter);
            participateSelectedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns the index of the first joiner whose user ID matches ignoring case, or -1 if none
     * does. A joiner with a null ID never matches. A null ID on the argument throws inside the try
     * and also yields -1.
     */
    public int isParticipateSelected(Participate participate) {
        try {
            for (int i = 0; i< listJoiner.size(); i++) {
                Participate item = listJoiner.get(i);
                if(participate.getUserID().equalsIgnoreCase(item.getUserID())) {
                    return i;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return -1;
    }
    // endregion HELPER CLICK

    @Override
    public void onDestroyView() {
        // clear disposes both text watchers and any pending search while keeping the container
        // reusable. It runs before super, so no callback reaches a destroyed view.
        mDisposables.clear();
        super.onDestroyView();
    }
}
