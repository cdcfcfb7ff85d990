/*
 * Builds Gson objects by calling one stored no-argument constructor reflectively. Each reflection
 * failure is rethrown unchecked, so callers of construct need no checked exception handling.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveObjectConstructor<T> implements ObjectConstructor<T> {
    public final ConstructorConstructor constructorConstructor;
    public final Constructor<T> constructor;

    public ReflectiveObjectConstructor(ConstructorConstructor constructorConstructor, Constructor<T> defaultConstructor) {
        this.constructorConstructor = constructorConstructor;
        this.constructor = defaultConstructor;
    }

    @Override
    public T construct() {
        try {
            // A null varargs array makes newInstance call the constructor with no arguments.
            return this.constructor.newInstance(null);
        } catch (IllegalAccessException e) {
            // Access failure becomes an AssertionError.
            throw new AssertionError(e);
        } catch (InstantiationException e2) {
            // An abstract or otherwise non-instantiable class ends up here.
            throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e2);
        } catch (InvocationTargetException e3) {
            // The constructor's own exception is unwrapped and becomes the cause, rather than the
            // InvocationTargetException wrapper.
            throw new RuntimeException("Failed to invoke " + this.constructor + " with no args", e3.getTargetException());
        }
    }
}
