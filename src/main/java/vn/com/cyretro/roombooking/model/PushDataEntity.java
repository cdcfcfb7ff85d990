/*
 * Carries one push notification: room and event IDs, action, text fields, a read flag, a badge
 * count and a list of EventDetail. It has no accessors, so callers work through the public fields.
 */
package vn.com.cyretro.roombooking.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import vn.com.cyretro.roombooking.base.IBaseItem;

public class PushDataEntity implements Serializable, IBaseItem  {
    public Date NotifyTime;
    public int RoomID;
    public int EventID;
    public String Action;
    public boolean isRead;
    public String sound;
    public String message;
    public String alert;
    public int badge;
    public List<EventDetail> EventDetail;

    @Override
    public int getItemType() {
        // Item type 0 separates it from Participate, which reports 1.
        return 0;
    }
}
