// Stand-in for the numbering that the room-booking backend shares with the app: the wire values of
// the app's rb/common/CommonEnum (repeat type, delete type, filter type, permission codes, tenant
// setting types; the tenant setting numbers are in data.json). Checked against CommonEnum as it
// stands; both sides must keep the same numbers.
package stubserver;

final class Codes {

    private Codes() {
    }

    // CommonEnum.Repeat
    static final int REPEAT_NO = 0;
    static final int REPEAT_YES = 1;

    // CommonEnum.TypeLoop (RepeatType)
    static final int LOOP_NEVER = 0;
    static final int LOOP_DAILY = 1;
    static final int LOOP_WEEKLY = 2;
    static final int LOOP_MONTHLY = 3;
    static final int LOOP_YEARLY = 4;

    // CommonEnum.TypeDeleteBookingRoom (DELETE {type})
    static final int DELETE_DETAIL = 1;
    static final int DELETE_MASTER = 2;

    // CommonEnum.MyBookingFilterType.codeInt (EventParam.FilterType with TypeOfRequest 2)
    static final int FILTER_RELATED_TO_ME = 1;
    static final int FILTER_BY_ME = 2;

    // EventParam.TypeOfRequest
    static final int REQUEST_MY_BOOKINGS = 2;
    static final int REQUEST_ROOM_DAY = 3;

    // CommonEnum.PermissionBookingRoomApp: the codes joined into PermissionDetail.ROOMBOOKING.
    // The data file names the members (INSERT, EDIT, DELETE, WATCH).
    static String permissionCode(String member) {
        switch (member) {
            case "INSERT":
                return "Insert";
            case "EDIT":
                return "Edit";
            case "DELETE":
                return "Delete";
            case "WATCH":
                return "View";
            default:
                return null;
        }
    }

    // EventDetail.Status
    static final int STATUS_ROOM = 1;
    static final int STATUS_WAITING_APPROVAL = 4;

    // Result codes (the app's MISAConstant.ServiceResponse)
    static final int RESULT_SUCCESS = 200;
    static final int RESULT_VALIDATE = 501;
    static final int RESULT_SLIPPED = 502;
    static final int RESULT_NOT_ALLOWED = 403;
    static final int RESULT_NOT_FOUND = 404;
}
