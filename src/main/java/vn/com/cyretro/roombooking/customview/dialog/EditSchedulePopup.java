/*
 * Shows a modal dropdown of edit choices for an event, anchored to a given view and aligned to its
 * end. The constructor builds the entries from the event's repeat flag and gives them to
 * EditScheduleAdapter, with this popup as the listener. A row tap comes back through clickItem,
 * which forwards the position to the ISwitchScreen set through setiSwitchScreen and then closes
 * the popup. The caller maps positions itself. For a repeating event, position 0 is the
 * edit_current_date entry and 1 is edit_all_loop; otherwise position 0 is the edit entry.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.ListPopupWindow;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventDetail;
import vn.com.cyretro.roombooking.model.HomeMenu;

public class EditSchedulePopup extends ListPopupWindow implements EditScheduleAdapter.IClickScreen {

    public Context context;
    public EditScheduleAdapter adapter;
    public EventDetail eventDetail;
    public ISwitchScreen iSwitchScreen;
    public LayoutInflater inflater;

    public EditSchedulePopup(EventDetail eventDetail, Context context, View anchor, int width) {
        super(context);
        this.context = context;
        this.eventDetail = eventDetail;
        try {
            adapter = new EditScheduleAdapter(buildPopup(), context, this);
            setAnimationStyle(R.style.animationPopup);
            setBackgroundDrawable(new AnimationDrawable());
            setAdapter(adapter);
            setAnchorView(anchor);
            int heightPopup = ViewGroup.LayoutParams.WRAP_CONTENT;
            setHeight(heightPopup);
            // The popup is 50 pixels wider than the width passed in; for example, 300 gives 350.
            setWidth(width + 50);
            setModal(true);
            setDropDownGravity(Gravity.END);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BasePopupWindow BasePopupWindow");
        }
    }

    private List<HomeMenu> buildPopup() {
        List<HomeMenu> listDepositReturn = new ArrayList<>();
        try {
            // Only a repeat value of exactly 1 gives the two-entry list; any other value gives one
            // entry. In both cases the last entry carries the shadow flag, which the adapter uses
            // to choose its background and hide its divider.
            if (eventDetail.getIsRepeat() == 1) {
                HomeMenu homeMenu1 = new HomeMenu();
                homeMenu1.setTitleItem(context.getString(R.string.edit_current_date));
                homeMenu1.setParent(false);
                listDepositReturn.add(homeMenu1);
                HomeMenu homeMenu2 = new HomeMenu();
                homeMenu2.setTitleItem(context.getString(R.string.edit_all_loop));
                homeMenu2.setParent(false);
                homeMenu2.setShowShawdow(true);
                listDepositReturn.add(homeMenu2);
            } else {
                HomeMenu homeMenu = new HomeMenu();
                homeMenu.setTitleItem(context.getString(R.string.edit));
                homeMenu.setParent(false);
                homeMenu.setShowShawdow(true);
                listDepositReturn.add(homeMenu);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MenuHomePopup  buildListIconDetposit");
        }
        return listDepositReturn;
    }


    @Override
    public void clickItem(int position) {
        try {
            if(iSwitchScreen !=null){
                iSwitchScreen.doClickItem(position);
            }
            // The popup closes after the listener runs, and it also closes when no listener has
            // been set.
            dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EditSchedulePopup clickItem");
        }
    }

    @Override
    public void doClickSwitchScreen(HomeMenu homeMenu) {
        if (homeMenu == null)
            return;
        dismiss();
        iSwitchScreen.swtichScreen(homeMenu);
    }

    public void setiSwitchScreen(ISwitchScreen iSwitchScreen) {
        this.iSwitchScreen = iSwitchScreen;
    }

    /**
     * swtichScreen receives child-menu choices, and doClickItem receives the position of the
     * tapped row.
     */
    public interface ISwitchScreen {
        void swtichScreen(HomeMenu homeMenu);
        void doClickItem(int position);
    }

}
