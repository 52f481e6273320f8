/*
 * Static factory that wraps a user in a new CarSellAction returned as a RecordStore2.
 */
package mobi.briderix.racing.android;

public final class SpecFactory {
    public static RecordStore2 create(User user) {
        return new CarSellAction(user);
    }
}
