/*
 * Wraps a service API client that yields an app set ID result as an asynchronous call. The static
 * block builds the client key, the factory and the API descriptor once, and the constructor hands
 * that API to the base wrapper with no options and default settings. getTask asks the availability
 * checker about the services first. It runs a built call only when the checker returns 0, and
 * otherwise returns an already failed call that carries status 17.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetClient extends ApiClientWrapper<ServiceApi.ServiceOptions.NoOptions> implements TaskProvider {
   public static final ServiceApi.ClientKey<AppSetServiceClient> CLIENT_KEY;
   public static final ServiceApi.ClientFactoryBase<AppSetServiceClient, ServiceApi.ServiceOptions.NoOptions> CLIENT_FACTORY;
   public static final ServiceApi<ServiceApi.ServiceOptions.NoOptions> API;
   public final Context context;
   public final AvailabilityChecker availability;

   public AppSetClient(final Context context, final AvailabilityChecker availability) {
      super(context, API, ServiceApi.ServiceOptions.NO_OPTIONS, ApiClientWrapper.Settings.DEFAULT);

      this.context = context;
      this.availability = availability;
   }

   @Override
   public final PendingCall<AppSetIdResult> getTask() {
      // Only a result of exactly 0 from the checker lets the call run; any other value falls
      // through to the failed call.
      if (this.availability.checkAvailability(this.context, 212800000) == 0) {
         return this.runTask(TaskCall.builder()
                 .setFeatures(AppSetIdKeys.appSetIdKey)
                 .setRunner(new GamesCallbackBinder(this))
                 .setAutoResolve(false)
                 .setMethodKey(27601)
                 .build());
      }
      return Tasks2.forException(new StatusException2(new Status(17)));
   }

   static {
      // The key and the factory are assigned before API, because API takes both as constructor
      // arguments.
      CLIENT_KEY = new ServiceApi.ClientKey<>();
      CLIENT_FACTORY = new AppSetClientFactory();
      API = new ServiceApi<>("AppSet.API", CLIENT_FACTORY, CLIENT_KEY);
   }
}
