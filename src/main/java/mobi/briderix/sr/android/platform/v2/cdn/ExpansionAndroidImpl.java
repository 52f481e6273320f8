package mobi.briderix.sr.android.platform.v2.cdn;

import android.content.Context;

import mobi.sr.game.platform.v2.cdn.ExpansionListener;
import mobi.sr.game.platform.v2.cdn.IExpansionPlatformImpl;

/**
 * Checks the APK expansion files. This build ships no expansion, so the check completes at once
 * without a container and the content updater goes on to its own update.
 */
public class ExpansionAndroidImpl implements IExpansionPlatformImpl {

    private final Context context;

    public ExpansionAndroidImpl(Context context) {
        this.context = context;
    }

    @Override
    public void check(ExpansionListener listener) {
        listener.onComplete(null);
    }
}
