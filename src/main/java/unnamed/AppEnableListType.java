package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.common.MISACache;

/**
 * Gson type of List<String>, read by MISACache.
 */
public class AppEnableListType extends TypeToken<List<String>> {
    public final MISACache cache;

    public AppEnableListType(MISACache cache) {
        this.cache = cache;
    }
}
