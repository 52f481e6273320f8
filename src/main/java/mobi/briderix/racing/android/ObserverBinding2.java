package mobi.briderix.racing.android;

/**
 * Binds a login screen to one BuildFlavor, so each result calls LoginScreen2.loginWithType
 * with that key.
 */
public final class ObserverBinding2 implements ResultListener5 {
    public final LoginScreen2 owner;
    public final BuildFlavor key;

    public ObserverBinding2(LoginScreen2 loginScreen2, BuildFlavor socialNetwork) {
        this.owner = loginScreen2;
        this.key = socialNetwork;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        this.owner.loginWithType(this.key);
    }
}
