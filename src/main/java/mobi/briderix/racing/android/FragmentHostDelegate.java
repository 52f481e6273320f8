/*
 * Thin facade over a cn0 host: each method forwards one fragment lifecycle, menu or view-inflation
 * call to the host's e field and returns that call's result when there is one.
 * getSupportFragmentManager hands out the same e object, typed as androidx.fragment.app.j, so
 * callers can drive it directly or through these dispatch methods.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentHostDelegate {
    public final cn0<?> host;
    
    public FragmentHostDelegate(final cn0<?> host) {
        this.host = host;
    }
    
    public static FragmentHostDelegate create(final cn0<?> callbacks) {
        // The callbacks value reaches the constructor through Qj1.h, together with the message
        // "callbacks == null".
        return new FragmentHostDelegate(Qj1.h(callbacks, "callbacks == null"));
    }
    
    public void attachFragment(final Fragment fragment) {
        final cn0<?> host = this.host;
        // The host is passed twice, in the first two argument positions, before the fragment.
        host.e.n(host, host, fragment);
    }
    
    public void dispatchStart() {
        this.host.e.y();
    }
    
    public boolean dispatchOptionsItemSelected(final MenuItem menuItem) {
        return this.host.e.B(menuItem);
    }
    
    public void dispatchResume() {
        this.host.e.C();
    }
    
    public void dispatchPause() {
        this.host.e.E();
    }
    
    public void dispatchStop() {
        this.host.e.N();
    }
    
    public void dispatchDestroy() {
        this.host.e.R();
    }
    
    public void dispatchDestroyView() {
        this.host.e.S();
    }
    
    public void dispatchDetach() {
        this.host.e.U();
    }
    
    public boolean dispatchCreateOptionsMenu() {
        return this.host.e.b0(true);
    }
    
    public androidx.fragment.app.j getSupportFragmentManager() {
        return this.host.e;
    }
    
    public void execPendingActions() {
        this.host.e.T0();
    }
    
    public View onCreateView(final View view, final String s, final Context context, final AttributeSet set) {
        return this.host.e.v0().onCreateView(view, s, context, set);
    }
}
