/*
 * Static helpers that store a Size or a SizeF in a Bundle under the given key, each passing the
 * call straight to the Bundle's own put method.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizeUtils {
   public static final BundleSizeUtils INSTANCE = new BundleSizeUtils();

   public static final void putSize(Bundle bundle, String key, Size value) {
      bundle.putSize(key, value);
   }

   public static final void putSizeF(Bundle bundle, String key, SizeF value) {
      bundle.putSizeF(key, value);
   }
}
