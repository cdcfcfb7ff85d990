/*
 * Gson factory that returns one fixed adapter for a single class and null for every other type, so
 * Gson asks its next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter typeAdapter;
    public final Class<?> type;

    public SingleTypeAdapterFactory(Class<?> type, TypeAdapter<?> typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The match is on the exact raw class: subclasses and interfaces it implements do not
        // match and get null.
        if (type.getRawType() == this.type) {
            return this.typeAdapter;
        }
        return null;
    }

    @Override
    public String toString() {
        // Used in debug output; it shows the class name and the adapter's own toString.
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
