package vn.com.cyretro.roombooking.base.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.common.MISACommon;

// class base cho các List fragment
public abstract class BaseListFragment<E, P> extends BaseNormalFragment {
    public P presenter;
    public CompositeDisposable compositeDisposable;
    public RecyclerView rcvData;
    public BaseRecyclerViewAdapter<E> adapter;
    public SwipeRefreshLayout swipeRefresh;
    public boolean isLoadding = false;

    private void startLoadData() {
        if (swipeRefresh != null)
            swipeRefresh.postDelayed(() -> {
                try {
                    loadData();
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "Transaction_List_Fragment.java");
                }
            }, 300);
        else
            loadData();
    }

    public void afterLoadedDataSuccess(List<E> data) {
        // Subclasses must call this, or reset isLoadding, after each load. Otherwise every later
        // loadData returns early.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        hideDialogLoading();
        isLoadding = false;
        // Tắt trạng thái refresh
        if (swipeRefresh != null)
            swipeRefresh.setRefreshing(false);
    }


    /**
     * Lọc các phần tử hiện có trong adapter
     *
     * @param newText
     */
    public void filtervalueInAdapter(String newText) {
        // Needs a non-null adapter from getAdapter. An adapter whose getFilter returns null is
        // left unfiltered.
        Filter filter = adapter.getFilter();
        if (filter != null)
            filter.filter(newText);
    }

    /**
     * Lấy danh sách dữ liệu trong adapter
     *
     * @return
     */
    public List<E> getDatasource() {
        return adapter.getData();
    }

    // region Override/ Implement
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compositeDisposable = initCompositeDisposable();
        presenter = getPresenter();
        // The adapter is created in onCreate, before the views exist, and is attached in
        // onActivityCreated.
        adapter = getAdapter();
        if (presenter != null) {
            ((BasePresenter) presenter).setContext(getContext());
            if (((BasePresenter) presenter).isUseEventPost()) {
                EventBus.getDefault().register(presenter);
            }
        }
        Log.e("CurrenScreen", String.valueOf(getClass().getSimpleName()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = super.onCreateView(inflater, container, savedInstanceState);
        rcvData = (RecyclerView) rootview.findViewById(R.id.rcvData);
        // ==== Khai báo swipeRefresh, để ẩn hiện loading trong trường hợp nạp dữ liệu===
        swipeRefresh = (SwipeRefreshLayout) rootview.findViewById(R.id.swipeRefresh);
        if (swipeRefresh != null) {
            // The spinner shows from view creation until afterLoadedDataSuccess turns it off.
            swipeRefresh.setRefreshing(true);
            MISACommon.initColorSwipeRefreshLayout(swipeRefresh);
        }
        return rootview;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Wires the list only when the layout has rcvData and the adapter exists.
        if (rcvData != null && adapter != null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rcvData.setLayoutManager(mLayoutManager);
            rcvData.setAdapter(adapter);
            // Sự kiện khi click vào một dòng trong rcv
            adapter.setViewDetailListener((t, position) -> {
                try {
                    showFormDetail(t, position);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "BaseListFragment.java  onViewDetail");
                }
            });
            if (allowHideKeyboardWhenScrolled()) configHideKeyboardWhenScrolled();
        }

        // Called last because the base class schedules onFragmentLoaded from here. That load
        // starts only after the adapter and layout manager are set.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Cấu hình để ẩn bàn phím khi người dùng scroll
     */
    private void configHideKeyboardWhenScrolled() {

    }

    /**
     * Trả về cờ xác nhận, true nếu cho phép ẩn bàn phím khi scroll, false nếu ngược lại
     *
     * @return true nếu cho phép ẩn bàn phím khi scroll, false nếu ngược lại
     */
    public boolean allowHideKeyboardWhenScrolled() {
        return false;
    }


    @Override
    public void onDestroy() {
        /**
         * Huỷ đăng ký sự kiện trong hàm onDestroy
         */
        if (presenter != null && ((BasePresenter) presenter).isUseEventPost()) {
            EventBus.getDefault().unregister(presenter);
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when isReloadByNotify is set.
        reloadDataByNotify();
    }

    /**
     * Hiển thị giao diện chi tiết của item
     *
     * @param item
     * @param postion
     */
    public abstract void showFormDetail(E item, int postion);

    /**
     * Khởi tạo CompositeDisposable , dùng để đăng ký các event chẳng hạn như onclick
     *
     * @return
     */
    public abstract CompositeDisposable initCompositeDisposable();

    /**
     * Lấy presenter
     *
     * @return
     */
    public abstract P getPresenter();


    /**
     * Lấy adapter để hiển thị lên giao diện
     *
     * @return
     */
    public abstract BaseRecyclerViewAdapter<E> getAdapter();

    @Override
    public void onFragmentLoaded() {
        super.onFragmentLoaded();
        startLoadData();
    }

    /**
     * Tải dữ liệu
     */
    public abstract void excuteLoadData();

    /**
     * hàm loadData
     *
     * @param isAddDataLoadMore : cờ xác nhận có hiện dialog loading không
     */
    public void loadData(boolean... isAddDataLoadMore) {
        try {
            // check xem có đang load data ko lên return luôn
            if (isLoadding)
                return;

            // check xem có cần hiện dialog load
            if (isAddDataLoadMore != null && isAddDataLoadMore.length > 0
                    && isAddDataLoadMore[0])
                showDiloagLoading();
            isLoadding = true;
            excuteLoadData();

        } catch (Exception ex) {
            // Clears the flag on failure so a later load is not blocked.
            isLoadding = false;
            MISACommon.handleException(ex, "BaseListFragment loadData");
        }

    }


    @Override
    public void scrollViewToTop() {
        try {
            super.scrollViewToTop();
            // Scrolls the list to the first row after the app bar is expanded.
            if (rcvData != null)
                rcvData.smoothScrollToPosition(0);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseListFragment scrollViewToTop");
        }


    }

    public void onAdd() {


    }

    public void onDelete() {


    }

    // endregion
}
