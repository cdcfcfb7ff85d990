/*
 * Gives Gson reflective access by calling setAccessible(true) directly on each field, method or
 * constructor passed in.
 */
package unnamed;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.AccessibleObject;

public final class SetAccessibleReflector extends ReflectionAccessor {
  @Override
  public void makeAccessible(AccessibleObject ao) {
    ao.setAccessible(true);
  }
}
