/*
 * Supplies the rows of the edit-schedule popup list. Each HomeMenu in the list becomes one
 * inflated row, whose title, background, divider and enabled state come from the item's flags.
 * Tapping an enabled row reports its position to the IClickScreen listener, which
 * EditSchedulePopup implements. Disabled rows get the hint text colour and no click handler. The
 * list is kept by reference, not copied.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misa.roombooking.R;

import java.util.List;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.HomeMenu;

public class EditScheduleAdapter extends BaseAdapter {
    public List<HomeMenu> lstHomeMenu;
    public LayoutInflater mInflater;
    public Context mContext;
    public IClickScreen mInteface;

    /**
     * The inflater is taken once from the given context and reused for every row.
     */
    public EditScheduleAdapter(List<HomeMenu> listHomeMenu, Context context, IClickScreen iClickScreen) {
        this.lstHomeMenu = listHomeMenu;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mInteface = iClickScreen;
    }

    @Override
    public int getCount() {
        return lstHomeMenu.size();
    }

    @Override
    public Object getItem(int i) {
        return lstHomeMenu.get(i);
    }

    /**
     * The id is simply the position, so ids change whenever items move in the list.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows are reused without being reset, so each branch below sets every property
        // both ways. Otherwise a reused row would keep the previous item's background, divider,
        // colour or listener.
        if (view == null) {
            view = this.mInflater.inflate(R.layout.item_popup_menu_edit_schedule, viewGroup, false);
        }
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        LinearLayout lnParent = view.findViewById(R.id.lnParent);
        View viewLine = view.findViewById(R.id.viewLine);
        HomeMenu homeMenu = (HomeMenu) getItem(position);
        tvTitle.setText(homeMenu.getTitleItem());
        // isShowShawdow selects the custom_radius_top_sheet background and hides the divider. In
        // EditSchedulePopup this flag is set on the last entry: the second of two for a repeating
        // event, or the single entry otherwise.
        if (homeMenu.isShowShawdow()) {
            lnParent.setBackgroundResource(R.drawable.custom_radius_top_sheet);
            viewLine.setVisibility(View.GONE);
        } else {
            lnParent.setBackgroundResource(R.drawable.custom_radius_bottom_sheet);
            viewLine.setVisibility(View.VISIBLE);
        }
        if (homeMenu.isDisable()) {
            lnParent.setEnabled(false);
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_hint_text));
            lnParent.setOnClickListener(null);
        } else {
            lnParent.setEnabled(true);
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.black));
            // The listener captures this binding's position. When a recycled row is bound again,
            // the listener is replaced with one for the new position.
            lnParent.setOnClickListener(v -> {
                if(mInteface != null){
                    mInteface.clickItem(position);
                }
            });
        }
        return view;
    }

    /**
     * clickItem is called from rows built by getView. doClickSwitchScreen receives a menu filled
     * in by addViewChild.
     */
    public interface IClickScreen {
        void doClickSwitchScreen(HomeMenu homeMenu);
        void clickItem(int position);
    }

    /**
     * Adds one child row titled key to layout. Tapping it records position, key and rootPosition
     * on menu and then hands menu to doClickSwitchScreen. Errors are passed to the shared handler.
     */
    private void addViewChild(String key, LinearLayout layout, HomeMenu menu, int position, int rootPosition) {
        try {
            View itemView = this.mInflater.inflate(R.layout.item_popup_menu_home, null, false);
            TextView tvTitle = itemView.findViewById(R.id.tvTitle);
            LinearLayout lnParent = itemView.findViewById(R.id.lnParent);
            tvTitle.setText(key);
            lnParent.setOnClickListener(v -> {
                try {
                    menu.setPoselect(position);
                    menu.setNameChild(key);
                    menu.setRootPosition(rootPosition);
                    this.mInteface.doClickSwitchScreen(menu);
                } catch (Exception exx) {
                    MISACommon.handleException(exx, "MenuHomeAdapter addViewChild");
                }
            });
            layout.addView(itemView);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MenuHomeAdapter addViewChild");
        }
    }
}
