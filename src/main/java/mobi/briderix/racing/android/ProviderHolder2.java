/*
 * Holds a shared Marker16 that starts as DEFAULT and can be replaced through the volatile current
 * field.
 */
package mobi.briderix.racing.android;

public final class ProviderHolder2 {
    public static final Marker16 DEFAULT = new ByteKeyHolder(null);

    public static volatile Marker16 current = DEFAULT;

    public static Marker16 getCurrent() {
        return current;
    }

}
