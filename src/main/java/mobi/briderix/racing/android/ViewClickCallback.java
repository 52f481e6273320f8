package mobi.briderix.racing.android;

import android.view.View;

/**
 * View click callback interface.
 */
public interface ViewClickCallback {
    /**
     * Receives the view that was clicked.
     */
    public void onClick(View v);
}
