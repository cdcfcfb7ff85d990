/*
 * Gson object constructor that returns a new empty TreeSet on each call. Because it uses natural
 * ordering, the elements added later must be mutually comparable.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeSet;

public class TreeSetConstructor implements ObjectConstructor {
    public final ConstructorConstructor constructorConstructor;

    public TreeSetConstructor(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public Object construct() {
        return new TreeSet<Object>();
    }
}
