/*
 * Immutable value that pairs a name with a list of strings; AutoValue generates the
 * implementation, with equals and hashCode over both properties, and rejects null arguments.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class NamedItems {
    public abstract String getName();
    public abstract List<String> getItems();

    public static NamedItems create(final String name, final List<String> items) {
        return new AutoValue_NamedItems(name, items);
    }
}
