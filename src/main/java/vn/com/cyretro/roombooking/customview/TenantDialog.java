/*
 * Shows a dialog listing tenants as tappable rows, with a check mark on one row, and hands the
 * checked tenant to a callback when the continue button is pressed. newInstance stores the
 * listener, the context and a Gson round-trip rebuild of the list. onCreateDialog then inflates
 * one row per tenant with separator lines between them, and onStart sizes the window. The selected
 * index lives in tenantPosition and the row check marks in lstCheck, and the row click handlers
 * keep the two in step.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misa.roombooking.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.TenantListTypeToken;

import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.Tenant;

public class TenantDialog extends DialogFragment {

    /**
     * Receives the chosen tenant; when it is null the continue button does nothing.
     */
    public OnClickListenerDialog onClickListener;
    /**
     * Used to inflate rows and separators in addView and addLine, so it must be set before the
     * dialog is created.
     */
    public Context context;
    public List<Tenant> lstTenant;
    /**
     * Check mark of each row, in the same order as lstTenant, so one index in tenantPosition picks
     * both the tenant and its mark; separator lines are not added here.
     */
    public List<ImageView> lstCheck;
    /**
     * Index of the checked row; starting at 0 means the first tenant is checked when the dialog
     * opens.
     */
    public int tenantPosition = 0;
    public LinearLayout lnFrameTenant;
    public static TenantDialog newInstance(List<Tenant> lstTenant,Context context, OnClickListenerDialog onClickListener) {
        TenantDialog tenantDialog = new TenantDialog();
        tenantDialog.setOnClickListener(onClickListener);
        tenantDialog.setContext(context);
        // sao chép danh sách qua JSON
        String json = new Gson().toJson(lstTenant);
        Type listType = new TenantListTypeToken().getType();
        tenantDialog.setLstTenant(new Gson().fromJson(json, listType));
        return tenantDialog;
    }

    public interface OnClickListenerDialog {
        void onClickPostive(Tenant tenant);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            LayoutInflater layoutInflater = getActivity().getLayoutInflater();
            @SuppressLint("InflateParams") final View view = layoutInflater.inflate(R.layout.dialog_choose_tenant, null);
            lnFrameTenant = view.findViewById(R.id.lnFrameTenant);
            // With a null or empty list, the layout keeps its own content and lstCheck stays null.
            if (lstTenant!=null && lstTenant.size()>0){
                lnFrameTenant.removeAllViews();
                lstCheck = new ArrayList<>();
                for (int i=0;i<lstTenant.size();i++){
                    addView(lstTenant.get(i),i);
                    // Separators go only between rows: three tenants give row, line, row, line,
                    // row.
                    if (i!=lstTenant.size()-1) {
                        addLine();
                    }
                }
            }
            Dialog builder = new AlertDialog.Builder(getActivity())
                    .setView(view)
                    .create();

            // A transparent window background leaves only the inflated layout's own drawing
            // visible instead of the default dialog frame.
            if (builder.getWindow() != null)
                builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            view.findViewById(R.id.btnContinue).setOnClickListener(v -> {
                // The bounds check guards tenantPosition against the list; the dialog is not
                // dismissed here.
                if (this.onClickListener != null && lstTenant != null && tenantPosition < lstTenant.size()) {
                    this.onClickListener.onClickPostive(lstTenant.get(tenantPosition));
                }
            });
            return builder;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TenantDialog onCreateDialog");
        }
        // Reached only when building the dialog above threw; falls back to the default
        // DialogFragment dialog.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Runs first so the dialog window exists and is shown before its layout is changed.
        super.onStart();
        try {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Rect displayRectangle = new Rect();
                Window window = getActivity().getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                // Width is 80% of the visible frame, so a 1080 px wide frame gives 864 px, while
                // height wraps the content.
                int width = (int) (displayRectangle.width() * 0.8f);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * thêm view tên tenant
     *
     * @param position     vị trí
     */
    @SuppressLint("InflateParams")
    private void addView(Tenant tenant,int position) {
        try {
            View myView = LayoutInflater.from(context).inflate(R.layout.view_tenant, null);
            TextView tvCompanyName = myView.findViewById(R.id.tvCompanyName);
            ImageView ivCheck = myView.findViewById(R.id.ivCheck);
            // Added before the visibility setup so its index equals position, which the click
            // handler relies on.
            lstCheck.add(ivCheck);
            if (position == tenantPosition){
                ivCheck.setVisibility(View.VISIBLE);
            }else {
                ivCheck.setVisibility(View.GONE);
            }
            if (tenant!=null && !MISACommon.isNullOrEmpty(tenant.getTenantName())) {
                tvCompanyName.setText(tenant.getTenantName());
            }
            myView.setOnClickListener(v -> {
                try {
                    // Hides the previously checked mark before showing this one, then records the
                    // new index; tapping the already checked row hides and reshows the same mark.
                    lstCheck.get(tenantPosition).setVisibility(View.GONE);
                    lstCheck.get(position).setVisibility(View.VISIBLE);
                    tenantPosition = position;
                }catch (Exception e){
                    MISACommon.handleException(e,"TenantDialog addView");
                }
            });
            lnFrameTenant.addView(myView);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment addView");
        }
    }

    /**
     * thêm view dấu gạch phân cách
     */
    @SuppressLint("InflateParams")
    private void addLine() {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.view_line_margin_left, null);
            lnFrameTenant.addView(view);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListJoinerFragment addView");
        }
    }

    public void setOnClickListener(OnClickListenerDialog onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public void setLstTenant(List<Tenant> lstTenant) {
        this.lstTenant = lstTenant;
    }
}
