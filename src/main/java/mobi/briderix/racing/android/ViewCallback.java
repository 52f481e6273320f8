package mobi.briderix.racing.android;

import android.view.View;

/**
 * Callback given a View on refresh, attach and detach.
 */
public interface ViewCallback {

    void onRefresh(View view);
    void onAttach(View view);
    void onDetach(View view);

}
