/*
 * Hosts the main screen: a four-page view pager driven by a bottom bar, plus a hideable bottom
 * sheet form for creating a room booking. initView wires the tabs, sheet behavior and participant
 * strip, resets and fills the form, registers the device for push and schedules an update check.
 * Form state lives in shared fields (mSelectedRoomBooking, mBookingParam, mRoom, loopBooking,
 * lstJoin, minutesPlus) that the date dialogs and EventBus subscribers update. addRoom copies them
 * into mBookingParam, checkValidate checks them, and callServiceBooking posts them and routes the
 * result code to a callback. EventBus registration lasts from onStart to onStop, so bus events
 * reach the form only while the activity is started.
 */
package vn.com.cyretro.roombooking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.misa.roombooking.R;
import com.roughike.bottombar.BadgeContainer;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;
import com.roughike.bottombar.OnTabSelectListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BookingResultCallback;
import unnamed.BottomSheetStateCallback;
import unnamed.CheckUpdateSuccessConsumer;
import unnamed.AvatarAdapterListener;
import unnamed.NoteFocusChangeListener;
import unnamed.StartDateSelectedListener;
import unnamed.EndDateSelectedListener;
import unnamed.UpdateErrorHandler;

import vn.com.cyretro.roombooking.Interface.IReceiverLocalNotify;
import vn.com.cyretro.roombooking.base.activity.MISAFragmentActivity;
import vn.com.cyretro.roombooking.base.adapter.BaseTabLayoutPagerAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.roombooking.common.CheckUpdateRunnable;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.common.MISAConstant;
import vn.com.cyretro.roombooking.customview.CalendarDialogFragment;
import vn.com.cyretro.roombooking.customview.CustomViewInputDetail;
import vn.com.cyretro.roombooking.customview.NonSwipeableViewPager;
import vn.com.cyretro.roombooking.event.ChooseRoomLocationEventFromBookingFragment;
import vn.com.cyretro.roombooking.event.EventLoadRoomSuccess;
import vn.com.cyretro.roombooking.model.BaseEntityResult;
import vn.com.cyretro.roombooking.model.BookingRoom;
import vn.com.cyretro.roombooking.model.BookingRoomParam;
import vn.com.cyretro.roombooking.model.CheckRequireUpdateParamEntity;
import vn.com.cyretro.roombooking.model.CheckUpdateVersionEven;
import vn.com.cyretro.roombooking.model.DeviceParamEntity;
import vn.com.cyretro.roombooking.model.LocationItem;
import vn.com.cyretro.roombooking.model.LoopBooking;
import vn.com.cyretro.roombooking.model.ParticipantUserObject;
import vn.com.cyretro.roombooking.model.Participate;
import vn.com.cyretro.roombooking.model.PushDataEntity;
import vn.com.cyretro.roombooking.model.ResponseBookingPermission;
import vn.com.cyretro.roombooking.model.ResponseDuplicate;
import vn.com.cyretro.roombooking.model.Rooms;
import vn.com.cyretro.roombooking.module.booking.tabbooking.BookingTabV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.bookingroom.addeditbookingdialogv2.ICallbackListener;
import vn.com.cyretro.roombooking.module.booking.tabbooking.chooseroomv2.ChooseRoomV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.loopbooking.LoopReservationV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.AvatarAdapter;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.schedule.ListScheduleFragment;
import vn.com.cyretro.roombooking.module.booking.tabnotify.NotifyFragment;
import vn.com.cyretro.roombooking.module.booking.tabsetting.SettingFragmentMainContainer;
import vn.com.cyretro.roombooking.service.ServiceRetrofit;
import vn.com.cyretro.roombooking.warningapp.WarningAppActivity;

public class MainActivity extends MISAFragmentActivity implements IReceiverLocalNotify {

    public static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    public static final String LOOP_BOOKING = "LOOP_BOOKING";
    public MainTabAdapter tabAdapter;
    /**
     * Set by the first back press on an empty back stack and cleared 2000 ms later; while it is
     * true, a second back press finishes the activity.
     */
    public boolean doubleBackToExitPressedOnce = false;
    /**
     * Bottom bar position of the last real tab; tabNewBooking leaves it untouched so the 200 ms
     * reselect in onTabChanged can go back to it.
     */
    public int currentBottomTabIndex = TabConfig.Tab_Booking_BottomTab_Index;
    public NonSwipeableViewPager viewPagerTab;
    public BottomBar bottomBar;
    public View viewSeparator;
    public FrameLayout frameBottomBar;
    public ImageView imgArrow;
    public LinearLayout lnBottomSheet;
    public CustomViewInputDetail tvStartTime;
    public CustomViewInputDetail tvEndTime;
    public CustomViewInputDetail tvParticipants;
    public AppCompatEditText etContentBooking;
    public AppCompatEditText etNote;
    public NestedScrollView nestedScrollView;
    public ImageView icCloseBottomSheet;
    public CustomViewInputDetail tvRepeat;
    public CustomViewInputDetail tvEndRepeat;
    public CustomViewInputDetail tvRoom;
    public RecyclerView rvJoiner;
    public View vMarginTop;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Replaced with a new instance by createDateTimeDialogDateStart/End each time a start or end
     * changes, so showDialogStartTime and showDialogEndTime open the newest one.
     */
    public CalendarDialogFragment startDateDialogFragment, endDateDialogFragment;
    /**
     * Booking whose start and end dates the form edits; bindBottomSheetData replaces it with a new
     * instance.
     */
    public BookingRoom mSelectedRoomBooking;
    public CompositeDisposable mCompositeDisposable;
    /**
     * Passed to the AvatarAdapter and changed in place with clear/add/addAll, each change followed
     * by notifyDataSetChanged.
     */
    public List<Participate> lstJoin = new ArrayList<>();
    public AvatarAdapter avatarAdapter;
    /**
     * Repeat settings for the form, starting as NEVER; bindLoopData may replace it with the object
     * delivered on the bus.
     */
    public LoopBooking loopBooking = new LoopBooking(CommonEnum.TypeLoop.NEVER.getValue());
    /**
     * Default duration type read when the activity is constructed; bindBottomSheetData handles a
     * null typeDuration by making the end equal the start.
     */
    public int type = MISACommon.getEventDuration();
    public CommonEnum.EventDurationEnum typeDuration = CommonEnum.EventDurationEnum.getItemType(type);
    /**
     * Minutes added to a start time to get its end, set from typeDuration in bindBottomSheetData;
     * e.g. 30 turns a 10:00 start into a 10:30 end.
     */
    public int minutesPlus = 0;
    /**
     * Request body sent to the server; created with the INSERT type in bindBottomSheetData and
     * filled in addRoom.
     */
    public BookingRoomParam mBookingParam;
    /**
     * Room shown on the form; bindDataBottomSheet makes sure it is non-null before the form uses
     * it.
     */
    public Rooms mRoom;
    public LocationItem locationItem;

