// Stand-in for androidx.fragment.app.Fragment (androidx fragment AAR): the fragment that the
// strict-mode violations (TargetFragmentException, UserVisibleHintViolation...) name in their
// messages, and that ViewHost creates by class name. Only the members the project calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public Fragment() {
    }

    /** Creates the named fragment class through its no-argument constructor and hands it the arguments. */
    public static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment fragment = (Fragment) context.getClassLoader().loadClass(fname)
                    .getConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(fragment.getClass().getClassLoader());
                fragment.arguments = args;
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + fname, e);
        }
    }
}
