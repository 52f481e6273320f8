/*
 * Overrides getAccount so that any call throws a NullPointerException.
 */
package mobi.briderix.racing.android;

public class NullableRequest extends RequestBase {
    @Override
    public BundleWithBinder getAccount() {
        throw null;
    }
}
