// Stand-in for androidx.lifecycle.ViewModelStore (androidx lifecycle-viewmodel AAR): the holder of
// an owner's view models. StoreOwner hands it out; nothing here calls any of its members.
package androidx.lifecycle;

public class ViewModelStore {

    public ViewModelStore() {
    }
}
