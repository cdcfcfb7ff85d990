/*
 * Contract for an object exposing one value, restating equals, hashCode and toString.
 */
package unnamed;

public interface ValueProvider {

  Object getValue();

  boolean equals(Object obj);

  int hashCode();

  String toString();
}
