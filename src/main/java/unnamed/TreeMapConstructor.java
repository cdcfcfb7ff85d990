/*
 * Gson object constructor that returns a new, empty TreeMap on each call, so deserialized maps are
 * ordered by key.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public class TreeMapConstructor implements ObjectConstructor {
    public final ConstructorConstructor constructorConstructor;

    public TreeMapConstructor(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public Object construct() {
        return new TreeMap<>();
    }
}
