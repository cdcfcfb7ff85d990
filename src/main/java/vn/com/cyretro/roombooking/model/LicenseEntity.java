/*
 * Holds a message to show the user: body, title, and button text and link. It also holds a Type
 * int. The constants 1 through 9 name the values that Type is compared with, but setType accepts
 * any int and nothing here maps one to the other.
 */
package vn.com.cyretro.roombooking.model;

public class LicenseEntity {

    public final static int STILL_HAVE_A_TRIAL_PERIOD = 1;
    public final static int TRIAL_DURATION_FOR_USER_IS_ADMIN = 2;
    public final static int TRIAL_DURATION_FOR_NON_ADMIN_USER = 3;
    /**
     * Constants 4 to 8 share one name and differ only by the number at the end.
     */
    public final static int OFFICIAL_SUBSCRIPTION_SHELF_LIFE_4 = 4;
    public final static int OFFICIAL_SUBSCRIPTION_SHELF_LIFE_5 = 5;
    public final static int OFFICIAL_SUBSCRIPTION_SHELF_LIFE_6 = 6;
    public final static int OFFICIAL_SUBSCRIPTION_SHELF_LIFE_7 = 7;
    public final static int OFFICIAL_SUBSCRIPTION_SHELF_LIFE_8 = 8;
    public final static int NO_RIGHT_TO_ACCESS_THE_APP = 9;

    public String Body;
    public String Title;
    public String TextButton;
    public String LinkButton;
    /**
     * An unset Type reads as 0, which matches none of the constants above.
     */
    public int Type;


    public String getBody() {
        return Body;
    }

    public String getLinkButton() {
        return LinkButton;
    }

    public String getTextButton() {
        return TextButton;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setLinkButton(String linkButton) {
        LinkButton = linkButton;
    }

    public void setTextButton(String textButton) {
        TextButton = textButton;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }
}
