/*
 * Client for a telemetry service API identified by CLIENT_KEY and built through CALLBACKS.
 * reportEvents sends an event list as one write call that requires the TELEMETRY feature, does not
 * auto-resolve that feature if it is missing, and returns a Flow<Void> for the outcome.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class TelemetryClient extends ApiClientBase implements TelemetryLogger {
    public static final ServiceApi.Key CLIENT_KEY = new ServiceApi.Key<>();
    public static final ServiceApi.ClientFactoryBase CALLBACKS = new ServiceClientFactory();
    /**
     * CALLBACKS and CLIENT_KEY must stay above API, since static fields initialize in textual
     * order and API reads both of them.
     */
    public static final ServiceApi API = new ServiceApi<>("ClientTelemetry.API", CALLBACKS, CLIENT_KEY);

    public TelemetryClient(Context context, ApiKey apiKey) {
        super(context, API, apiKey, ApiClientBase.Settings.DEFAULTS);
    }

    @Override
    public final Flow<Void> reportEvents(ItemListParcel events) {
        ServiceCall.Builder builder = ServiceCall.builder();
        builder.setFeatures(ChannelTypes.TELEMETRY);
        builder.setAutoResolveMissingFeatures(false);
        builder.setExecutor(new ServiceCallAdapter(events));
        return submitWrite(builder.build());
    }
}
