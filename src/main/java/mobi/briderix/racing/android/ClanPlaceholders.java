/*
 * Shares two fixed instances built with -1 arguments, a CarModel and a UserCar, for use where no
 * real value is set.
 */
package mobi.briderix.racing.android;

public class ClanPlaceholders {

    public static final CarModel unsetValue = new CarModel(-1);

    public final static UserCar unsetTimestamp = new UserCar(-1L, -1);
}
