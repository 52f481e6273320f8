/*
 * Single-method callback interface that receives an android.graphics.Rect.
 */
package mobi.briderix.racing.android;

import android.graphics.Rect;

public interface RectListener {

    void applyBounds(Rect rect);
}
