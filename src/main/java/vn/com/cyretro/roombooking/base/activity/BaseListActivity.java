/*
 * Base for screens that list items in a RecyclerView with pull-to-refresh. onCreate creates the
 * presenter and adapter before the parent's onCreate, so preActivityStarted can bind the adapter
 * with a vertical layout manager, route item taps to showFormDetail and start the first load with
 * the refresh spinner on. loadData blocks overlapping loads with isLoadding and delegates to
 * executeLoadData. afterLoadedDataSuccess takes the loaded list, fills the adapter and clears the
 * flag, spinner and loading dialog.
 */
package vn.com.cyretro.roombooking.base.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Filter;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.roombooking.Interface.IBaseView;
import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.common.MISACommon;

public abstract class BaseListActivity<E, P> extends BaseNormalActivity implements IBaseView {
    /**
     * declare presenter
     * {@link BasePresenter}
     */
    public P presenter;
    /**
     * declare base adapter
     * {@link BaseRecyclerViewAdapter}
     */
    public BaseRecyclerViewAdapter<E> adapter;
    /**
     * view RecyclerView
     */
    public RecyclerView rcvData;
    public SwipeRefreshLayout swipeRefresh;


    /**
     * True from the start of a load until afterLoadedDataSuccess runs or executeLoadData throws;
     * while true, loadData returns at once.
     */
    public boolean isLoadding = false;

    public CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        compositeDisposable = initCompositeDisposable();
        presenter = getPresenter();
        if (presenter != null) {
            ((BasePresenter) presenter).setContext(this);
            if (((BasePresenter) presenter).isUseEventPost()) {
                EventBus.getDefault().register(presenter);
            }
        }
        // Must exist before super.onCreate, since preActivityStarted runs from there and binds it
        // to rcvData; a null adapter leaves the list unbound.
        adapter = getAdapter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (presenter != null && ((BasePresenter) presenter).isUseEventPost()) {
            EventBus.getDefault().unregister(presenter);
        }
        clearFocusView();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void preActivityStarted() {
        try {
            rcvData = (RecyclerView) findViewById(R.id.rcvData);
            swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
            if (swipeRefresh != null) {
                // The spinner is turned on before the first load and turned off only in
                // afterLoadedDataSuccess.
                swipeRefresh.setRefreshing(true);
                MISACommon.initColorSwipeRefreshLayout(swipeRefresh);
            }


            if (rcvData != null && adapter != null) {
                LinearLayoutManager llManager = new LinearLayoutManager(this);
                llManager.setOrientation(LinearLayoutManager.VERTICAL);
                rcvData.setLayoutManager(llManager);
                rcvData.setAdapter(adapter);
                // Taps reported by the adapter open the detail screen; exceptions from
                // showFormDetail are caught here and passed to handleException.
                adapter.setViewDetailListener((item, position) -> {
                    try {
                        showFormDetail(item, position);

                    } catch (Exception e) {
                        MISACommon.handleException(e, "BaseListFragment.java  onViewDetail");
                    }
                });
            }
            // Called with no arguments, so the first load shows only the swipe spinner and not the
            // loading dialog.
            loadData();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseListActivity preActivityStarted");
        }
    }

    /**
     * Optional flag: loadData(true) shows the loading dialog first, while loadData() or
     * loadData(false) does not; values after the first are ignored.
     */
    public void loadData(boolean... isShowLoading) {
        try {
            if (isLoadding == true) {
                return;
            }
            if (isShowLoading != null && isShowLoading.length > 0) {
                if (isShowLoading[0] == true) {
                    showDiloagLoading();
                }
            }
            // Set before executeLoadData so a call made during the load returns early; if
            // executeLoadData throws, the catch resets it so loading can be retried. Otherwise it
            // stays set until afterLoadedDataSuccess, so each load must end there or later loads
            // are refused.
            isLoadding = true;
            executeLoadData();

        } catch (Exception e) {
            isLoadding = false;
            MISACommon.handleException(e, "BaseListFragment loadData");
        }
    }

    /*
     * gọi lấy dữ liệu từ activity con
     * */
    public abstract void executeLoadData();


    /*
     * lọc giá trị trong adapter
     * */
    public void filterValueInAdapter(String value) {
        // Needs a non-null adapter; when the adapter gives no filter, nothing is filtered.
        Filter filter = adapter.getFilter();
        if (filter != null) {
            filter.filter(value);
        }

    }

    /*
     * Sau khi load dữ liệu thành công thì set datasource cho adapter
     *
     * */
    public void afterLoadedDataSuccess(List<E> lstItem) {
        try {
            // The whole list is replaced, and notifyDataSetChanged redraws every row.
            adapter.setData(lstItem);
            adapter.notifyDataSetChanged();
            hideDialogLoading();
            isLoadding = false;
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListActivity afterLoadedDataSuccess");
        }

    }

    /**
     * khởi tạo BaseAdapter
     *
     * @return - BaseRecyclerViewAdapter
     */
    public abstract BaseRecyclerViewAdapter<E> getAdapter();

    /**
     * mở màn hình chi tiết của bản ghi
     */
    public abstract void showFormDetail(E Item, int index);

    /**
     * get instance of presenter
     *
     * @return - presenter
     */
    public abstract P getPresenter();

    public void onAdd() {

    }

    public void onDelete() {

    }

    @Override
    public abstract CompositeDisposable initCompositeDisposable();

    /**
     * lay danh sach du lieu
     *
     * @return danh sach du lieu cua adapter
     */
    public List<E> getDatasource() {
        // Needs a non-null adapter and returns the list it currently holds.
        return adapter.getData();
    }
}
