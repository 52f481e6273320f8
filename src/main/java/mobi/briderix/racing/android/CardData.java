/*
 * Immutable value of a context, two time sources and a title; AutoValue generates the subclass
 * with equals, hashCode and toString. Its constructor rejects null for all four, since none is
 * marked nullable.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CardData {
    public static CardData create (Context context, TimeSource2 primaryTarget, TimeSource2 secondaryTarget, String title) {
        return new AutoValue_CardData(context, primaryTarget, secondaryTarget, title);
    }

    public abstract Context getContext();
    public abstract TimeSource2 getPrimaryTarget();
    public abstract TimeSource2 getSecondaryTarget();
    public abstract String getTitle();
}
