/*
 * Converts Joda DateTime values to and from JSON for Gson.
 */
package com.ls.energy.libs;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.lang.reflect.Type;

/**
 * Writes a DateTime as its ISO-8601 string; reads an ISO-8601 string or a number of seconds since
 * the epoch.
 */
public class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
  @Override
  public JsonElement serialize(final DateTime src, final Type srcType, final JsonSerializationContext context) {
    // toString gives ISO-8601 with the zone offset.
    return new JsonPrimitive(src.toString());
  }

  @Override
  public DateTime deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context)
    throws JsonParseException {
    if (json.isJsonPrimitive() && ((JsonPrimitive) json).isNumber()) {
      // Numbers are read as seconds and multiplied to milliseconds in UTC, for example 1500000000
      // gives 1500000000000 ms.
      return new DateTime(json.getAsLong() * 1000, DateTimeZone.UTC);
    }
    // Any other element is read as text and parsed as ISO-8601 in the default zone; text Joda
    // cannot parse throws IllegalArgumentException.
    return new DateTime(json.getAsString());
  }
}
