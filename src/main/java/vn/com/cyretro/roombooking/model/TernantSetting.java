/*
 * Holds one tenant setting: an OptionType and OptionValue pair of ints plus ID, TenantID, State
 * and EditVersion. Nothing here interprets the codes, so every int starts at 0 and every String at
 * null until set.
 */
package vn.com.cyretro.roombooking.model;

public class TernantSetting {
        public int ID;
        public String TenantID;
        /**
         * OptionType chooses the setting and OptionValue holds its value; both are plain ints, so
         * any lookup by type happens in the code that reads them.
         */
        public int OptionType;
        public int OptionValue;
        public int State;
        public String EditVersion;

    public String getEditVersion() {
        return EditVersion;
    }

    public int getID() {
        return ID;
    }

    public int getOptionType() {
        return OptionType;
    }

    public int getOptionValue() {
        return OptionValue;
    }

    public int getState() {
        return State;
    }

    public String getTenantID() {
        return TenantID;
    }

    public void setEditVersion(String editVersion) {
        EditVersion = editVersion;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOptionType(int optionType) {
        OptionType = optionType;
    }

    public void setOptionValue(int optionValue) {
        OptionValue = optionValue;
    }

    public void setState(int state) {
        State = state;
    }

    public void setTenantID(String tenantID) {
        TenantID = tenantID;
    }

    /**
     * The no-argument constructor leaves every field at its default, ready for a mapper or the
     * setters to fill.
     */
    public TernantSetting() {
    }
}
