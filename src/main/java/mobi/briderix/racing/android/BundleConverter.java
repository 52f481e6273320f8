/*
 * Converts between an Android Bundle and a map of string keys to byte arrays. toMap keeps only
 * entries that read back as byte arrays and gives an empty map for a null Bundle; toBundle copies
 * every entry of a map that must not be null.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class BundleConverter {

    public static final BundleConverter INSTANCE;

    static {
        INSTANCE = new BundleConverter();
    }

    public static final Map<String, byte[]> toMap(Bundle input) {
        Map result = new HashMap();
        if (input != null) {
            Iterable<String> it = input.keySet();
            Checks2.checkExpressionNotNull(it, "it.keySet()");

            Iterator<String> iter = it.iterator();
            while (iter.hasNext()) {
                String next = iter.next();
                // getByteArray returns null for keys that hold other types, which the check below
                // skips.
                byte[] byteArray = input.getByteArray(next);

                if (byteArray != null) {
                    result.put(next, byteArray);
                }
            }
        }
        return result;
    }

    public static final Bundle toBundle(Map<String, byte[]> input) {
        Checks2.checkParameterNotNull(input, "input");
        // The entry count sizes the Bundle up front.
        Bundle bundle = new Bundle(input.size());

        Collection<Map.Entry<String, byte[]>> entries = input.entrySet();
        Iterator<Map.Entry<String, byte[]>> iter = entries.iterator();
        while (iter.hasNext()) {
            Map.Entry element = iter.next();
            bundle.putByteArray((String) element.getKey(), (byte[]) element.getValue());
        }
        return bundle;
    }
}
