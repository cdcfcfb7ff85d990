/*
 * Gson adapter that handles Timestamps by reusing a Date adapter. Reading gets a Date and wraps
 * its milliseconds in a Timestamp, keeping null as null. Writing hands the Timestamp, which is
 * itself a Date, straight to the Date adapter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapter extends TypeAdapter<Timestamp> {

    public final TypeAdapter dateAdapter;
    public final TimestampAdapterFactory factory;

    public TimestampTypeAdapter(
            TimestampAdapterFactory factory, TypeAdapter dateAdapter) {
        this.factory = factory;
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = (Date) dateAdapter.read(in);
        // Only milliseconds carry over, so nanoseconds finer than one millisecond are never set on
        // a value read here.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }

}
