/*
 * Holds two permission values, ROOMBOOKING and SUBADMIN, as raw Strings. The no-argument
 * constructor leaves both null until a setter or a mapper fills them.
 */
package vn.com.cyretro.roombooking.model;

public class PermissionDetail {
    public String ROOMBOOKING;
    public String SUBADMIN;

    public String getROOMBOOKING() {
        return ROOMBOOKING;
    }

    public String getSUBADMIN() {
        return SUBADMIN;
    }

    public void setROOMBOOKING(String ROOMBOOKING) {
        this.ROOMBOOKING = ROOMBOOKING;
    }

    public void setSUBADMIN(String SUBADMIN) {
        this.SUBADMIN = SUBADMIN;
    }

    public PermissionDetail() {
    }
}
