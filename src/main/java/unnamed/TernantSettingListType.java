/*
 * Subclassing TypeToken keeps the element type TernantSetting at run time despite erasure, so Gson
 * builds TernantSetting objects, not maps.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.model.TernantSetting;

/**
 * Gson type of List<TernantSetting>, read by MISACache.
 */
public class TernantSettingListType extends TypeToken<List<TernantSetting>> {
    public final MISACache cache;

    public TernantSettingListType(MISACache cache) {
        this.cache = cache;
    }
}
