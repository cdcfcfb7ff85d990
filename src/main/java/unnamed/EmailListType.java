package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import vn.com.cyretro.roombooking.common.MISACache;

/**
 * Gson type of ArrayList<String>, read by MISACache.
 */
public class EmailListType extends TypeToken<ArrayList<String>> {
    public final MISACache cache;

    public EmailListType(MISACache cache) {
        this.cache = cache;
    }
}
