/*
 * Shared instance used as the default migrations producer in dataStore$default; invoke rejects a
 * null context and otherwise returns IO.h() for any context.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.util.List;

public final class EmptyMigrations extends lT0<List<? extends tZ<ConfigBase>>> implements UnaryFunction<Context, List<? extends tZ<ConfigBase>>> {
   public static final EmptyMigrations INSTANCE = new EmptyMigrations();

   public EmptyMigrations() {
      super(1);
   }

   @Override
   public final List<tZ<ConfigBase>> invoke(Context it) {
      Checks2.checkNotNullParameter(it, "it");
      return IO.h();
   }
}
