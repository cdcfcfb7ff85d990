/*
 * Captures the generic type List<Areas> for Gson, because a plain List.class would lose the
 * element type at runtime through erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import vn.com.cyretro.roombooking.common.MISACache;
import vn.com.cyretro.roombooking.model.Areas;

/**
 * Gson type of List<Areas>, read by MISACache.
 */
public class AreasListType extends TypeToken<List<Areas>> {
    public final MISACache cache;

    public AreasListType(MISACache cache) {
        this.cache = cache;
    }
}
