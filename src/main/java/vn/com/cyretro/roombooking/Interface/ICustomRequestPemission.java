package vn.com.cyretro.roombooking.Interface;

/**
 * Describes one runtime permission request: code, permissions, rationale text and continuation.
 */
public interface ICustomRequestPemission {
    //cau hinh request code

    /**
     * @return Mã request permission
     */
    int getRequestCode();

    /**
     * @return mảng các permission cần hỏi
     */
    String[] getPermisstion();

    /**
     * @return String giải thích lý do xin quyền
     */
    String getPermissionNotifyString();

    /**
     * Callback nếu cấp quyền thành công
     */
    void onContinuteAfterRequest();

}
