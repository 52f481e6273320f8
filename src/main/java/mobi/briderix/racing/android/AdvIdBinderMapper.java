/*
 * Function object that casts its one argument to an IBinder and returns the object that b.a builds
 * from it; INSTANCE is a shared ready-made instance.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;

public final class AdvIdBinderMapper extends Lambda implements UnaryFunction {
   public static final AdvIdBinderMapper INSTANCE = new AdvIdBinderMapper();

   public AdvIdBinderMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // An argument that is not an IBinder fails here with a ClassCastException.
      IBinder it = (IBinder) value;
      com.yandex.metrica.identifiers.impl.c advIdInterface = com.yandex.metrica.identifiers.impl.b.a(it);
      return advIdInterface;
   }
}
