/*
 * Supplies a shared edit-mode flag that starts at NONE, plus default hooks that subclasses may
 * override: no upload JSON (null), a date conversion that does nothing, and an empty key.
 */
package vn.com.cyretro.roombooking.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

import vn.com.cyretro.roombooking.common.CommonEnum;
import vn.com.cyretro.roombooking.common.JsonSerializeQueueClass;

@JsonSerializeQueueClass
public class BaseEntity implements Serializable {
    public CommonEnum.EditModeEntity editMode = CommonEnum.EditModeEntity.NONE;

    public CommonEnum.EditModeEntity getEditMode() {
        return editMode;
    }

    public void setEditMode(CommonEnum.EditModeEntity editMode) {
        this.editMode = editMode;
    }

    /**
     * Returns null unless a subclass overrides it, so callers must handle a null result.
     */
    public JsonObject getJsonObjectToUploadQueue() {
        return null;
    }

    public void generateDateTimeFromIsoString() {

    }

    public String getKey() {
        return "";
    }
}
