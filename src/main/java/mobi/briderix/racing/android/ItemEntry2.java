/*
 * Pairs an ExpressIntegrityTokenCallback with the string and long that IntegrityWrapperBase
 * receives.
 */
package mobi.briderix.racing.android;

public final class ItemEntry2 extends IntegrityWrapperBase {

    public final ExpressIntegrityTokenCallback callback;

    public ItemEntry2(ExpressIntegrityTokenCallback callback, String string, long long1) {
        super(string, long1);
        this.callback = callback;
    }
}
