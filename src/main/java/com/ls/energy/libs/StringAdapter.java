package com.ls.energy.libs;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads every String field: a JSON null becomes an empty string, numbers and booleans become their
 * text. Writes strings as they are.
 */
public class StringAdapter extends TypeAdapter<String> {
  public static final StringAdapter STRING = new StringAdapter();

  @Override
  public String read(final JsonReader in) throws IOException {
    final JsonToken peek = in.peek();
    if (peek == JsonToken.NULL) {
      in.nextNull();
      return "";
    }
    if (peek == JsonToken.BOOLEAN) {
      return Boolean.toString(in.nextBoolean());
    }
    return in.nextString();
  }

  @Override
  public void write(final JsonWriter out, final String value) throws IOException {
    out.value(value);
  }
}
