/*
 * Adds no members of its own; all behavior comes from BaseObjectHolder.
 */
package unnamed;

public class ObjectHolder
extends BaseObjectHolder
{
}
