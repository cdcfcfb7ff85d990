/*
 * Gson factory that hands out one fixed adapter for exactly two raw classes and declines every
 * other type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter typeAdapter;

    public ExactTypeAdapterFactory(Class<?> type, Class<?> deserializerType, TypeAdapter typeAdapter) {
        this.firstType = type;
        this.secondType = deserializerType;
        this.typeAdapter = typeAdapter;
    }

    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Compares by identity, so subclasses do not match; returning null lets Gson go on to the
        // next factory.
        return rawType != this.firstType && rawType != this.secondType ? null : this.typeAdapter;
    }

    public String toString() {
        // Names the second class before the first.
        return "Factory[type=" + this.secondType.getName() + "+" + this.firstType.getName() + ",adapter=" + this.typeAdapter + "]";
    }
}
