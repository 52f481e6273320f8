package mobi.briderix.racing.android;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;

/**
 * Helper class to check names in the JSON.
 *
 */
public final class JsonNameChecker {
    public final static JsonNameChecker INSTANCE = new JsonNameChecker();

    /**
     * Indicates whether the supplied JSON {@code jsonString} object has a key with specified
     * {@code name}.
     *
     * @return {@code true} if JSON has a key with specified {@code name}, {@code false} otherwise
     */
    public boolean containsJsonName(String jsonString, String name) throws IOException {
        Checks2.checkNotNullParameter(jsonString, "jsonString");
        Checks2.checkNotNullParameter(name, "name");

        // The rethrown error includes the full JSON text to help diagnose bad input.
        try {
            return scanJsonName(jsonString, name);
        } catch (MalformedJsonException e) {
            throw new MalformedJsonException(e.getMessage() + ". Json: '" + jsonString + "'");
        }
    }

    /**
     * Checks only top-level keys. Nested objects and arrays are skipped whole, so their keys never
     * match.
     */
    public boolean scanJsonName(final String jsonString, String jsonName) throws IOException {
        // Empty input has no keys and returns false without creating a reader.
        if (jsonString.length() == 0) {
            return false;
        }
        final JsonReader jsonReader = new JsonReader(new StringReader(jsonString));
        // A root that is not an object, such as an array, gives false instead of an error.
        if (!jsonReader.hasNext() || jsonReader.peek() != JsonToken.BEGIN_OBJECT) {
            return false;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            JsonToken nextToken = jsonReader.peek();
            if (nextToken == JsonToken.END_DOCUMENT) {
                return false;
            }
            if (nextToken == JsonToken.NAME) {
                final String nextName = jsonReader.nextName();
                if (Checks2.areEqual(jsonName, nextName)) {
                    return true;
                }
            } else {
                jsonReader.skipValue();
            }
        }
        return false;
    }
}
