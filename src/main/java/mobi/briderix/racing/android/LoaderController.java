/*
 * Abstract controller with a release step. create builds the concrete implementation from one
 * object that must be both a lifecycle host and a view model store owner.
 */
package mobi.briderix.racing.android;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderController {
    public abstract void release();

    @Deprecated
    public abstract void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    public static <T extends LifecycleHost & StoreOwner> LoaderController create(T t) {
        return new LoaderControllerImpl(t, t.getViewModelStore());
    }
}
