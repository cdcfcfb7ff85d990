/*
 * Lets the user pick meeting participants by email, keeping the chosen people in lstJoin and
 * drawing them as rows in frameListJoiner, with suggestions from all users in a filterable list.
 * fragmentGettingStarted sets things up in order: timer, view binding, drawing the preselected
 * list, input listeners, then the user request through ParticipatePresenter, whose results arrive
 * in passDataAllUser and feed the adapter. Typed input (add icon or keyboard action) and tapped
 * suggestions all go through addEmail. When a listener was given, Done sends lstJoin back as JSON;
 * without one the add row, Done button and remove icons are hidden.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.participate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

import unnamed.TextChangeWatcher;
import unnamed.SearchTimerTask;
import unnamed.JoinerListTypeToken;

import vn.com.cyretro.roombooking.Interface.ICallBackBookingRoom;
import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseListFragment;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Participate;

public class ListJoinerFragment extends BaseListFragment<IBaseItem, IParticipatePresenter> implements IParticipateView {

    /**
     * view frame chứa add list joiner
     */
    public LinearLayout frameListJoiner;

    /**
     * edit text email người tham gia
     */
    public EditText edtEmail;

    /**
     * icon nút thêm email
     */
    public ImageView ivAdd;

    /**
     * ln việc add email người tham gia
     */
    public LinearLayout lnAddEmail;

    /**
     * ln button done
     */
    public LinearLayout btnDone;


    /**
     * list hiển thị những joiner đã chọn
     */
    public List<Participate> lstJoin;

    /**
     * All users loaded from the server, the full source that the suggestion adapter filters;
     * passDataAllUser appends to it rather than replacing it.
     */
    public List<IBaseItem> lstParticipate;

    /**
     * Debounce timer for search: searchAction replaces it on every call, and onDestroyView cancels
     * it.
     */
    public Timer timer;

    /**
     * text listenner on search change
     */
    public TextWatcher onTextChangeListener = new TextChangeWatcher(ListJoinerFragment.this);

    /**
     * event listenr
     */
    public ICallBackBookingRoom listener;

    /**
     * Thêm email khách được mời
     */
    private void addEmail(Participate participate) {
        try {
            if (participate != null) {
                // An empty or invalid email shows a toast and returns before the input is cleared,
                // so the user can correct what was typed.
                if (MISACommon.isNullOrEmpty(participate.getEmail())) {
                    MISACommon.showToastError(getContext(), getString(R.string.validate_email));
                    return;
                }
                if (!MISACommon.isValidEmail(participate.getEmail())) {
                    MISACommon.showToastError(getContext(), getString(R.string.email_not_valid));
                    return;
                }
                // A duplicate is dropped without a message; the rows are redrawn only when
                // something was actually added.
                if (!checkDuplicateEmail(participate)) {
                    lstJoin.add(participate);
                    addListParticipant();
                }
            }
            // Reached after a successful add, after a duplicate, or with a null participate, so
            // the field is cleared in each of those cases.
            edtEmail.setText(null);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment onClick");
        }
    }

    /**
     * hiển thị danh sách người tham gia đã chọn
     */
    private void addListParticipant() {
        try {
            // A null or empty list returns without touching the rows already shown.
            if (lstJoin != null && lstJoin.size() > 0) {
                // Rows are rebuilt from scratch so the dividers match positions: with three
                // entries, lines show under indexes 0 and 1 and are hidden on index 2, the last.
                frameListJoiner.removeAllViews();
                for (int i = 0; i < lstJoin.size(); i++) {
                    if (i != lstJoin.size() - 1) addView(i, true);
                    else
                        addView(i, false);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment addListParticipant");
        }
    }

    /**
     * Add view
     */
    private void addView(int i, boolean isShowLine) {
        try {
            String fullname = lstJoin.get(i).getEmail();
            Participate otp = lstJoin.get(i);
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_email, null);
            TextView tvEmail = itemView.findViewById(R.id.tvEmail);
            View viewLine = itemView.findViewById(R.id.viewLine);
            ImageView tvRemove = itemView.findViewById(R.id.tvRemove);
            viewLine.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
            if (!MISACommon.isNullOrEmpty(fullname))
                tvEmail.setText(fullname);
            // The remove icon appears only in editable mode, that is, when a listener was
            // supplied.
            if (listener==null) tvRemove.setVisibility(View.GONE);
            else tvRemove.setVisibility(View.VISIBLE);
            // Removing deletes the captured Participate from lstJoin and only its own row, without
            // redrawing the other rows.
            tvRemove.setOnClickListener(v -> {
                lstJoin.remove(otp);
                frameListJoiner.removeView(itemView);
            });
            frameListJoiner.addView(itemView);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment addView");
        }
    }

    /**
     * bind Data view
     */
    private void bindData() {
        try {
            if (lstJoin != null && lstJoin.size() > 0)
                addListParticipant();
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment bindData");
        }
    }

    /**
     * Trả về true nếu có email trống hoặc email đã có trong danh sách
     */
    private boolean checkDuplicateEmail(Participate participate) {
        // Stops at the first entry that has an empty email or matches, so two emails differing
        // only in letter case count as the same; an empty lstJoin gives false even for an empty
        // candidate email.
        for (Participate mParticipant : lstJoin) {
            if (MISACommon.isNullOrEmpty(participate.getEmail()) || MISACommon.isNullOrEmpty(mParticipant.getEmail()))
                return true;
            else if (participate.getEmail().equalsIgnoreCase(mParticipant.getEmail())) {
                return true;
            }
        }
        return false;
    }

    /**
     * enable button add
     */
    private void enableButtonAdd(boolean isEnable) {
        // Enabling tints the icon with the primary color and disabling tints it with the hint
        // color, so its look follows its state.
        try {
            if (isEnable) {
                ivAdd.setEnabled(true);
                MISACommon.setTintColor(ivAdd, getContext(), R.color.v2_color_primary);
            } else {
                ivAdd.setEnabled(false);
                MISACommon.setTintColor(ivAdd, getContext(), R.color.color_text_hint);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment showSuggestEmail");
        }
    }

    /**
     * event listener
     */
    private void eventListener() {
        try {
            edtEmail.addTextChangedListener(onTextChangeListener);
            // Editor action id 6 adds the typed text the same way the add icon does and consumes
            // the event; other actions return false and fall through to default handling.
            edtEmail.setOnEditorActionListener((v, event, keyEvent) -> {
                if (event == 6) {
                    addEmail(new Participate(edtEmail.getText().toString()));
                    return true;
                }
                return false;
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment eventListener");
        }
    }

    /**
     * Does nothing; this fragment starts its load from getAllUser in fragmentGettingStarted.
     */
    @Override
    public void excuteLoadData() {

    }

    /**
     * Hàm khởi tạo View
     */
    private void initView(View view) {
        try {
            // Binding must come first because it fills lnAddEmail and btnDone, so listener has to
            // be set before the view is created for the editable layout to be chosen.
            ButterKnife.bind(this, view);
            if (listener==null){
                lnAddEmail.setVisibility(View.GONE);
                btnDone.setVisibility(View.GONE);
            } else {
                lnAddEmail.setVisibility(View.VISIBLE);
                btnDone.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment initView");
        }
    }

    /**
     * Stores the listener and parses listJoin into lstJoin on the instance before its view exists;
     * the Bundle passed as arguments stays empty.
     */
    public static ListJoinerFragment newInstance(ICallBackBookingRoom listener, String listJoin) {
        Bundle bundle = new Bundle();
        ListJoinerFragment fragment = new ListJoinerFragment();
        fragment.setArguments(bundle);
        fragment.setListener(listener);
        fragment.setLstJoin(listJoin);
        return fragment;
    }

    /**
     * nút done
     */
    private void onDone() {
        try {
            if (listener!=null) {
                // The whole current selection is serialized to JSON with Gson and handed back
                // under the JOINNER type before leaving the screen; with no listener, Done does
                // nothing.
                listener.passData(CommonEnum.TypeAddRoom.JOINNER, new Gson().toJson(lstJoin));
                onBack();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment onDone");
        }
    }

    /**
     * Hàm reset filter
     */
    private void refreshSearch() {
        try {
            showSuggestEmail(false);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment refreshSearch");
        }
    }

    /**
     * show suggestion
     */
    public final void showSuggestEmail(boolean isVisible) {
        // Suggestion list visibility and the add icon's enabled state always change together.
        try {
            if (isVisible) {
                rcvData.setVisibility(View.VISIBLE);
                enableButtonAdd(true);
            } else {
                rcvData.setVisibility(View.GONE);
                enableButtonAdd(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment showSuggestEmail");
        }
    }


    @Override
    public void fragmentGettingStarted(View view) {
        // The timer must exist before input listeners are attached, because searchAction cancels
        // it without a null check.
        timer = new Timer();
        initView(view);
        bindData();
        eventListener();
        // The full user list is requested last, once the views and listeners are ready to receive
        // it.
        getAllUser();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending search task so none runs after the view is gone.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        return new SearchParticipateAdapter(getContext());
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_list_joiner;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public IParticipatePresenter getPresenter() {
        // The presenter gets this view and the base class's compositeDisposable, so the user
        // request is disposed along with the fragment's other subscriptions.
        return new ParticipatePresenter(ListJoinerFragment.this, compositeDisposable);
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void showFormDetail(IBaseItem item, int pos) {
        try {
            // A tapped suggestion goes through the same validation and duplicate check as typed
            // input.
            if (item instanceof Participate) addEmail((Participate) item);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment showFormDetail");
        }
    }

    public void getAllUser() {
        presenter.getAllUser();
    }

    @Override
    public void loadDataSuccess() {
        try {
            // lstParticipate is reset to an empty list before the UI-thread block runs, and the
            // adapter and afterLoadedDataSuccess then receive that list; requireNonNull throws
            // when no activity is attached, and the catch absorbs it.
            if (lstParticipate == null) lstParticipate = new ArrayList<>();
            else lstParticipate.clear();
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                if (lstParticipate != null && lstParticipate.size() > 0)
                    showSuggestEmail(true);
                ((SearchParticipateAdapter) adapter).setLstAll(lstParticipate);
                afterLoadedDataSuccess(lstParticipate);
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment loadDataSuccess");
        }
    }

    @Override
    public void passDataAllUser(List<Participate> data) {
        try {
            if (lstParticipate == null) lstParticipate = new ArrayList<>();
            // Null or empty results leave the list and the adapter untouched; otherwise users are
            // appended to the ones already held, and the adapter is updated on the UI thread.
            if (data != null && data.size() > 0) {
                lstParticipate.addAll(data);
                Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                    ((SearchParticipateAdapter) adapter).setLstAll(lstParticipate);
                    afterLoadedDataSuccess(lstParticipate);
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment passDataAllUser");
        }
    }

    public void onClick(View v) {
        try {
            // Dispatches on the two ids the ViewBinder attaches listeners to: the add icon adds
            // the typed email, and btnDone finishes.
            MISACommon.enableView(v);
            switch (v.getId()) {
                case R.id.ivAddEmail:
                    addEmail(new Participate(edtEmail.getText().toString()));
                    break;
                case R.id.btnDone:
                    onDone();
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BookingFragment onClick");
        }
    }

    /**
     * Tìm kiếm sau một khoảng trễ kể từ lần nhập cuối
     */
    public void searchAction(Editable s) {
        try {
            // A cancelled java.util.Timer cannot schedule again, so each call builds a new one;
            // typing two letters 100 ms apart leaves one search, scheduled 250 ms after the second
            // letter.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new SearchTimerTask(ListJoinerFragment.this, s), 250L);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment searchAction");
        }
    }

    public void setListener(ICallBackBookingRoom listener) {
        this.listener = listener;
    }

    public void setLstJoin(String listJoiner) {
        // The type token gives Gson the list's element type; null JSON parses to null, which is
        // replaced by an empty list, so lstJoin is never null after this call.
        Type type = new JoinerListTypeToken(ListJoinerFragment.this).getType();
        List<Participate> list = new Gson().fromJson(listJoiner, type);
        if (list == null) {
            this.lstJoin = new ArrayList<Participate>();
        } else this.lstJoin = list;
    }
}
