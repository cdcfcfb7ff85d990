/*
 * Holds login input, a user name and password, along with a full name and a selection flag. The
 * two-argument constructor fills only the name and password, leaving FullName null.
 */
package vn.com.cyretro.roombooking.model;

public class ObjectLogin {

    public Boolean getSelected() {
        return isSelected;
    }

    /**
     * Accepts null, so getSelected can later return null even though the field starts as false.
     */
    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    /**
     * A boxed Boolean that starts as false.
     */
    public Boolean isSelected=false;
    public String UserName;

    public ObjectLogin() {
    }

    public ObjectLogin(String userName, String password) {
        UserName = userName;
        Password = password;
    }

    public String Password;
    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String FullName;

}
