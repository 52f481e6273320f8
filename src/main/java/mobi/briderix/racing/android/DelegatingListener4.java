/*
 * Routes results to the login screen: dispatch goes through the shared ResultListener5Defaults
 * handling, and onResult passes each result to LoginScreen2.showDeprecatedWindow together with the
 * owning screen.
 */
package mobi.briderix.racing.android;

public final class DelegatingListener4 implements ResultListener5 {
    public final LoginScreen2 owner;

    public DelegatingListener4(LoginScreen2 owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int token) {
        ResultListener5Defaults.dispatch(this, value, token);
    }

    @Override
    public final void onResult(Object result) {
        LoginScreen2.showDeprecatedWindow(owner,result);
    }
}
