package vn.com.cyretro.roombooking.event;

/**
 * Posted on the EventBus when the server rejects a two-factor code: the message shown to the user
 * and the server's sub code.
 */
public class OnErrorTwoFactorAuthEvent {
    public String message;
    public int subCode;

    public OnErrorTwoFactorAuthEvent(String message, int subCode) {
        this.message = message;
        this.subCode = subCode;
    }

    /**
     * @return the server's sub code (2, 111 or 145)
     */
    public int getErrorCode() {
        return subCode;
    }

    /**
     * @return the message text that goes with the sub code
     */
    public String getSubCode() {
        return message;
    }
}
