/*
 * A TypeToken subclass that captures List<PushDataEntity> for Gson; the MISACache reference is
 * only stored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.model.PushDataEntity;

/**
 * Gson type of List<PushDataEntity>, read by MISACache.
 */
public class PushDataListType extends TypeToken<List<PushDataEntity>> {
    public final MISACache cache;

    public PushDataListType(MISACache cache) {
        this.cache = cache;
    }
}
