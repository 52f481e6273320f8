/*
 * Declares one callback that receives custom data as an Android Bundle.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

public interface DataReporter {

  void reportData(Bundle custom);

}
