/*
 * Holds one notification row. findViewByID looks up the row's views, and binData fills in the
 * message text, a time-ago label computed from NotifyTime and a background that tells read rows
 * from unread ones. A tap on the row goes, with the bound entity, to the CallBack supplied by
 * NotificationAdapter.
 */
package vn.com.cyretro.roombooking.module.booking.tabnotify.adapters;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseViewHolder;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.PushDataEntity;

/**
 * Des: ViewHolder Thông báo
 */
public class NotificationViewHolder extends BaseViewHolder<PushDataEntity>
{
    public AppCompatImageView ivAction;
    public AppCompatTextView tvNotifyContent;
    public AppCompatTextView tvAction;
    public AppCompatTextView tvBookingTime;
    public AppCompatTextView tvLocation;
    public AppCompatTextView tvNotifyTime;
    public RelativeLayout rlItem;
    /**
     * Context used for the time-ago label.
     */
    public Context context;
    /**
     * May be null; taps are then ignored.
     */
    public NotificationAdapter.CallBack callback;

    public NotificationViewHolder(View itemView, Context context, NotificationAdapter.CallBack callback)
    {
        super(itemView);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void findViewByID(View itemView)
    {
        // Casts fail with ClassCastException if a view with one of these IDs has another type.
        ivAction = (AppCompatImageView) itemView.findViewById(R.id.ivAction);
        tvNotifyContent = (AppCompatTextView) itemView.findViewById(R.id.tvNotifyContent);
        tvAction = (AppCompatTextView) itemView.findViewById(R.id.tvAction);
        tvBookingTime = (AppCompatTextView) itemView.findViewById(R.id.tvBookingTime);
        tvLocation = (AppCompatTextView) itemView.findViewById(R.id.tvLocation);
        tvNotifyTime = (AppCompatTextView) itemView.findViewById(R.id.tvNotifyTime);
        rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
    }

    @Override
    public void binData(PushDataEntity entity, int pos)
    {
        try
        {
            if (entity != null)
            {
                tvNotifyContent.setText(entity.alert);
                tvNotifyTime.setText(MISACommon.getTimeAgoLabel(context, entity.NotifyTime));
                // Read rows get the gray selector and unread rows the light blue one; the
                // background is set on both paths so a recycled holder never keeps the previous
                // row's state.
                if(entity.isRead){
                    rlItem.setBackgroundResource(R.drawable.bg_null_gray_selector);
                } else {
                    rlItem.setBackgroundResource(R.drawable.bg_blue_light_selector);
                }
                // Set on every bind, so a recycled holder reports the entity it now shows rather
                // than the one it was first bound to.
                itemView.setOnClickListener(v ->  {
                    if(callback!=null){
                        callback.onClickNoti(entity);
                    }
                });
            }
        }
        catch (Exception e)
        {
            MISACommon.handleException(e);
        }
    }
}
