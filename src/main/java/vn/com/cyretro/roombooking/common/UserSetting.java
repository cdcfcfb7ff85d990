/*
 * Reads the saved language setting from the shared cache under the key "Language".
 */
package vn.com.cyretro.roombooking.common;

public class UserSetting {
    public static MISACache _cache = MISACache.getInstance();
    public static final String Language = "Language";

    public static String getLanguage(){
        return _cache.getString(Language);
    }
}
