/*
 * Installs a Factory2 on a LayoutInflater.
 */
package mobi.briderix.racing.android;

import android.view.LayoutInflater;

public final class LayoutFactoryHelper {
    public static void setFactory(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        inflater.setFactory2(factory);
    }
}
