/*
 * Marker list item with no data; only its REPLY_EMAIL item type distinguishes it.
 */
package vn.com.cyretro.roombooking.model;

import vn.com.cyretro.roombooking.base.IBaseItem;
import vn.com.cyretro.roombooking.common.CommonEnum;

public class ReplyEmail implements IBaseItem {

    @Override
    public int getItemType() {
        return CommonEnum.CandidateEnum.REPLY_EMAIL .getValue();
    }
}
