/*
 * Forwards a result to UpgradeListPanel.handleResult together with the stored panel; dispatch
 * keeps the interface's default behavior.
 */
package mobi.briderix.racing.android;

public final class OwnerCallback3 implements ResultListener5 {

    public final UpgradeListPanel owner;

    public OwnerCallback3(UpgradeListPanel owner) {this.owner = owner;}

    @Override
    public final void onResult(Object result) {
        UpgradeListPanel.handleResult(owner, result);
    }

    @Override
    public void dispatch(Object result, int error) {
        ResultListener5.super.dispatch(result, error);
    }
}
