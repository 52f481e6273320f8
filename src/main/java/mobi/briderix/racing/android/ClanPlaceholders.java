package mobi.briderix.racing.android;

/**
 * Shared -1 values that mark "unset".
 */
public class ClanPlaceholders {

    public static final Item2 unsetValue = new Item2(-1);

    public final static Car unsetTimestamp = new Car(-1L, -1);
}
