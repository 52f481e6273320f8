/*
 * Merges two OW0 values into one built from their Locale entries, keeping order and dropping nulls
 * and repeats.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleUtils {
    public static OW0 merge(OW0 l1, OW0 l2) {
        Set<Locale> p = new LinkedHashSet<>();
        // Indexes below l1.g() read from l1, the rest from l2 at i - l1.g(); LinkedHashSet keeps
        // each locale's first position.
        for (int i = 0; i < l1.g() + l2.g(); i++) {
            Locale l;
            if (i < l1.g()) {
                l = l1.d(i);
            } else {
                l = l2.d(i - l1.g());
            }

            if (l != null) {
                p.add(l);
            }
        }

        return OW0.a(p.toArray(new Locale[p.size()]));
    }

    public static OW0 mergeIfPresent(OW0 preferred, OW0 other) {
        // When preferred is null or its f() is true, OW0.e() is returned and other is not read.
        return preferred != null && !preferred.f() ? merge(preferred, other) : OW0.e();
    }
}
