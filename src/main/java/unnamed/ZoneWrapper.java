/*
 * Subclass of ZoneWrapperBase that adds no members of its own.
 */
package unnamed;

public class ZoneWrapper extends ZoneWrapperBase {
}
