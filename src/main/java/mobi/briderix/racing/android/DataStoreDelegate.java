/*
 * Lazily builds one ConfigBase data store per delegate on the first request from a Context, then
 * returns that same instance on every later call. DataStoreFactory2 creates the store from the
 * serializer, the migrations produced from the application context, the scope, and a producer that
 * resolves the preferences file named by fileName. A volatile field with double-checked locking
 * limits creation to one store per delegate even when calls run concurrently.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class DataStoreDelegate
implements Converter3<Context, FlowSource<ConfigBase>> {
   public final String fileName;
   public final FunctionDataProducer<ConfigBase> serializer;
   public final UnaryFunction<Context, List<DataMigration<ConfigBase>>> migrationsProducer;
   public final Provider3 scope;
   /**
    * Null until the first convert call. It is volatile so the unlocked read in convert sees a
    * store that another thread published.
    */
   public volatile FlowSource<ConfigBase> cachedStore;
   /**
    * Private monitor that serializes creation of cachedStore.
    */
   public final Object lock;

   public DataStoreDelegate(String name, FunctionDataProducer<ConfigBase> serializer, UnaryFunction<? super Context, ? extends List<? extends DataMigration<ConfigBase>>> produceMigrations, Provider3 scope) {
      Checks2.checkNotNullParameter(name, "name");
      Checks2.checkNotNullParameter(produceMigrations, "produceMigrations");
      Checks2.checkNotNullParameter(scope, "scope");

      this.fileName = name;
      this.serializer = serializer;
      this.migrationsProducer = (UnaryFunction<Context, List<DataMigration<ConfigBase>>>) produceMigrations;
      this.scope = scope;
      lock = new Object();
   }

   @Override
   public FlowSource<ConfigBase> convert(Context thisRef, ValueSource<? >property) {
      Checks2.checkNotNullParameter(thisRef, "thisRef");
      Checks2.checkNotNullParameter(property, "property");

      // Fast path: the volatile field is read once without locking, and a non-null value is
      // returned directly.
      FlowSource<ConfigBase> store = cachedStore;
      if (store == null) {
         FlowSource<ConfigBase> result;
         synchronized (lock) {
            // Checked again under the lock, because another thread may have created the store
            // between the first read and taking the lock.
            if (cachedStore == null) {
               Context applicationContext = thisRef.getApplicationContext();
               DataStoreFactory2 factory = DataStoreFactory2.INSTANCE;
               var serializerProducer = serializer;
               var migrationsProducer = this.migrationsProducer;

               Checks2.checkNotNullExpressionValue(applicationContext, "applicationContext");
               // Migrations are produced only here, so they are computed once, when the store is
               // built.
               var migrations = migrationsProducer.invoke(applicationContext);
               var scope = this.scope;
               // The file producer keeps a reference to this delegate and reads fileName only when
               // the file is requested.
               cachedStore = factory.create(serializerProducer, migrations, scope, new PreferencesFileProducer(applicationContext, this));

            }
            result = cachedStore;
            Checks2.checkNotNull(result);
         }
         return result;
      }
      return store;
   }

   /**
    * Static accessor for PreferencesFileProducer.invoke, which needs the name to locate the file.
    */
   public static final String getFileName(DataStoreDelegate delegate) {
      return delegate.fileName;
   }

   // Resolves the preferences file for this delegate inside the application context.
   public static final class PreferencesFileProducer extends Lambda<File> implements NullaryFunction<File> {
      public final Context context;
      public final DataStoreDelegate delegate;

      public PreferencesFileProducer(Context context, DataStoreDelegate delegate) {
         super(0);
         this.context = context;
         this.delegate = delegate;
      }

      @Override
      public final File invoke() {
         Context context = this.context;
         Checks2.checkNotNullExpressionValue(context, "applicationContext");
         // Resolves the file from the application context and the delegate's fileName.
         return PreferenceFilesKt.getPreferencesFile(context, DataStoreDelegate.getFileName(this.delegate));
      }
   }
}
