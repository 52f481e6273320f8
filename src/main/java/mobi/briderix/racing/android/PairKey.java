/*
 * A value type holding two strings. of creates it through the LibraryVersion2 class.
 */
package mobi.briderix.racing.android;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PairKey {

    public abstract String getFirst();

    public abstract String getSecond();

    public static PairKey of(String first, String second) {
        return new LibraryVersion2(first, second);
    }

}
