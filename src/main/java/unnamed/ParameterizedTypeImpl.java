/*
 * Describes a one-argument generic type raw<argument> for reflection-based readers such as Gson.
 * Equality and hashing depend only on raw type, the single argument and a null owner, so an equal
 * type from another implementation compares equal.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * The generic type raw&lt;argument&gt; (for example List&lt;Rooms&gt;), built at run time for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    public final Class<?> argument;
    public final Class<?> raw;

    /**
     * Argument comes first and raw second: (Rooms.class, List.class) stands for List<Rooms>.
     */
    public ParameterizedTypeImpl(Class<?> argument, Class<?> raw) {
        this.argument = argument;
        this.raw = raw;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{argument};
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        // A null owner marks the type as top level, and equals requires the same of the other
        // side.
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType other = (ParameterizedType) o;
        return raw.equals(other.getRawType()) && other.getOwnerType() == null
                && Arrays.equals(getActualTypeArguments(), other.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the single argument, XORed with raw's hash; the null owner adds
        // nothing.
        return Arrays.hashCode(getActualTypeArguments()) ^ raw.hashCode();
    }
}
