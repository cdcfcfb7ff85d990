/*
 * Base for screens that show and edit one BaseEntity record. createIntentForActivity packs the
 * record and an edit mode into the intent. During onCreate the parent calls preActivityStarted,
 * which unpacks them, wires the delete and save buttons and shows delete only in Edit mode;
 * fillDataToForm then receives that record. Clicks go through onClickAction to onBack, clickSave
 * (checkValidate then executeSave) or onClickDelete (validateDelete then a confirmation dialog),
 * while onSaveCompleted and onDeleteCompleted hide the loading dialog and keyboard afterwards.
 */
package vn.com.cyretro.roombooking.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import unnamed.DeleteConfirmCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.dialog.DialogConfirmDelete;
import vn.com.cyretro.roombooking.model.BaseEntity;

public abstract class BaseDetailActivity<E extends BaseEntity, P> extends BaseNormalActivity {
    /**
     * Extra keys shared by createIntentForActivity, which writes them, and preActivityStarted,
     * which reads them.
     */
    public static final String Key_ContentDetail = "ContentDetailSerrial";

    public static final String Key_EditMode = "EditMode";

    public View btnDelete;

    public View btnSaveBottom;

    public P presenter;


    public CompositeDisposable compositeDisposable;

    /**
     * Stays null when the activity starts without extras, and fillDataToForm then receives null.
     */
    public E selectedItem;

    /**
     * Stays null when no extras were given; only Edit makes the delete button visible.
     */
    public CommonEnum.EditMode editMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            // Unlike BaseActivity, the presenter gets its context and EventBus registration before
            // super.onCreate, so it is ready inside the start-up hooks.
            compositeDisposable = initCompositeDisposable();
            presenter = getPresenter();
            if (presenter != null) {
                ((BasePresenter) presenter).setContext(this);
                if (((BasePresenter) presenter).isUseEventPost()) {
                    EventBus.getDefault().register(presenter);
                }
            }
            super.onCreate(savedInstanceState);

            // Must follow super.onCreate, because preActivityStarted, called from there, is what
            // reads selectedItem from the intent.
            fillDataToForm(getSelectedItem());
            Log.e("CurrenScreen", String.valueOf(this.getClass().getSimpleName()));

        }catch (Exception e){
            // An exception from any part of start-up, subclass hooks included, is handed to
            // handleException rather than rethrown.
            MISACommon.handleException(e,"BaseDetailActivity.java  onCreate");
        }
    }

    @Override
    public void preActivityStarted() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            selectedItem = (E) bundle.getSerializable(Key_ContentDetail);
            // getInt returns 0 when the key is absent, so the mode then comes from getEditMode(0).
            editMode = CommonEnum.EditMode.getEditMode(bundle.getInt(Key_EditMode));
        } else {
            Log.i("Start ActivityDetail", "Nên gọi createIntentForActivity() để tạo intent theo base");
        }

        btnDelete = findViewById(R.id.btnDelete);
        if (btnDelete != null) {
            btnDelete.setOnClickListener(onClickAction);
        }

        btnSaveBottom = findViewById(R.id.btnSave);
        if (btnSaveBottom != null) {
            btnSaveBottom.setOnClickListener(onClickAction);
        }


        // In any mode other than Edit the delete button keeps the visibility set in the layout.
        if(editMode== CommonEnum.EditMode.Edit){
            if(btnDelete!=null){
                btnDelete.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * hiển thị dữ liệu của bản ghi lên form
     *
     * @param item - bản ghi đang chọn
     */
    public abstract void fillDataToForm(E item);
    /**
     * nội dung thông báo xác nhận xóa
     */
    public String getDeleteMessage() {
        return "";
    }

    /*
     * tạo intent kèm dữ liệu bản ghi và chế độ sửa
     * */
    public Intent createIntentForActivity(Context context, E item, CommonEnum.EditMode editMode) {
        // getClass() targets the runtime class of the instance this is called on, so a subclass
        // instance yields an intent for that subclass; editMode must not be null because getValue
        // is called on it.
        Intent intent = new Intent(context, getClass());
        Bundle bundle = new Bundle();
        bundle.putSerializable(Key_ContentDetail, item);
        bundle.putInt(Key_EditMode, editMode.getValue());
        intent.putExtras(bundle);
        return intent;
    }



    /*
     * Xử lý sự kiện click các button
     * */
    public View.OnClickListener onClickAction = v -> {
        try {
            MISACommon.enableView(v);
            // btnSave and btnDelete get this listener in preActivityStarted; btnBack reaches
            // onBack only if a view with that id is given this listener.
            switch (v.getId()) {
                case R.id.btnBack:
                    onBack();
                    break;
                case R.id.btnSave:
                    clickSave();
                    break;
                case R.id.btnDelete:
                    onClickDelete();
                    break;

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFromDetailFragment onClickAction");
        }

    };

    /**
     * thuc hien save
     */
    public void clickSave() {
        // A false result from checkValidate ends the click with nothing saved.
        if (checkValidate()) {
            executeSave();
        }
    }


    public abstract boolean checkValidate();

    /*
     * Thực hiện lưu
     * */
    public void executeSave() {
    }

    /**
     * thực hiện xóa bản ghi
     */

    public void executeDelete() {
    }


    /**
     * Hides the loading dialog and the keyboard through mRootview; itemReload is not used here, so
     * overrides decide what to do with it.
     */
    public void onSaveCompleted(Object itemReload) {
        hideDialogLoading();
        //đóng keyboard
        MISACommon.hideSoftInputFromWindow(mRootview);

    }

    /*
     * sau khi xóa chứng từ thành công
     *
     * */
    public void onDeleteCompleted(Object tagerObject) {
        // Same steps as onSaveCompleted, but the keyboard is hidden using btnDelete instead of
        // mRootview.
        hideDialogLoading();
        //đóng keyboard
        MISACommon.hideSoftInputFromWindow(btnDelete);
    }

    @Override
    public abstract String getTrackName();

    /**
     * Returning false from an override stops onClickDelete before any dialog appears.
     */
    public Boolean validateDelete() {
        return true;
    }

    public CommonEnum.EditMode getMode() {
        return this.editMode;
    }

    public E getSelectedItem() {
        return this.selectedItem;
    }
    public void setSelectedItem(E item) {
        this.selectedItem=item;
    }

    /**
     * khởi tạo presenter
     *
     * @return - presenter
     */
    public abstract P getPresenter();

    /**
     * hiển thị xác nhận xóa bản ghi
     */
    public void onClickDelete() {
        if (validateDelete()) {
            // The dialog text comes from getDeleteMessage, which is empty unless overridden, and
            // the answer goes to the DeleteConfirmCallback built with this activity.
            DialogConfirmDelete.newInstance(getDeleteMessage(), new DeleteConfirmCallback(this), R.string.Yes, R.string.No).show(getSupportFragmentManager(), "");
        }
    }


    @Override
    public void onDestroy() {
        // Clears focus, undoes the EventBus registration made in onCreate and disposes
        // subscriptions before the parent's clean-up runs.
        clearFocusView();
        if (presenter != null && ((BasePresenter) presenter).isUseEventPost()) {
            EventBus.getDefault().unregister(presenter);
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public abstract CompositeDisposable initCompositeDisposable();


}
