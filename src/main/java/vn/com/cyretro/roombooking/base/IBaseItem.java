/*
 * Items report an integer type code through getItemType.
 */
package vn.com.cyretro.roombooking.base;

public interface IBaseItem {
    int getItemType();
}
