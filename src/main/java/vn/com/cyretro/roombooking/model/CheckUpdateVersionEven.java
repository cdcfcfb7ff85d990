/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package vn.com.cyretro.roombooking.model;

public class CheckUpdateVersionEven {
}
