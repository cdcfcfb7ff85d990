/*
 * Mutable record for one user who can be picked as a participant. It holds profile and
 * organization data from the server together with a local isSelected flag. It implements IBaseItem
 * with the fixed item type 1, so code that handles mixed IBaseItem objects can tell it apart. The
 * constructors fill different subsets of UserID, Email and isSelected, and every other field keeps
 * its default until a setter or a mapper writes it.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;

public class Participate  implements IBaseItem {
    public String Applications;
    public String EditVersion;
    public String Email;
    public String FirstName;
    public String FullName;
    public String GroupID;
    public String GroupName;
    public String LastName;
    public String MISAID;
    public String Mobile;
    public String OrganizationUnitID;
    public String OrganizationUnitName;
    /**
     * State and Status are separate int codes; nothing here links them or checks their range, and
     * both start at 0.
     */
    public int State;
    public int Status;
    public String TenantID;
    public String UserID;
    public String UserName;
    /**
     * This field is local selection state rather than server data. It starts false unless a
     * constructor sets it, and setSelected and isSelected() are its only accessors.
     */
    public boolean isSelected;

    public String getApplications() {
        return Applications;
    }

    public String getEditVersion() {
        return EditVersion;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFullName() {
        return FullName;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMISAID() {
        return MISAID;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getOrganizationUnitID() {
        return OrganizationUnitID;
    }

    public String getOrganizationUnitName() {
        return OrganizationUnitName;
    }

    public int getState() {
        return State;
    }

    public int getStatus() {
        return Status;
    }

    public String getTenantID() {
        return TenantID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * The method can share the field's name because Java keeps methods and fields in separate
     * namespaces.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setApplications(String applications) {
        Applications = applications;
    }

    public void setEditVersion(String editVersion) {
        EditVersion = editVersion;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public void setOrganizationUnitID(String organizationUnitID) {
        OrganizationUnitID = organizationUnitID;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        OrganizationUnitName = organizationUnitName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setState(int state) {
        State = state;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * The parameter shadows the Email field, so this is needed to assign the field.
     */
    public Participate(String Email) {
        this.Email = Email;
    }

    /**
     * The (String, boolean) signature is chosen over (String, String) by argument type, so
     * Participate(email, true) sets the selection flag, not UserID.
     */
    public Participate(String email, boolean isSelected) {
        Email = email;
        this.isSelected = isSelected;
    }

    /**
     * The order is UserID first, then Email; both are Strings, so swapping them compiles without
     * error and stores the e-mail as the ID.
     */
    public Participate(String UserID, String Email) {
        this.UserID = UserID;
        this.Email = Email;
    }

    public Participate(String UserID, String Email, boolean isSelected) {
        this.UserID = UserID;
        this.Email = Email;
        this.isSelected = isSelected;
    }

    /**
     * Leaves isSelected false and every other field at its default; this is the form a
     * reflection-based mapper can call.
     */
    public Participate() {

    }

    @Override
    public int getItemType() {
        // Returns the literal 1, not a CommonEnum constant, so code that branches on item type
        // sees 1 for every Participate, while PushDataEntity reports 0.
        return 1;
    }
}
