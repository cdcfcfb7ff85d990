/*
 * Object constructor handed to Gson that returns a new, empty ConcurrentHashMap whenever an
 * instance is needed.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapConstructor implements ObjectConstructor {

    public final ConstructorConstructor constructorConstructor;

    public ConcurrentMapConstructor(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public Object construct() {
        // Each call builds a separate map, so no two deserialized values share an instance.
        return new ConcurrentHashMap<>();
    }

}
