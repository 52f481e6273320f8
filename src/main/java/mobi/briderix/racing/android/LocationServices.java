/*
 * Static descriptors for the location service API: a client key, a client builder, three
 * deprecated marker objects, and the API bound to that builder and key.
 */
package mobi.briderix.racing.android;

public class LocationServices {

    public static final ServiceApi.Key<LocationClient> CLIENT_KEY = new ServiceApi.Key<>();
    public static final ServiceApi.ClientFactoryBase<LocationClient, ServiceApi.ServiceOptions.Empty> CLIENT_BUILDER = new LocationServicesClientBuilder();

    @Deprecated
    public static final ForTestingMarker FUSED_LOCATION_API = new ForTestingMarkerImpl();
    @Deprecated
    public static final DeprecatedMarker2 GEOFENCING_API = new EmptyHandler3();
    @Deprecated
    public static final LegacyMarker2 SETTINGS_API = new EmptyMarker21();
    /**
     * Declared after CLIENT_BUILDER and CLIENT_KEY on purpose: static fields initialize in
     * declaration order, so moving this line above them would pass nulls.
     */
    public static final ServiceApi<ServiceApi.ServiceOptions.Empty> API = new ServiceApi<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);
}
