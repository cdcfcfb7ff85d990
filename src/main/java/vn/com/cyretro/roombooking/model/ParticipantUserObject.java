/*
 * Plain data holder for one participant's user record, kept in public fields with matching getters
 * and setters, so callers may use either route with the same effect. No method validates, copies
 * or converts anything. The no-argument constructor leaves every String null and Gender at 0,
 * which lets a reflection-based mapper create the object before filling its fields. The
 * eight-argument constructor fills only the identity and organization fields and leaves the rest
 * at those defaults.
 */
package vn.com.cyretro.roombooking.model;

//Người tham gia
public class ParticipantUserObject {
    /**
     * Field names are written exactly as the serialized keys they pair with in a name-based mapper
     * such as Gson, which this package uses, so renaming a field changes which key fills it.
     */
    public String AvatarColor;
    public String AvatarURL;
    public String Email;
    public String EmployeeCode;
    public String FullName;
    /**
     * Gender is an int code with no checking here; it stays 0 when the source gives no value.
     */
    public int Gender;
    public String JobPositionID;
    public String JobPositionName;
    public String MISAID;
    public String MISAIDEmail;
    public String OfficeEmail;
    public String OrganizationUnitID;
    public String OrganizationUnitName;
    public String TenantID;
    public String UserID;
    public String UserName;

    /**
     * Leaves every field at its default, so it needs no arguments when a mapper creates the object
     * reflectively.
     */
    public ParticipantUserObject() {

    }

    public String getAvatarColor() {
        return AvatarColor;
    }

    public String getAvatarURL() {
        return AvatarURL;
    }

    public String getEmail() {
        return Email;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public String getFullName() {
        return FullName;
    }

    public int getGender() {
        return Gender;
    }

    public String getJobPositionID() {
        return JobPositionID;
    }

    public String getJobPositionName() {
        return JobPositionName;
    }

    public String getMISAID() {
        return MISAID;
    }

    public String getMISAIDEmail() {
        return MISAIDEmail;
    }

    public String getOfficeEmail() {
        return OfficeEmail;
    }

    public String getOrganizationUnitID() {
        return OrganizationUnitID;
    }

    public String getOrganizationUnitName() {
        return OrganizationUnitName;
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

    public void setAvatarColor(String avatarColor) {
        AvatarColor = avatarColor;
    }

    public void setAvatarURL(String avatarURL) {
        AvatarURL = avatarURL;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setJobPositionID(String jobPositionID) {
        JobPositionID = jobPositionID;
    }

    public void setJobPositionName(String jobPositionName) {
        JobPositionName = jobPositionName;
    }

    /**
     * The parameter has the same name as the field, so the explicit this is required; without it
     * the assignment would only overwrite the parameter.
     */
    public void setMISAID(String MISAID) {
        this.MISAID = MISAID;
    }

    public void setMISAIDEmail(String MISAIDEmail) {
        this.MISAIDEmail = MISAIDEmail;
    }

    public void setOfficeEmail(String officeEmail) {
        OfficeEmail = officeEmail;
    }

    public void setOrganizationUnitID(String organizationUnitID) {
        OrganizationUnitID = organizationUnitID;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        OrganizationUnitName = organizationUnitName;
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
     * All eight parameters are Strings in the order email, fullName, mISAID, organizationUnitID,
     * organizationUnitName, tenantID, userID, userName, so a swapped argument still compiles and
     * silently lands in the wrong field. Avatar, employee code, Gender, job position, MISAIDEmail
     * and OfficeEmail are left unset.
     */
    public ParticipantUserObject(String email, String fullName, String mISAID, String organizationUnitID, String organizationUnitName, String tenantID, String userID, String userName) {
        super();
        Email = email;
        FullName = fullName;
        MISAID = mISAID;
        OrganizationUnitID = organizationUnitID;
        OrganizationUnitName = organizationUnitName;
        TenantID = tenantID;
        UserID = userID;
        UserName = userName;
    }


}
