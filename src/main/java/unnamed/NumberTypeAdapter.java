/*
 * Gson adapter that reads a JSON number as a Long when it fits and as a BigDecimal otherwise, and
 * writes any Number back unchanged.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Adapt a JSON number to a Java number.
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {
  @Override
  public Number read(JsonReader in) throws IOException {
    // The JSON null is consumed so the reader advances past it.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    try {
      String number = in.nextString();
      try {
        // "42" gives Long 42; "1.5" or "99999999999999999999" fall through to BigDecimal.
        return Long.parseLong(number);
      } catch (NumberFormatException notLong) {
        return new BigDecimal(number);
      }
    } catch (NumberFormatException e) {
      // Text that BigDecimal also rejects, such as "abc", surfaces as JsonSyntaxException.
      throw new JsonSyntaxException(e);
    }
  }

  @Override
  public void write(JsonWriter out, Number value) throws IOException {
    out.value(value);
  }
}
