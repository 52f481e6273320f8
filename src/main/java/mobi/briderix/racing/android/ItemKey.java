/*
 * A value key made of an int and a name, compared and hashed on both.
 */
package mobi.briderix.racing.android;

public final class ItemKey implements ServiceApi.BundleSerializable {

    public final int key;

    public final String name;

    /**
     * The byte array is accepted but not kept, so two keys with equal key and name are equal
     * whatever bytes they were built from.
     */
    public ItemKey(int key, String name, byte[] others) {
        this.key = key;
        this.name = name;
    }

    public static ConfigBuilder newBuilder() {
        // Starts an empty builder.
        return new ConfigBuilder();
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey)o;
        return key == other.key
                && ObjectHelper.equalObjects(name, other.name);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(key, name);
    }

}
