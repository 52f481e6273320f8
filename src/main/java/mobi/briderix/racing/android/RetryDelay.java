/*
 * Reads a retry wait time from a JSON response body and wraps it in an immutable value. parse
 * scans the top-level object, skips unrelated fields and returns as soon as it finds
 * nextRequestWaitMillis.
 */
package mobi.briderix.racing.android;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class RetryDelay {
  public static RetryDelay create(long nextRequestWaitMillis) {
    return new LogResponse(nextRequestWaitMillis);
  }

  public static RetryDelay parse(Reader reader) throws IOException {
    JsonReader jsonReader = new JsonReader(reader);
    try {
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (name.equals("nextRequestWaitMillis")) {
          // The value may come either as a string or as a number.
          if (jsonReader.peek() == JsonToken.STRING) {
            return create(Long.parseLong(jsonReader.nextString()));
          } else {
            return create(jsonReader.nextLong());
          }
        } else {
          jsonReader.skipValue();
        }
      }
      // Reached only when the object ends without the field.
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Closing the JsonReader also closes the given Reader.
      jsonReader.close();
    }
  }

  /** The time in milliseconds to wait before retrying. */
  public abstract long getNextRequestWaitMillis();
}
