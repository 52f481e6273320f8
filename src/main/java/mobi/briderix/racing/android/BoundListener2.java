/*
 * Captures an account row, its linked account and the accounts window so that a later result runs
 * the row's account action with all three plus that result.
 */
package mobi.briderix.racing.android;

public final class BoundListener2 implements ResultListener5 {
    public final ProfileAccountsWindow.AccountRow owner;
    public final AccountData.LinkedAccount callback;
    public final ProfileAccountsWindow container;

    public BoundListener2(ProfileAccountsWindow.AccountRow accountRow, AccountData.LinkedAccount linkedAccount, ProfileAccountsWindow profileAccountsWindow) {
        this.owner = accountRow;
        this.callback = linkedAccount;
        this.container = profileAccountsWindow;
    }

    @Override
    public void dispatch(Object obj, int i) {
        // Routing goes through the shared static ResultListener3.dispatch, which gets this
        // listener with the object and int unchanged.
        ResultListener3.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ProfileAccountsWindow.AccountRow.runAccountAction(this.owner, this.callback, this.container, obj);
    }
}
