/*
 * When no data arrives, publishes a Google Play services Status with code 0 through the base
 * holder.
 */
package mobi.briderix.racing.android;

public final class DefaultStateScreen extends ValueHolder14 {
    public DefaultStateScreen(ResultCallback12 callback) {
        super(callback);
    }

    @Override
    public final void onNoData() {
        publishValue(new com.google.android.gms.common.api.Status(0));
    }
}
