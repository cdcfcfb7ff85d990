/*
 * Shows the notification list cached by MISACache in rvNotify and keeps it current. On start the
 * cached list is loaded into a NotificationAdapter. The fragment then registers on the default
 * EventBus, so each pushed PushDataEntity is inserted at the top, and a one-minute timer redraws
 * every row. Tapping a row marks it read and saves all rows back to the cache; when the row
 * carries event details, it also opens the booking detail screen.
 */
package vn.com.cyretro.roombooking.module.booking.tabnotify;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.com.cyretro.roombooking.AloneFragmentActivity;
import vn.com.cyretro.roombooking.base.adapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseListFragment;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventResposon;
import vn.com.cyretro.roombooking.model.PushDataEntity;
import vn.com.cyretro.roombooking.module.booking.tabbooking.detail.bookingdetailv2.BookingDetailV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabnotify.adapters.NotificationAdapter;

public class NotifyFragment extends BaseListFragment
{
    public View viewStatusBar;

    public RecyclerView rvNotify;

    public NotificationAdapter adapter;

    @Override
    public int getFormID()
    {
        return R.layout.fragment_notify;
    }

    @Override
    public String getTrackName()
    {
        return null;
    }

    /**
     * Returns a fragment with an empty argument Bundle; nothing is read from it here.
     */
    public static NotifyFragment newInstance()
    {
        Bundle bundle = new Bundle();
        NotifyFragment fragment = new NotifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void excuteLoadData()
    {

    }

    @Override
    public void showFormDetail(Object entity, int position)
    {

    }

    /**
     * Returns null; rows are shown through the adapter field set on rvNotify instead.
     */
    @Override
    public BaseRecyclerViewAdapter getAdapter()
    {
        return null;
    }

    @Override
    public Object getPresenter()
    {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable()
    {
        return new CompositeDisposable();
    }

    @Override
    public void fragmentGettingStarted(View view)
    {
        try
        {
            // Sizes viewStatusBar to the activity's status bar height.
            MISACommon.setHeightStatusBar(getActivity(), viewStatusBar);
            List<PushDataEntity> list = MISACache.getInstance().getNotifyData();
            // With no cached list no adapter is created and rvNotify stays empty.
            if (list != null)
            {
                adapter = new NotificationAdapter(getContext(), new NotificationAdapter.CallBack()
                {
                    @Override
                    public void onClickNoti(PushDataEntity entity)
                    {
                        // The read flag is set on the row's entity, and saveNotify persists all
                        // rows, those pushed while the tab is open included.
                        // Already read rows skip the save and the refresh.
                        if (!entity.isRead)
                        {
                            entity.isRead = true;
                            MISACache.getInstance().saveNotify(adapter.getData());
                            adapter.notifyDataSetChanged();
                        }
                        // Only the first entry of EventDetail is used: its ID becomes the
                        // EventResposon passed to BookingDetailV2Fragment, shown in
                        // AloneFragmentActivity. A row without details is just marked read.
                        if (entity.EventDetail != null && entity.EventDetail.size() > 0)
                        {
                            AloneFragmentActivity
                                    .with(getContext())
                                    .parameters(BookingDetailV2Fragment.newBundle(new EventResposon(entity.EventDetail.get(0).getID())))
                                    .start(BookingDetailV2Fragment.class);
                        }

                    }
                });
                // Declares that adapter changes don't alter rvNotify's own size, so inserts don't
                // trigger a full relayout.
                rvNotify.setHasFixedSize(true);
                rvNotify.setAdapter(adapter);
                adapter.setListData(list);
            }
            // Registered once: a rebuilt view finds the fragment registered already.
            if (!EventBus.getDefault().isRegistered(this))
            {
                EventBus.getDefault().register(this);
            }
            // The first tick comes after one minute, then one every minute; each tick rebinds all
            // rows so the time-ago labels from getTimeAgoLabel move on. Ticks are observed on the
            // main thread because adapter notifications must run there.
            Disposable timer = Observable.interval(1, 1, TimeUnit.MINUTES)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(aLong -> {
                                adapter.notifyDataSetChanged();
                            },
                            Throwable::printStackTrace,
                            () -> {

                            });
            // Kept in compositeDisposable, the only handle to the timer.
            compositeDisposable.add(timer);
        }
        catch (Exception e)
        {
            MISACommon.handleException(e);
        }
    }

    /**
     * Called by EventBus for each posted PushDataEntity while registered; the new row goes to
     * position 0, so the newest notification shows first.
     */
    @Subscribe
    public void onEvent(PushDataEntity pushDataEntity)
    {
        adapter.add(0,pushDataEntity);
    }
}
