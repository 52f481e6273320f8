/*
 * Static facade over property lookup. getSeed and readString forward to RawPropertyReader, and
 * every other read forwards to TypedPropertyReader with its arguments unchanged. No method adds
 * logic of its own, so defaults, range handling and failure behaviour are whatever those two
 * readers implement.
 */
package mobi.briderix.racing.android;

public final class PropertyReader {

    public static final int getSeed() {
        return RawPropertyReader.getSeed();
    }

    public static final String readString(final String key) {
        return RawPropertyReader.readString(key);
    }

    /**
     * defaultValue is only passed through; whether and when it is used is decided by
     * TypedPropertyReader.
     */
    public static final String readStringOr(final String key, 
                                             final String defaultValue) {
        return TypedPropertyReader.readStringOr(key, defaultValue);
    }

    public static final boolean readBoolean(final String key, 
                                             final boolean defaultValue) {
        return TypedPropertyReader.readBoolean(key, defaultValue);
    }

    /**
     * min, max and seed are only forwarded, so nothing here clamps or checks them, for example
     * when min is greater than max.
     */
    public static final int readInt(final String property, 
                                    final int min, 
                                    final int max, 
                                    final int seed) {
        return TypedPropertyReader.readInt(property, min, max, seed);
    }

    /**
     * Takes one more int and an Object than readInt. Both are forwarded unchanged and interpreted
     * only by TypedPropertyReader.
     */
    public static int readIntWith(String key, 
                                  int start, 
                                  int end, 
                                  int value, 
                                  int max, 
                                  final Object obj) {

        return TypedPropertyReader.readIntWith(key, start, end, value, max, obj);
    }

    /**
     * Long counterpart of readInt, with the same pass-through of bounds and seed.
     */
    public static final long readLong(final String property, 
                                       final long min,
                                       final long max,
                                       final long seed) {
        return TypedPropertyReader.readLong(property, min, max, seed);
    }

    /**
     * Long counterpart of readIntWith. multiplier stays an int and factor an Object, both
     * forwarded as given.
     */
    public static long readLongWith(String key, 
                                    long start, 
                                    long end, 
                                    long extra, 
                                    int multiplier, 
                                    Object factor) {
        return TypedPropertyReader.readLongWith(key, start, end, extra, multiplier, factor);
    }

}