    /**
     * Returns the page at the pager's current index when the adapter has that many pages; it
     * returns null when the index is out of range or anything throws, including a page that fails
     * the BaseFragmentTabMain cast.
     */
    public BaseFragmentTabMain getFragmentMainOfTabCurrent() {
        BaseFragmentTabMain fragmentMain = null;
        try {
            int currentIndex = viewPagerTab.getCurrentItem();
            if (tabAdapter.getCount() > currentIndex) {
                fragmentMain = (BaseFragmentTabMain) tabAdapter.getItem(currentIndex);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity  getFragmentMainOfTabCurrent");
        }
        return fragmentMain;
    }

    @Override
    public int getFormID() {
        return R.layout.activity_main;
    }

    @Override
    public int getFrameContainerID() {
        return 0;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    /**
     * When getFragmentMainOfTabCurrent returns null, the fragment is dropped and nothing is shown.
     */
    @Override
    public void putContentToFragment(Fragment fragment, boolean... addToBackStack) {
        // put vao fragment o tab hien tai dang chon
        try {
            BaseFragmentTabMain fragmentMain = getFragmentMainOfTabCurrent();
            if (fragmentMain != null) {
                fragmentMain.putContentToFragment(fragment, addToBackStack);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity  putContentToFragment");
        }
    }

    @Override
    public void onReceiverLocalNotify() {
    }

    /**
     * Bottom bar positions and pager positions differ: bottom position 2 has no page, so
     * Notification is bottom 3 but page 2, and More is bottom 4 but page 3.
     */
    public static final class TabConfig {
        public static final int Tab_Booking_BottomTab_Index = 0;
        public static final int Tab_My_Booking_BottomTab_Index = 1;
        public static final int Tab_Notification_BottomTab_Index = 3;
        public static final int Tab_More_BottomTab_Index = 4;
        public static final int Tab_Booking_ViewPager_Index = 0;
        public static final int Tab_My_Booking_ViewPager_Index = 1;
        public static final int Tab_Notification_ViewPager_Index = 2;
        public static final int Tab_More_ViewPager_Index = 3;
    }

    /**
     * Page list for the pager; initTabLayout adds pages in the same order as the ViewPager indexes
     * in TabConfig.
     */
    private class MainTabAdapter extends BaseTabLayoutPagerAdapter {

        public MainTabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
    }

    public FrameLayout getFrameBottomBar() {
        return frameBottomBar;
    }

    public void setFrameBottomBar(FrameLayout frameBottomBar) {
        this.frameBottomBar = frameBottomBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies before any view is created.
        setTheme(R.style.AppThemeV2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        try {
            // Every bottom bar selection is routed through onTabChanged.
            bottomBar.setOnTabSelectListener(onTabChanged, false);

            // Pushes the sheet content below the status bar: its height becomes the status bar
            // height plus the 10sdp dimension.
            vMarginTop.getLayoutParams().height = MISACommon.getHeightStatusBar(this) + getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);

            // Order matters: the pager and sheet behavior come first, initRcvJoiner creates
            // avatarAdapter that clearBottomSheetData notifies, and bindDataBottomSheet then
            // builds a fresh booking and param starting at the current time.
            initTabLayout();
            initBehavior();
            initRcvJoiner();
            clearBottomSheetData();
            bindDataBottomSheet();
            //Register Device
            registerDevice();
            // Starts loading room data; onLoadRoomSuccess rebinds the form when an
            // EventLoadRoomSuccess is posted.
            MISACommon.getAllInitDataRooms(null);
            // After a 2500 ms delay the check runs only if the cached timestamp is more than
            // 14,400,000 ms old, e.g. a check at 08:00 lets the next one run after 12:00. The
            // timestamp is saved before the call, so a failed call still waits the full interval.
            new Handler().postDelayed(() -> {
                try {
                    long lastTimeCheckUpdate = MISACache.getInstance().getLong(MISAConstant.CACHE_CHECK_UPDATE);
                    long now = Calendar.getInstance().getTimeInMillis();
                    // check for a required update at most every 4 hours
                    if (now - lastTimeCheckUpdate > 14400000L) {
                        MISACache.getInstance().putLong(MISAConstant.CACHE_CHECK_UPDATE, now);
                        checkRequireUpdate();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }, 2500);

            // Copies company name, code and tax code from the cache into Firebase Analytics user
            // properties, using the same constants as keys.
            FirebaseAnalytics.getInstance(this).setUserProperty(MISAConstant.COMPANY_NAME,
                    MISACache.getInstance().getString(MISAConstant.COMPANY_NAME));
            FirebaseAnalytics.getInstance(this).setUserProperty(MISAConstant.COMPANY_CODE,
                    MISACache.getInstance().getString(MISAConstant.COMPANY_CODE));
            FirebaseAnalytics.getInstance(this).setUserProperty(MISAConstant.COMPANY_TAX_CODE,
                    MISACache.getInstance().getString(MISAConstant.COMPANY_TAX_CODE));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push opened while this activity already exists arrives here; the push in the launch
        // intent is handled later, in onLoadRoomSuccess.
        processIntentFromPush(intent);
    }

    /**
     * Acts only when ROOM_BOOKING_FROM_PUSH is true: the PUSH_DATA_FROM_PUSH JSON is parsed with
     * Gson, and a non-empty EventDetail list opens the warning screen. A missing payload makes
     * Gson return null, and the resulting exception goes to handleException.
     */
    private void processIntentFromPush(Intent intent) {
        try {
            if (intent != null && intent.getBooleanExtra("ROOM_BOOKING_FROM_PUSH", false)) {
                Gson gson = new Gson();
                PushDataEntity mPushData = gson.fromJson(intent.getStringExtra("PUSH_DATA_FROM_PUSH"), PushDataEntity.class);
                if (mPushData.EventDetail != null && mPushData.EventDetail.size() > 0) {
                    startWarningActivity();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Does nothing once the cache records the device as registered. An empty token returns early;
     * a successful call sets the flag, while the error handler does nothing, so the flag stays
     * unset and a later initView tries again.
     */
    private void registerDevice() {
        if (!MISACache.getInstance().isRegisteredDevice()) {

            try {
                String mRegistrationToken = FirebaseInstanceId.getInstance().getToken();
                if (MISACommon.isNullOrEmpty(mRegistrationToken)) {
                    return;
                }
                DeviceParamEntity deviceObject = new DeviceParamEntity(mRegistrationToken, 1, null);

                // subscribeOn keeps the request on the IO scheduler, and observeOn runs the
                // success handler on the main thread.
                ServiceRetrofit.newIntance().registerDevice(deviceObject).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(baseEntityResult -> {
                            Log.d("MAIN", "onTokenRefresh: Register Success");
                            MISACache.getInstance().setIsRegisterDevice(true);

                        }, e -> {

                        });
            } catch (Exception e) {
                MISACommon.handleException(e);
            }

        }

    }

    /**
     * A non-empty fragment back stack is popped first; otherwise the first press shows a toast,
     * and a second press within 2000 ms finishes the activity.
     */
    private void onExitsApp() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                if (doubleBackToExitPressedOnce) {
                    finish();
                } else {
                    doubleBackToExitPressedOnce = true;
                    Toast.makeText(getBaseContext(), getString(R.string.ClickBackagainToExit), Toast.LENGTH_SHORT).show();
                }

                // Each root-level press schedules its own reset after 2000 ms, so presses 2500 ms
                // apart both only show the toast.
                new Handler().postDelayed(() -> {
                    try {
                        doubleBackToExitPressedOnce = false;
                    } catch (Exception e) {
                        MISACommon.handleException(e, "MainTabActivity  run");
                    }
                }, 2000);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity  onExitsApp");
        }
    }

    /**
     * Opens the warning screen at once and keeps this activity running; onShowWarningApp calls it.
     */
    private void startActivityWarning() {
        try {
            startActivity(new Intent(getApplicationContext(), WarningAppActivity.class));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the warning screen after 1500 ms and finishes this activity, so back does not return
     * here.
     */
    private void startWarningActivity() {
        try {
            new Handler().postDelayed(() -> {
                startActivity(new Intent(MainActivity.this, WarningAppActivity.class));
                finish();
            }, 1500);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * Maps each bottom bar id to a bottom index and a pager index; tabNewBooking sets neither, so
     * the pager keeps its page and only the sheet opens.
     */
    public OnTabSelectListener onTabChanged = tabId -> {
        try {
            int tabPositionOfViewPager = -1;
            switch (tabId) {
                case R.id.tabBooking:
                    currentBottomTabIndex = TabConfig.Tab_Booking_BottomTab_Index;
                    tabPositionOfViewPager = TabConfig.Tab_Booking_ViewPager_Index;
                    break;
                case R.id.tabMyBooking:
                    currentBottomTabIndex = TabConfig.Tab_My_Booking_BottomTab_Index;
                    tabPositionOfViewPager = TabConfig.Tab_My_Booking_ViewPager_Index;
                    break;
                case R.id.tabNotification:
                    currentBottomTabIndex = TabConfig.Tab_Notification_BottomTab_Index;
                    tabPositionOfViewPager = TabConfig.Tab_Notification_ViewPager_Index;
                    break;

                case R.id.tabMore:
                    currentBottomTabIndex = TabConfig.Tab_More_BottomTab_Index;
                    tabPositionOfViewPager = TabConfig.Tab_More_ViewPager_Index;
                    break;
                // Resets the form, expands the sheet and installs a BottomSheetStateCallback,
                // which onCloseBottomSheet removes again.
                case R.id.tabNewBooking:
                    clearBottomSheetData();
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateCallback(this));
                    // reselect the previous tab, the new booking tab only opens the bottom sheet
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                bottomBar.selectTabAtPosition(currentBottomTabIndex);
                            } catch (Exception e) {
                                MISACommon.handleException(e, "run");
                            }
                        }
                    }, 200);
                    break;
            }

            // The pager index stays -1 for tabNewBooking and any unlisted id, which skips both the
            // page change and the status bar update.
            if (tabPositionOfViewPager >= 0) {
                viewPagerTab.setCurrentItem(tabPositionOfViewPager, false);
                if (tabPositionOfViewPager < tabAdapter.getCount()) {
                    // Only the More page uses setFullStatusBar; the other three pages use the
                    // light variant.
                    switch (tabPositionOfViewPager) {
                        case TabConfig.Tab_Booking_ViewPager_Index:
                            MISACommon.setFullStatusBarLight(this);
                            break;
                        case TabConfig.Tab_My_Booking_ViewPager_Index:
                            MISACommon.setFullStatusBarLight(this);
                            break;
                        case TabConfig.Tab_Notification_ViewPager_Index:
                            MISACommon.setFullStatusBarLight(this);
                            break;
                        case TabConfig.Tab_More_ViewPager_Index:
                            MISACommon.setFullStatusBar(this);
                            break;
                    }
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity onTabReSelected");
        }
    };


    /**
     * Pages are added in TabConfig pager order: booking, my bookings, notifications, more.
     */
    private void initTabLayout() {
        try {
            tabAdapter = new MainTabAdapter(getSupportFragmentManager());
            tabAdapter.addFragment(new BookingTabV2Fragment(), getString(R.string.tab_booking));
            tabAdapter.addFragment(ListScheduleFragment.newInstance(), getString(R.string.tab_my_booking));
            tabAdapter.addFragment(NotifyFragment.newInstance(), getString(R.string.tab_notification));
            tabAdapter.addFragment(SettingFragmentMainContainer.newInstance(), getString(R.string.tab_more));

            viewPagerTab.setAdapter(tabAdapter);
            // The limit is the bottom tab count minus one, e.g. 4 with five bottom tabs, which
            // covers the three pages beside the current one, so no page is destroyed when tabs are
            // switched.
            viewPagerTab.setOffscreenPageLimit(bottomBar.getTabCount() - 1);
            viewPagerTab.setCurrentItem(0, false);
            bottomBar.setDefaultTabPosition(0);
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity  initTabLayout");
        }
    }

    /**
     * Searches the tab's BadgeContainer parent for the first TextView whose class simple name is
     * BottomBarBadge and sets its text size in pixels from font_size_tinylest; any other parent is
     * left alone.
     */
    private void customNotifyBadger(BottomBarTab badgeBottomBarTab) {
        try {
            ViewParent parent = badgeBottomBarTab.getParent();
            if (parent instanceof BadgeContainer) {
                for (int i = 0; i < ((BadgeContainer) parent).getChildCount(); i++) {
                    View v = ((BadgeContainer) parent).getChildAt(i);
                    if (v instanceof TextView && v.getClass().getSimpleName().equals("BottomBarBadge")) {

                        int notifySize = getBaseContext().getResources().getDimensionPixelSize(R.dimen.font_size_tinylest);
                        ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, notifySize);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity  customNotifyBadger");
        }
    }

    /**
     * Any sheet state other than hidden, collapsed included, is closed first; only a hidden sheet
     * lets the press reach onExitsApp.
     */
    @Override
    public void onBackPressed() {
        try {
            if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                onCloseBottomSheet();
            } else {
                onExitsApp();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainTabActivity onBackPressed");
        }
    }

    //Check app requires update
    public void checkRequireUpdate() {
        // The request runs on IO, and its result is handled on the main thread by
        // CheckUpdateSuccessConsumer or UpdateErrorHandler, each built with this activity.
        try {
            ServiceRetrofit.newIntance().checkRequireUpdate(new CheckRequireUpdateParamEntity())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new CheckUpdateSuccessConsumer(this), new UpdateErrorHandler(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * new Handler() uses the calling thread's looper, so the runnable's handler posts to whichever
     * thread calls this method.
     */
    public final void checkRequireUpdateSuccess(boolean requireUpdate) {
        try {
            new CheckUpdateRunnable(this, new Handler(), requireUpdate).start();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The callback is cleared before hiding so the one installed for tabNewBooking does not see
     * this hide; the keyboard is hidden too.
     */
    public void onCloseBottomSheet() {
        try {
            bottomSheetBehavior.setBottomSheetCallback((BottomSheetBehavior.BottomSheetCallback) null);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            MISACommon.hideKeyboard(this);
        } catch (Exception e) {
            MISACommon.handleException(e);

        }
    }

    /**
     * Sends the current participants as Gson JSON under LIST_JOINER to ParticipantV2Fragment in a
     * standalone activity; the sticky List<Participate> subscriber below takes in a list posted on
     * the bus.
     */
    public void goToParticipant() {
        try {
            Gson gson = new Gson();
            Bundle bundle = new Bundle();
            String strListJoin = gson.toJson(lstJoin);
            bundle.putString(MISAConstant.LIST_JOINER, strListJoin);
            AloneFragmentActivity.with(this).parameters(bundle).start(ParticipantV2Fragment.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens ChooseRoomV2Fragment with the current room passed in; a
     * ChooseRoomLocationEventFromBookingFragment posted on the bus then updates mRoom.
     */
    public void chooseRoom() {
        try {
            AloneFragmentActivity.with(this)
                    .parameters(ChooseRoomV2Fragment.newBundle(null, mRoom, false))
                    .start(ChooseRoomV2Fragment.class);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Adds the fragment on top in R.id.container and records a back stack entry named after its
     * class, which makes onExitsApp pop instead of exit.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, fragment);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Passes the loop settings as JSON under LOOP_BOOKING; nothing opens when loopBooking is null.
     */
    public void goToSelectRepeat() {
        try {
            if (loopBooking != null) {
                Gson gson = new Gson();
                Bundle bundle = new Bundle();
                String strLoop = gson.toJson(loopBooking);
                bundle.putString(LOOP_BOOKING, strLoop);
                AloneFragmentActivity.with(this).parameters(bundle).start(LoopReservationV2Fragment.class);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment goToSelectRepeat");
        }
    }

    /**
     * Removing the sticky event means it is handled once; otherwise the next register in onStart
     * would deliver it again. The type is copied into the current object, then bindLoopData
     * replaces loopBooking with the event object itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoopBooking loopBooking) {
        try {
            EventBus.getDefault().removeStickyEvent(loopBooking);
            this.loopBooking.setTypeLoop(loopBooking.getTypeLoop());
            tvRepeat.setValue(getString(CommonEnum.TypeLoop.getType(this.loopBooking.getTypeLoop()).getResource()));
            bindLoopData(loopBooking);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A null or empty list leaves lstJoin as it was, but the count label is refreshed either way.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(List<Participate> listParticipant) {
        try {
            EventBus.getDefault().removeStickyEvent(listParticipant);

            if (listParticipant != null && listParticipant.size() > 0) {
                lstJoin.clear();
                lstJoin.addAll(listParticipant);
                avatarAdapter.notifyDataSetChanged();

            }
            tvParticipants.setValue(lstJoin.size() + "");
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sticky, so a room chosen while this activity is stopped is applied on the next onStart; the
     * event's location and area must be non-null, or the label update throws into handleException.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseRoomLocationEventFromBookingFragment event) {
        try {
            EventBus.getDefault().removeStickyEvent(event);
            mRoom = event.rooms;
            tvRoom.setValue(event.rooms.getName());
            tvRoom.setTextRightBonus(String.format("%s - %s", event.locationItem.getLocationName(), event.area.getAreaName()));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows the start dialog created last, preselected by createDateTimeDialogDateStart or moved
     * by the Date subscriber.
     */
    public void showDialogStartTime() {
        try {
            startDateDialogFragment.show(getSupportFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void showDialogEndTime() {
        try {
            endDateDialogFragment.show(getSupportFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // opens the booking bottom sheet with the given start time
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Date date) {
        // Not sticky, so a Date posted outside onStart to onStop is lost. The end becomes start
        // plus minutesPlus, e.g. 14:00 with 60 gives 15:00, and the existing dialogs are moved to
        // the new times rather than recreated.
        try {
            mSelectedRoomBooking.setStartDate(date);
            Date endTime = MISACommon.plusTimetoDate(date, minutesPlus);
            mSelectedRoomBooking.setEndDate(endTime);
            setTextTime(tvStartTime, mSelectedRoomBooking.getStartDate());
            setTextTime(tvEndTime, mSelectedRoomBooking.getEndDate());
            Calendar currentStartDate = Calendar.getInstance();
            currentStartDate.setTime(mSelectedRoomBooking.getStartDate());
            startDateDialogFragment.setCurrentSelected(currentStartDate);
            Calendar currentEnd = Calendar.getInstance();
            currentEnd.setTime(mSelectedRoomBooking.getEndDate());
            endDateDialogFragment.setCurrentSelected(currentEnd);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Non-sticky; opens the warning screen without finishing this activity.
     */
    @Subscribe
    public void onShowWarningApp(CheckUpdateVersionEven event) {
        startActivityWarning();
    }

    /**
     * Registers only when not already registered, since EventBus rejects a second registration of
     * the same subscriber; pending sticky events are delivered at registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Bus events are not delivered while stopped; sticky ones wait until the next onStart.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A collapsed sheet expands; any other state, hidden and expanded included, becomes collapsed.
     */
    public void setBehaviorState() {
        try {
            int state = bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ?
                    BottomSheetBehavior.STATE_EXPANDED
                    : BottomSheetBehavior.STATE_COLLAPSED;
            bottomSheetBehavior.setState(state);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    // bottom sheet starts hidden
    private void initBehavior() {
        try {
            bottomSheetBehavior = BottomSheetBehavior.from(lnBottomSheet);
            // Hideable must be enabled before the sheet can be put into STATE_HIDDEN.
            bottomSheetBehavior.setHideable(true);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    //Eventbus succes load data local
    @Subscribe
    public void onLoadRoomSuccess(EventLoadRoomSuccess eventLoadRoomSuccess) {
        // Push data in the launch intent is handled here, after room data has loaded; later pushes
        // come through onNewIntent.
        bindDataBottomSheet();
        processIntentFromPush(this.getIntent());
    }

    /**
     * Adds the cached current user as the first participant and lays the avatars out horizontally;
     * clearBottomSheetData later resets lstJoin to this single entry.
     */
    private void initRcvJoiner() {
        try {
            lstJoin.add(new Participate(MISACache.getInstance().getCacheUser().getUserID(), MISACache.getInstance().getCacheUser().getEmail(), true));
            AvatarAdapterListener listener = new AvatarAdapterListener(this);
            avatarAdapter = new AvatarAdapter(lstJoin, listener);
            LinearLayoutManager lnHorizontal = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rvJoiner.setAdapter(avatarAdapter);
            rvJoiner.setLayoutManager(lnHorizontal);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Whichever date is accepted then goes through updateDateFromStartDateToCalenderView, which
     * also moves the end by minutesPlus and sets the loop end date.
     */
    public final void setStartDate(Date dateTemp) {
        try {
            Date currentDate = Calendar.getInstance().getTime();
            int compareResult = MISACommon.compareDate(dateTemp, currentDate);
            if (compareResult == 0 || compareResult == 1) {
                // Neu ngay chon >= ngay hien tai -> cho phep
                updateDateFromStartDateToCalenderView(dateTemp);
            } else {
                // Neu ngay chon la < ngay hien tai -> hien thi canh bao
                showToastWarning(getString(R.string.not_choose_last_date));
                //Lay lai ngay hien tai dien vao dialog
                updateDateFromStartDateToCalenderView(currentDate);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * End is start plus minutesPlus, e.g. 09:15 plus 45 gives 10:00, and the end dialog is rebuilt
     * at that time; a null start changes nothing.
     */
    private void setEndTimeByStartDate(Date startDate) {
        try {
            if (startDate != null) {
                Date endTime = MISACommon.plusTimetoDate(startDate, minutesPlus);
                setTextTime(tvEndTime, endTime);
                mSelectedRoomBooking.setEndDate(endTime);
                createDateTimeDialogDateEnd(endTime);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment setEndTime");
        }
    }

    /**
     * Keeps the chosen end and moves the start to fit. When compareDate returns 0 the start moves
     * only if the end is before it; for 1 or any other result the start is set to end minus
     * minutesPlus, e.g. end 11:00 with 30 gives 10:30, 1,800,000 ms earlier. The start dialog is
     * then rebuilt and both labels refreshed.
     */
    public final void setEndDate(Date endTime) {
        try {
            mSelectedRoomBooking.setEndDate(endTime);
            Date startTime = mSelectedRoomBooking.getStartDate();
            // A booking with no start yet is compared against the current date.
            if (startTime == null) {
                startTime = MISACommon.getCurrentDate();
            }
            int result = MISACommon.compareDate(endTime, startTime);
            switch (result) {
                case 0:
                    if (endTime.getTime() < startTime.getTime()) {
                        Date startDateTemp = new Date(endTime.getTime() - (minutesPlus * 60 * 1000));
                        mSelectedRoomBooking.setStartDate(startDateTemp);
                    }
                    break;
                case 1:
                    Date startDateAfter = new Date(endTime.getTime() - (minutesPlus * 60 * 1000));
                    mSelectedRoomBooking.setStartDate(startDateAfter);
                    break;
                default:
                    Date startTimeTemp = new Date(endTime.getTime() - (minutesPlus * 60 * 1000));
                    mSelectedRoomBooking.setStartDate(startTimeTemp);
                    break;
            }
            createDateTimeDialogDateStart(mSelectedRoomBooking.getStartDate());
            setTextTime(tvEndTime, mSelectedRoomBooking.getEndDate());
            setTextTime(tvStartTime, mSelectedRoomBooking.getStartDate());
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment setSpecialStartDate");
        }
    }

    /**
     * Sets start, its dialog and label, then the derived end, so the loop end below can read the
     * new end date. For a repeating param whose repeat end compareDate finds different from this
     * date, the repeat end is kept; otherwise the loop ends with the booking's end.
     */
    private void updateDateFromStartDateToCalenderView(Date date) {
        try {
            mSelectedRoomBooking.setStartDate(date);
            createDateTimeDialogDateStart(date);
            setTextTime(tvStartTime, date);
            setEndTimeByStartDate(date);
            if (mBookingParam.getIsRepeat() == 1) {
                int result = MISACommon.compareDate(date, mBookingParam.getEndDateRepeat());
                if (result != 0) {
                    loopBooking.setDateEnd(mBookingParam.getEndDateRepeat());
                } else {
                    loopBooking.setDateEnd(mSelectedRoomBooking.getEndDate());
                }
            } else {
                loopBooking.setDateEnd(mSelectedRoomBooking.getEndDate());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment updateDateToCalenderView");
        }
    }

    /**
     * Fills format_datetime with the date as dd/MM/yyyy and the time in the pattern from
     * getHourFormat.
     */
    private void setTextTime(CustomViewInputDetail tvDate, Date date) {
        tvDate.setValue(String.format(getString(R.string.format_datetime),
                MISACommon.convertDateToString("dd/MM/yyyy", date),
                MISACommon.convertDateToString(MISACommon.getHourFormat(), date)));
    }

    /**
     * Starts a new insert: fresh param and booking, room label, start at the current date and end
     * at start plus the duration's minutes (60 gives one hour). With a null typeDuration the end
     * equals the start and minutesPlus keeps its previous value. Both dialogs are then rebuilt.
     */
    private void bindBottomSheetData() {
        try {
            mBookingParam = new BookingRoomParam();
            mBookingParam.setTypeChangeData(CommonEnum.TypeChangeDataBookingRoom.INSERT.getValue());
            mSelectedRoomBooking = new BookingRoom();
            tvRoom.setValue(MISACommon.getStringData(mRoom.getName()));
            // The location line appears only when a location is cached; the area name is passed
            // through getStringData.
            if (MISACache.getInstance().getLocation() != null) {
                tvRoom.setTextRightBonus(String.format(getResources().getString(R.string.area_location), MISACache.getInstance().getLocation().getLocationName(), MISACommon.getStringData(mRoom.getAreaName())));
            }

            mSelectedRoomBooking.setStartDate(MISACommon.getCurrentDate());
            setTextTime(tvStartTime, mSelectedRoomBooking.getStartDate());
            if (typeDuration != null) {
                minutesPlus = typeDuration.getDuration();
                Date endDate = MISACommon.plusTimetoDate(MISACommon.getCurrentDate(), minutesPlus);
                mSelectedRoomBooking.setEndDate(endDate);
            } else {
                mSelectedRoomBooking.setEndDate(MISACommon.getCurrentDate());
            }

            setTextTime(tvEndTime, mSelectedRoomBooking.getEndDate());

            createDateTimeDialogDateStart(mSelectedRoomBooking.getStartDate());
            createDateTimeDialogDateEnd(mSelectedRoomBooking.getEndDate());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Creates a new end dialog preselected at endDate, or at the current time when it is null,
     * with a listener built from this activity.
     */
    private void createDateTimeDialogDateEnd(Date endDate) {
        try {
            Date date = endDate != null ? endDate : new Date();
            Calendar currentSelected = Calendar.getInstance();
            currentSelected.setTime(date);
            endDateDialogFragment = CalendarDialogFragment
                    .newInstance(getString(R.string.end_meeting), currentSelected, true,
                            new EndDateSelectedListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "TransactionExpenseFragment createDateTimeDialogDateStart");
        }
    }

    /**
     * Same as the end dialog, but titled start and with a StartDateSelectedListener.
     */
    private void createDateTimeDialogDateStart(Date startDate) {
        try {
            Date date = startDate != null ? startDate : new Date();
            Calendar currentSelected = Calendar.getInstance();
            currentSelected.setTime(date);

            startDateDialogFragment = CalendarDialogFragment
                    .newInstance(getString(R.string.start), currentSelected, true,
                            new StartDateSelectedListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "TransactionExpenseFragment createDateTimeDialogDateStart");
        }

    }

    /**
     * Resets content and note, repeat to NEVER ending today, hides the repeat-end row and leaves
     * only the current user as participant, then runs setStartDate with now, which recomputes the
     * end and the loop end.
     */
    public final void clearBottomSheetData() {
        try {
            etContentBooking.setText(null);
            loopBooking.setTypeLoop(CommonEnum.TypeLoop.NEVER.getValue());
            loopBooking.setDateEnd(MISACommon.getCurrentDate());
            tvRepeat.setValue(getString(CommonEnum.TypeLoop.getType(loopBooking.getTypeLoop()).getResource()));
            tvEndRepeat.setVisibility(View.GONE);
            lstJoin.clear();
            lstJoin.add(new Participate(MISACache.getInstance().getCacheUser().getUserID(), MISACache.getInstance().getCacheUser().getEmail(), true));
            tvParticipants.setValue(lstJoin.size() + "");
            avatarAdapter.notifyDataSetChanged();
            etNote.setText("");
            setStartDate(Calendar.getInstance().getTime());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Uses the cached room, or an empty Rooms so later getName and getID calls have an object; the
     * note focus listener is set before the form is filled.
     */
    public void bindDataBottomSheet() {
        try {
            mRoom = MISACache.getInstance().getRoom();
            if (mRoom == null) {
                mRoom = new Rooms();
            }

            etNote.setOnFocusChangeListener(new NoteFocusChangeListener(this));
            bindBottomSheetData();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Blank content stops with a warning and puts focus back in the field; with no connection only
     * a toast is shown. Otherwise mBookingParam is filled from the form and, if checkValidate
     * passes, the loading dialog is shown and the request posted.
     */
    public void addRoom() {
        try {
            MISACommon.hideKeyboard(this);
            if (TextUtils.isEmpty(etContentBooking.getText().toString().trim())) {
                showToastWarning(getResources().getString(R.string.please_enter_content));
                MISACommon.showKeyboard(etContentBooking);
                return;
            }

            if (MISACommon.checkConnection(this)) {
                if (mBookingParam != null) {
                    mBookingParam.setName(etContentBooking.getText().toString());
                    mBookingParam.setRoomID(mRoom.getID());
                    mBookingParam.setRoomName(mRoom.getName());
                    mBookingParam.setParticipantNames(convertListJoinName());
                    mBookingParam.setParticipantIDs(convertListJoinID());
                    mBookingParam.setParticipantListUser(convertListJoiner());
                    mBookingParam.setApplyApprove(mRoom.getApplyApprove());
                    // Mail is requested whenever any participant exists, and after
                    // clearBottomSheetData that includes the current user.
                    if (lstJoin.size() > 0) {
                        mBookingParam.setIsSendMail(CommonEnum.SendMail.SEND_MAIL.getValue());
                    } else {
                        mBookingParam.setIsSendMail(CommonEnum.SendMail.NO_Send.getValue());
                    }
                    mBookingParam.setStartDate(mSelectedRoomBooking.getStartDate());
                    mBookingParam.setEndDate(mSelectedRoomBooking.getEndDate());
                    // Start and end times are also sent as separate HH:mm:ss strings, e.g.
                    // 09:05:00.
                    mBookingParam.setStartTime(MISACommon.convertDateToString("HH:mm:ss", mSelectedRoomBooking.getStartDate()));
                    mBookingParam.setEndTime(MISACommon.convertDateToString("HH:mm:ss", mSelectedRoomBooking.getEndDate()));
                    if (TextUtils.isEmpty(etNote.getText().toString().trim())) {
                        mBookingParam.setDescription("");
                    } else {
                        mBookingParam.setDescription(etNote.getText().toString().trim());
                    }
                    // Any type other than NEVER marks the booking as repeating; the raw type and
                    // the loop end date are sent as well.
                    if (loopBooking.getTypeLoop() != CommonEnum.TypeLoop.NEVER.getValue()) {
                        mBookingParam.setIsRepeat(CommonEnum.Repeat.TYPE_Repeat.getValue());
                    } else {
                        mBookingParam.setIsRepeat(CommonEnum.Repeat.TYPE_NoRepeat.getValue());
                    }
                    mBookingParam.setRepeatType(loopBooking.getTypeLoop());
                    mBookingParam.setEndDateRepeat(loopBooking.getDateEnd());
                }
                if (checkValidate(mBookingParam)) {
                    showDiloagLoading();
                    callServiceBooking(mBookingParam, new BookingResultCallback(this));

                }
            } else {
                MISACommon.showToastWarning(this, getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Copies each participant's email, names, IDs, tenant and organization unit into a request
     * object; an exception yields an empty list.
     */
    private ArrayList<ParticipantUserObject> convertListJoiner() {
        ArrayList<ParticipantUserObject> lstParticipant = new ArrayList<>();
        try {
            if (!lstJoin.isEmpty()) {
                for (int i = 0; i < lstJoin.size(); i++) {
                    lstParticipant.add(new ParticipantUserObject(lstJoin.get(i).getEmail(), lstJoin.get(i).getFullName(), lstJoin.get(i).getMISAID(), lstJoin.get(i).getOrganizationUnitID(),
                            lstJoin.get(i).getOrganizationUnitName(), lstJoin.get(i).getTenantID(), lstJoin.get(i).getUserID(), lstJoin.get(i).getUserName()));
                }
            }
            return lstParticipant;
        } catch (Exception e) {
            MISACommon.handleException(e);
            return new ArrayList<>();
        }
    }

    /**
     * True when the booking falls outside the room's bookable hours. The room is found by ID in
     * the application's room list; when that list is null, mRoom is used and a reload is started.
     * Times are HH:mm:ss strings applied to the start date's day, e.g. a last time of 18:00:00
     * rejects an end at 18:30. A value with fewer than three parts leaves the calendar unchanged,
     * and a non-numeric part makes parseInt throw, so the method returns false.
     */
    private boolean isOutOfTime(Date startDate, Date endDate) {
        if (startDate != null && endDate != null) {
            try {
                Calendar currentTime = Calendar.getInstance();
                currentTime.setTime(startDate);
                Rooms rooms = mRoom;
                if (MISAApplication.getAllRooms() != null) {
                    for (Rooms room : MISAApplication.getAllRooms()) {
                        if (mRoom.getID() == room.getID()) {
                            rooms = room;
                            break;
                        }
                    }
                } else {
                    MISACommon.getAllInitDataRooms(null);
                }

                // The last booking time limits the end; the first booking time below limits the
                // start.
                if (rooms != null && !MISACommon.isNullOrEmpty(rooms.getLastBookingTime())) {

                    String[] arrTime = rooms.getLastBookingTime().split(":");
                    if (arrTime.length > 2) {
                        currentTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrTime[0]));
                        currentTime.set(Calendar.MINUTE, Integer.parseInt(arrTime[1]));
                        currentTime.set(Calendar.SECOND, Integer.parseInt(arrTime[2]));
                    }
                    if (endDate.getTime() > currentTime.getTimeInMillis()) {
                        return true;
                    }
                }
                // The same calendar is reused, so the first booking time overwrites the hour,
                // minute and second set above.
                if (rooms != null && !MISACommon.isNullOrEmpty(rooms.getFirstBookingTime())) {
                    String[] arrTime = rooms.getFirstBookingTime().split(":");
                    if (arrTime.length > 2) {
                        currentTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt(arrTime[0]));
                        currentTime.set(Calendar.MINUTE, Integer.parseInt(arrTime[1]));
                        currentTime.set(Calendar.SECOND, Integer.parseInt(arrTime[2]));
                    }
                    if (startDate.getTime() < currentTime.getTimeInMillis()) {
                        return true;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "AddBookingPresenter isOutOfTime");
            }
        }
        return false;
    }

    /**
     * Them validation du lieu khi dat lich
     */
    public boolean checkValidate(BookingRoomParam mBookingParam) {
        // A null param passes and any exception fails. Checks run in order and stop at the first
        // failure: title, room name, start before end, start not in the past, room hours.
        if (mBookingParam != null) {
            try {
                Date startDate = MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", mBookingParam.getStartDate());
                Date endDate = MISACommon.convertStringToDate("yyyy-MM-dd'T'HH:mm:ss.SSS", mBookingParam.getEndDate());
                Date currentTime = MISACommon.getCurrentDate();
                long minute = 60 * 1000;
                if (TextUtils.isEmpty(mBookingParam.getName().trim())) {
                    showToastWarning(getResources().getString(R.string.please_enter_title));
                    MISACommon.showKeyboard(etContentBooking);
                    return false;

                } else if (TextUtils.isEmpty(mBookingParam.getRoomName())) {
                    showToastWarning(getResources().getString(R.string.please_choose_room));
                    return false;
                } else if ((startDate.getTime() / minute) >= (endDate.getTime() / minute)) {
                    showToastWarning(getResources().getString(R.string.check_date_input));
                    return false;
                } else if ((startDate.getTime() / minute) < (currentTime.getTime() / minute)) {
                    showToastWarning(getResources().getString(R.string.check_start_date_input));
                    return false;
                } else if (isOutOfTime(startDate, endDate)) {
                    showToastWarning(getResources().getString(R.string.toast_out_of_time));
                    return false;
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "AddBookingPresenter checkValidate");
                return false;
            }
        }
        return true;
    }

    public void showToastWarning(String message) {
        try {
            MISACommon.showToastWarning(this, message);
        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity toast add booking bottom sheet");
        }
    }

    private String convertListJoinName() {
        StringBuilder builder = new StringBuilder();
        try {
            if (lstJoin.size() > 0) {
                for (int i = 0; i < lstJoin.size(); i++) {
                    builder.append(lstJoin.get(i).getEmail());
                    builder.append(";");
                }
                return String.valueOf(builder);
            }
            return "";
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment convertListJoin");
        }
        return null;
    }

    /**
     * Same format with user IDs: each ID is followed by a semicolon.
     */
    private String convertListJoinID() {
        StringBuilder builder = new StringBuilder();
        try {
            if (lstJoin.size() > 0) {
                for (int i = 0; i < lstJoin.size(); i++) {
                    builder.append(lstJoin.get(i).getUserID());
                    builder.append(";");
                }
                return String.valueOf(builder);
            }
            return "";
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment convertListJoin");
        }
        return null;
    }

    /**
     * Only the first argument is inspected, and only a LoopBooking becomes loopBooking. NEVER
     * shows the never label and hides the repeat-end row; any other type shows its label and the
     * end date in formated_date_v2.
     */
    private void bindLoopData(Object... data) {
        try {

            if (data[0] instanceof LoopBooking) {
                loopBooking = (LoopBooking) data[0];
                if (loopBooking.getTypeLoop() == CommonEnum.TypeLoop.NEVER.getValue()) {
                    tvRepeat.setValue(getString(R.string.never));
                    tvEndRepeat.setVisibility(View.GONE);
                } else {
                    tvEndRepeat.setVisibility(View.VISIBLE);
                    tvRepeat.setValue(getString(CommonEnum.TypeLoop.getType(loopBooking.getTypeLoop()).getResource()));
                    tvEndRepeat.setValue(MISACommon.convertDateToString(getString(R.string.formated_date_v2), loopBooking.getDateEnd()));
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingFragment bindLoopData");
        }
    }

    /**
     * Posts the param with the device timezone; the request runs on IO and the handlers on the
     * main thread. A result goes to handleResponse and an error to handleError.
     */
    private void callServiceBooking(BookingRoomParam bookingRoomParam, ICallbackListener callbackListeners) {
        try {
            ServiceRetrofit.newIntance()
                    .postEvent(bookingRoomParam, MISACommon.getTimezone())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(baseEntityResult -> {
                        handleResponse(baseEntityResult, bookingRoomParam, callbackListeners);
                    }, throwable -> {
                        handleError(throwable, callbackListeners);
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * 501 is a validation error, 502 and 503 both report a slipped booking with the param and
     * response, 601, 602 and 603 are the mail outcomes, and any other code or null data calls
     * onFail. Nothing is called when the callback is null.
     */
    private void handleResponse(BaseEntityResult<ResponseDuplicate> baseEntityResult, BookingRoomParam bookingRoomParam, ICallbackListener callbackListeners) {
        try {
            if (baseEntityResult.getData() != null) {

                ResponseDuplicate responseDuplicate = baseEntityResult.getData();
                int result = responseDuplicate.getResultCode();
                if (callbackListeners != null) {

                    // 200 and 700 mean the booking was saved
                    if (result == 700
                            || result == 200
                    ) {
                        callbackListeners.bookingSuccess();

                    } else if (result == 502) {
                        callbackListeners.onBookingSlipped(bookingRoomParam, responseDuplicate);
                    } else if (result == 501) {
                        callbackListeners.onValidateError();
                    } else if (result == 503) {
                        callbackListeners.onBookingSlipped(bookingRoomParam, responseDuplicate);
                    } else if (result == 601) {
                        callbackListeners.onBookingAndSenEmailSuccess();
                    } else if (result == 602) {
                        callbackListeners.onBookingSuccessAndSenEmailFail();
                    } else if (result == 603) {
                        callbackListeners.onBookingSuccessAndNotConfigEmail();
                    } else {
                        callbackListeners.onFail();
                    }
                }
            } else {
                if (callbackListeners != null) callbackListeners.onFail();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddBookingModel handleResponse");
        }
    }

    /**
     * The throwable is not inspected; every error becomes onFail.
     */
    private void handleError(Object t, ICallbackListener callbackListener) {
        if (callbackListener != null) {
            try {
                callbackListener.onFail();
            } catch (Exception e) {
                MISACommon.handleException(e, "AddBookingModel handleError");
            }
        }
    }

    /**
     * Hides the loading dialog shown by addRoom and shows the generic application error.
     */
    private void onCallFail() {
        try {
            hideDialogLoading();
            MISACommon.showToastError(this, getString(R.string.ApplicationError));
        } catch (Exception e) {
            MISACommon.handleException(e, "MainContainerFragment onCallFail");
        }
    }

    private void callServiceGetAllPermission(String s) {
    }

    private void callServiceGetTernantSetting() {
    }

    private void directToBookingFragment() {
    }

    private void onCallSuccess(ResponseBookingPermission permission, String s) {
    }

    private void saveCachePermissionApp(ResponseBookingPermission permission) {
    }

    public void onClickTop() {
    }

}
