package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapt a JSON number to a Java number.
 */
public final class NumberTypeAdapter extends TypeAdapter<Number> {
  @Override
  public Number a(JsonReader in) {
    if (in.peek() == JsonToken.NULL) {
      // A JSON null is consumed, so the reader moves past it, and it maps to a Java null.
      in.z();
      return null;
    }

    try {
      return in.x();
    } catch (NumberFormatException e) {
      // Malformed numbers surface as JsonSyntaxException, Gson's error for bad input.
      throw new JsonSyntaxException(e);
    }
  }

  @Override
  public void a(JsonWriter out, Number value) throws IOException {
    out.value(value);
  }
}
