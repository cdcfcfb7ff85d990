package vn.com.cyretro.roombooking.common;

import com.misa.roombooking.R;

/**
 * Enum-coded values of the app. The numbers sent to the server (RepeatType, IsRepeat, IsSendMail,
 * typeChangeData, typeEdit / delete type, FilterType, OptionType, OptionValue and the permission
 * codes) are the ones the replacement server in stubs/server uses too.
 */
public class CommonEnum {

    /**
     * Repeat kind of a booking, sent as RepeatType.
     */
    public enum TypeLoop {
        NEVER(0, R.string.never),
        DAILY(1, R.string.label_daily),
        WEEKLY(2, R.string.label_weekly),
        MONTHLY(3, R.string.label_monthly),
        YEARLY(4, R.string.repeat_yearly);

        private int value;
        private int resource;

        TypeLoop(int value, int resource) {
            this.value = value;
            this.resource = resource;
        }

        public int getValue() {
            return value;
        }

        public int getResource() {
            return resource;
        }

        public static TypeLoop getType(int value) {
            for (TypeLoop type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return NEVER;
        }
    }

    /**
     * IsRepeat flag of a booking.
     */
    public enum Repeat {
        TYPE_NoRepeat(0),
        TYPE_Repeat(1);

        private int value;

        Repeat(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * IsSendMail flag of a booking.
     */
    public enum SendMail {
        NO_Send(0),
        SEND_MAIL(1);

        private int value;

        SendMail(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * What a save of a booking does, sent as typeChangeData.
     */
    public enum TypeChangeDataBookingRoom {
        INSERT(1),
        UPDATE(2),
        COPY(3);

        private int value;

        TypeChangeDataBookingRoom(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * One occurrence or the whole series, sent as the delete type and as typeEdit.
     */
    public enum TypeDeleteBookingRoom {
        DETAIL(1),
        MASTER(2);

        private int value;

        TypeDeleteBookingRoom(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes looked for in the cached room-booking permission string.
     */
    public enum PermissionBookingRoomApp {
        INSERT("Insert"),
        EDIT("Edit"),
        DELETE("Delete"),
        WATCH("View");

        private String value;

        PermissionBookingRoomApp(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * OptionType of a tenant setting.
     */
    public enum TenantSettingEnum {
        EventDuration(1),
        TimeFormat(2);

        public int value;

        TenantSettingEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * OptionValue of the TimeFormat tenant setting.
     */
    public enum TimeFormatSettingEnum {
        _24Hour(0),
        _12Hour(1);

        public int value;

        TimeFormatSettingEnum(int value) {
            this.value = value;
        }
    }

    /**
     * OptionValue of the EventDuration tenant setting: the default length of a new booking.
     */
    public enum EventDurationEnum {
        Minute30(0, 30),
        Hour1(1, 60),
        Hour2(2, 120);

        private int value;
        private int duration;

        EventDurationEnum(int value, int duration) {
            this.value = value;
            this.duration = duration;
        }

        public int getValue() {
            return value;
        }

        /**
         * @return the length in minutes
         */
        public int getDuration() {
            return duration;
        }

        /**
         * @return the item of the code, Hour1 for an unknown code (such as -1 for no setting)
         */
        public static EventDurationEnum getItemType(int value) {
            for (EventDurationEnum item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return Hour1;
        }
    }

    /**
     * Filter of the "my bookings" list, sent as FilterType.
     */
    public enum MyBookingFilterType {
        BOOKING_RELATED_TO_ME(1, R.string.booking_related_to_me),
        BOOKING_BY_ME(2, R.string.booking_by_me);

        public int codeInt;
        public int titleId;

        MyBookingFilterType(int codeInt, int titleId) {
            this.codeInt = codeInt;
            this.titleId = titleId;
        }

        /**
         * @return the filter of the code, BOOKING_RELATED_TO_ME for an unknown code
         */
        public static MyBookingFilterType enumOf(int codeInt) {
            for (MyBookingFilterType type : values()) {
                if (type.codeInt == codeInt) {
                    return type;
                }
            }
            return BOOKING_RELATED_TO_ME;
        }
    }

    /**
     * Whether a booking has already taken place.
     */
    public enum OutOfDate {
        NotOutOfDate(0),
        OutOfDetailDate(1),
        OutOfMasterDate(2);

        private int value;

        OutOfDate(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * View types of the place / area / room lists.
     */
    public enum TypeRecyclerView {
        Nodata(0),
        NOROOM(1),
        Address(2),
        Area(3),
        Room(4);

        private int value;

        TypeRecyclerView(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static TypeRecyclerView getTypeRecyclerView(int value) {
            for (TypeRecyclerView type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return Nodata;
        }
    }

    /**
     * Item types of the candidate models.
     */
    public enum CandidateEnum {
        CANDIDATE_DETAIL(100),
        CANDIDATE_CV(101),
        CONTACT(102),
        CHAT_EMAIL(103),
        REPLY_EMAIL(104),
        NOMINEE(105),
        RATE_DETAIL(106),
        OPTION_RATE(107),
        TAG(108);

        private int value;

        CandidateEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * State of an entity sent to the server (serialized by name).
     */
    public enum EditModeEntity {
        NONE
    }

    /**
     * Mode of a detail screen.
     */
    public enum EditMode {
        Edit(1);

        private int value;

        EditMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static EditMode getEditMode(int value) {
            for (EditMode mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }

    /**
     * Months, 1 = January.
     */
    public enum MonthOfYearEnum {
        January(1), February(2), March(3), April(4), May(5), June(6),
        July(7), August(8), September(9), October(10), November(11), December(12);

        private int value;

        MonthOfYearEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public String getTitle() {
            return name();
        }

        public static MonthOfYearEnum getMonthOfYearEnum(int value) {
            for (MonthOfYearEnum month : values()) {
                if (month.value == value) {
                    return month;
                }
            }
            return null;
        }

        /**
         * @param month a Calendar.MONTH value (0 = January)
         */
        public static MonthOfYearEnum getMonthOfYearEnumFromSystem(int month) {
            return getMonthOfYearEnum(month + 1);
        }
    }

    /**
     * Days of the week by Calendar.DAY_OF_WEEK (1 = Sunday).
     */
    public enum DayOfWeek {
        Sunday(java.util.Calendar.SUNDAY, R.string.day_of_week_8),
        Monday(java.util.Calendar.MONDAY, R.string.day_of_week_2),
        Tuesday(java.util.Calendar.TUESDAY, R.string.day_of_week_3),
        Wednesday(java.util.Calendar.WEDNESDAY, R.string.day_of_week_4),
        Thursday(java.util.Calendar.THURSDAY, R.string.day_of_week_5),
        Friday(java.util.Calendar.FRIDAY, R.string.day_of_week_6),
        Saturday(java.util.Calendar.SATURDAY, R.string.day_of_week_7);

        private int value;
        private int titleId;

        DayOfWeek(int value, int titleId) {
            this.value = value;
            this.titleId = titleId;
        }

        public int getTitleId() {
            return titleId;
        }

        public static DayOfWeek getDayOfWeek(int value) {
            for (DayOfWeek day : values()) {
                if (day.value == value) {
                    return day;
                }
            }
            return null;
        }
    }

    /**
     * Fonts of the assets folder.
     */
    public enum CustomFont {
        Regular,
        Medium,
        Bold
    }

    /**
     * Kind of a home menu popup.
     */
    public enum TypePopup {
    }

    /**
     * What a booking sub-screen hands back.
     */
    public enum TypeAddRoom {
        ROOM,
        JOINNER,
        BOOKING_LOOP
    }
}
