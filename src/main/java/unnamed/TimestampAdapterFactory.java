/*
 * Gson factory that serves only the exact raw type java.sql.Timestamp, building a
 * TimestampTypeAdapter over Gson's Date adapter. It returns null for every other type, so Gson
 * tries the next factory.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        final TypeAdapter delegate = gson.getAdapter(Date.class);
        return (TypeAdapter<T>) new TimestampTypeAdapter(this, delegate);
    }
}
