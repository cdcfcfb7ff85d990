package vn.com.cyretro.roombooking.base.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

import unnamed.ConfirmDeleteCallback;

import vn.com.cyretro.roombooking.base.BasePresenter;
import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.dialog.DialogConfirmDelete;
import vn.com.cyretro.roombooking.model.BaseEntity;

/**
 * Class chứa base chung cho giao diện nhập liệu (Người dùng có thể thêm / cập nhật/ xóa dữ liệu)
 * - onLoad --> function fillDataToForm() trong lớp con sử dụng để đẩy dữ liệu lên Form
 */
public abstract class BaseDetailFragment<E extends BaseEntity, P> extends BaseNormalFragment {
    // region KEY PARAM

    public static final String Key_ContentDetail = "ContentDetailSerrial";
    public static final String Key_EditMode = "EditMode";
    // endregion

    // region Field
    public E selectedItem;
    public CommonEnum.EditMode editMode;
    public CompositeDisposable compositeDisposable;
    /**
     * Biến chứa presenter của trang
     */
    public P presenter;
    // Nút xóa ở trong cell
    public View btnDelete;
    // Nút lưu ở phía dưới
    public View btnSaveBottom;

    // endregion


    // region getter/setter
    public CommonEnum.EditMode getEditMode() {
        return editMode;
    }

    /**
     * set edit mode
     *
     * @param editMode
     */
    public void setEditMode(CommonEnum.EditMode editMode) {
        this.editMode = editMode;
    }

    public E getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(E selectedItem) {
        this.selectedItem = selectedItem;
    }
    // endregion

    // region Override/ Implement
    @Override
    public void fragmentGettingStarted(View rootview) {
        initView(rootview);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Khởi tạo compositeDisposable;
            compositeDisposable = initCompositeDisposable();
            // Subclasses must return a BasePresenter or null. Any other type throws a
            // ClassCastException, which the catch below logs, and the arguments are then never
            // read.
            presenter = getPresenter();
            if (presenter != null) {
                ((BasePresenter) presenter).setContext(getContext());
                if (((BasePresenter) presenter).isUseEventPost()) {
                    EventBus.getDefault().register(presenter);
                }
            }
            if (getArguments() != null) {
                // Reads what setData stored. If the fragment has no arguments, selectedItem and
                // editMode stay null.
                selectedItem = (E) getArguments().getSerializable(Key_ContentDetail);
                editMode = CommonEnum.EditMode.getEditMode(getArguments().getInt(Key_EditMode));
            }
            Log.e("CurrenScreen", String.valueOf(getClass().getSimpleName()));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseDetailFragment onCreate");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The delete and save buttons are optional in a layout. Only those the layout has get
        // onClickAction.
        rootview = super.onCreateView(inflater, container, savedInstanceState);
        btnDelete = rootview.findViewById(R.id.btnDelete);
        if (btnDelete != null)
            btnDelete.setOnClickListener(onClickAction);
        btnSaveBottom = rootview.findViewById(R.id.btnSave);
        if (btnSaveBottom != null)
            btnSaveBottom.setOnClickListener(onClickAction);
        return rootview;
    }

    @Override
    public void onDestroy() {
        /**
         * Huỷ đăng ký sự kiện trong hàm onDestroy
         */
        if (presenter != null && ((BasePresenter) presenter).isUseEventPost()) {
            // Mirrors the registration in onCreate and uses the same isUseEventPost check, so only
            // a presenter that was registered is unregistered.
            EventBus.getDefault().unregister(presenter);
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        clearFocusView();
        super.onDestroy();
    }

    /**
     * Đẩy dữ liệu từ GUI vào models
     */
    public void getDataToItemFromView() {

    }

    /**
     * Validate dữ liệu trước khi thực hiện lưu
     *
     * @return
     */
    public abstract boolean checkValidate();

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
     * Khởi tạo view
     *
     * @param rootview
     */
    public abstract void initView(View rootview);

    /**
     * Đẩy dữ liệu lên Form khi load fragment lần đầu
     */
    public abstract void fillDataToForm();

    /**
     * Thực hiện xoá dữ liệu
     */
    public abstract void executeDelete();

    /**
     * Thực hiện lưu dữ liệu
     */
    public abstract void executeSave();

    /**
     * Thực hiện lưu dữ liệu khi người dùng chuyển sang danh sách
     */
    public abstract void executeSaveOnNavigation();

    @Override
    public void onFragmentLoaded() {
        super.onFragmentLoaded();
        // Runs after the base class's delayed load, so fillDataToForm sees the views that were
        // bound in initView.
        fillDataToForm();
    }

    /**
     * Setdata
     *
     * @param selectedItem
     * @param isCloneObj   cờ xác nhận không cần copy dữ liệu, = true thì không copy
     */
    public void setData(E selectedItem, CommonEnum.EditMode editMode, Boolean... isCloneObj) {
        try {
            Bundle bundle = new Bundle();
            // selectedItem goes through MISACommon.cloneObj unless the first flag is true. A null,
            // empty or false flag takes the clone path. With true, the caller's own object goes
            // into the bundle.
            if (isCloneObj == null || isCloneObj.length <= 0 || !isCloneObj[0])
                bundle.putSerializable(Key_ContentDetail, (java.io.Serializable) MISACommon.cloneObj(selectedItem));
            else
                bundle.putSerializable(Key_ContentDetail, selectedItem);

            // A null editMode throws here. The exception is logged and no arguments are set.
            bundle.putInt(Key_EditMode, editMode.getValue());
            // Call this before the fragment is added. onCreate reads these two keys back.
            setArguments(bundle);

        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseDetailFragment setData");

        }

    }


    // endregion

    public Boolean validateDelete() {
        return true;

    }

    /**
     * Lấy thông báo hỏi xoá
     *
     * @return
     */
    public String getDeleteMessage() {
        return "";
    }


    public void onClickSave() {
        // Pulls the form values into the item first, so checkValidate checks what the user
        // entered. executeSave runs only when validation passes.
        getDataToItemFromView();
        if (checkValidate())
            executeSave();
    }


    public void onClickSaveOnNavigation() {
        // Same order as onClickSave, ending in executeSaveOnNavigation.
        getDataToItemFromView();
        if (checkValidate())
            executeSaveOnNavigation();
    }

    // region OnClick

    public void onClickDelete() {
        // The confirm dialog is shown only when validateDelete allows it. The default always
        // allows it.
        if (validateDelete()) {
            DialogConfirmDelete dialogConfirmDeleteTransaction = DialogConfirmDelete.newInstance(getDeleteMessage(), new ConfirmDeleteCallback(this), R.string.Yes, R.string.No);
            dialogConfirmDeleteTransaction.show(getChildFragmentManager(), "");

        }
    }

    public View.OnClickListener onClickAction = view -> {
        try {
            MISACommon.enableView(view);
            // Only the save, delete and back IDs are handled; clicks from any other view do
            // nothing. Exceptions from a handler are logged, not rethrown.
            switch (view.getId()) {
                case R.id.btnSave:
                    onClickSave();
                    break;
                case R.id.btnDelete:
                    onClickDelete();
                    break;
                case R.id.btnBack:
                    onBack();
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseFromDetailFragment onClickAction");

        }
    };
    // endregion
}
