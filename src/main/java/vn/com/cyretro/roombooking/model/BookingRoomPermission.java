/*
 * Holds a permission record made of a code string, an organisation unit ID and a nested
 * PermissionDetail object.
 */
package vn.com.cyretro.roombooking.model;

public class BookingRoomPermission {
    public String MISACode;
    public String OrganizationUnitID;
    /**
     * The field has the same name as its type; the accessors spell the type with its full package
     * name, which resolves to this same class.
     */
    public PermissionDetail PermissionDetail;

    public String getMISACode() {
        return MISACode;
    }

    public String getOrganizationUnitID() {
        return OrganizationUnitID;
    }

    public vn.com.cyretro.roombooking.model.PermissionDetail getPermissionDetail() {
        return PermissionDetail;
    }

    public void setMISACode(String MISACode) {
        this.MISACode = MISACode;
    }

    public void setOrganizationUnitID(String organizationUnitID) {
        OrganizationUnitID = organizationUnitID;
    }

    public void setPermissionDetail(vn.com.cyretro.roombooking.model.PermissionDetail permissionDetail) {
        PermissionDetail = permissionDetail;
    }
}
