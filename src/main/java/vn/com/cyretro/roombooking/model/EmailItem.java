/*
 * Marks a list entry as the email kind: getItemType returns the value of CandidateEnum.CHAT_EMAIL.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class EmailItem implements IBaseItem {
    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.CHAT_EMAIL.getValue();
    }
}
