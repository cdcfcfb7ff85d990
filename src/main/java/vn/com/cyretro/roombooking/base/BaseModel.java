/*
 * Holds a Context that presenters push in through setContext.
 */
package vn.com.cyretro.roombooking.base;

import android.content.Context;

public class BaseModel {
    public Context context;
    public void setContext(Context context){
        this.context = context;
    }
}
