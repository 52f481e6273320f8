/*
 * Builds DataStoreDelegate instances for ConfigBase settings, with a bridge method that fills
 * omitted arguments with defaults before delegating to dataStore.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.List;

public final class DataStoreDelegateKt {
   /**
    * Only name, produceMigrations and scope are null-checked; a null serializer is passed on as it
    * is.
    */
   public static final Converter3<Context, FlowSource<ConfigBase>> dataStore(String name, FunctionDataProducer<ConfigBase> serializer, UnaryFunction<? super Context, ? extends List<? extends tZ<ConfigBase>>> produceMigrations, Provider3 scope) {
      Checks2.checkNotNullParameter(name, "name");
      Checks2.checkNotNullParameter(produceMigrations, "produceMigrations");
      Checks2.checkNotNullParameter(scope, "scope");
      return new DataStoreDelegate(name, serializer, produceMigrations, scope);
   }

   /**
    * Each mask bit marks an omitted argument: 2 for serializer, 4 for produceMigrations, 8 for
    * scope. For example, mask 6 gives a null serializer and EmptyMigrations.INSTANCE while keeping
    * the caller's scope.
    */
   public static Converter3 dataStore$default(String name, FunctionDataProducer serializer, UnaryFunction produceMigrations, Provider3 scope, int mask, Object marker) {
      if ((mask & 2) != 0) {
         serializer = null;
      }

      if ((mask & 4) != 0) {
         produceMigrations = EmptyMigrations.INSTANCE;
      }

      if ((mask & 8) != 0) {
         scope = CoroutineUtilsKt.wrapContext(f90.b().v(VPFactory.wrapDefault$default(null, 1, null)));
      }

      return dataStore(name, serializer, produceMigrations, scope);
   }
}
