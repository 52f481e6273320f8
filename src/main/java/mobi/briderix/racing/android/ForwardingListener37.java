/*
 * Result listener that hides the given login window whenever any result arrives and ignores the
 * result itself. dispatch passes its arguments, together with this listener, to
 * EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener37 implements ResultListener5 {
    public final LoginScreen2.DeprecatedLoginWindow target;

    public ForwardingListener37(LoginScreen2.DeprecatedLoginWindow target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object source, int id) {
        EventDispatch.dispatch(this, source, id);
    }

    @Override
    public final void onResult(Object task) {
        target.hide();
    }
}
