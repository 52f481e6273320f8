/*
 * Factory that builds a new IntegrityManager on each create call from a context, a service client
 * and an app code taken from injected providers, together with a freshly made dispatcher.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ManagerProvider
   implements Factory {
   public final ValueProvider4 contextProvider;
   public final ValueProvider4 serviceClientProvider;
   public final ValueProvider4 appCodeProvider;

   public ManagerProvider(ValueProvider4 contextProvider, ValueProvider4 serviceClientProvider, ValueProvider4 appCodeProvider, ValueProvider4 unusedProvider) {
      this.contextProvider = contextProvider;
      this.serviceClientProvider = serviceClientProvider;
      this.appCodeProvider = appCodeProvider;
   }

   @Override
   public final IntegrityManager create() {
      Context context = (Context)contextProvider.get();
      IntegrityServiceClient serviceClient = (IntegrityServiceClient)serviceClientProvider.get();
      // The app code provider is cast to AppCodeProvider, so it must be that type or create throws
      // a ClassCastException.
      AppCode appCode = ((AppCodeProvider)appCodeProvider).get();
      // Each manager gets its own new dispatcher; managers never share one.
      IntegrityDispatcher dispatcher = new IntegrityDispatcher();
      return new IntegrityManager(context, serviceClient, appCode, dispatcher);
   }
}
