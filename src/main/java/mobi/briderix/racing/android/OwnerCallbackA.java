/*
 * Result listener that passes each result, along with its panel, to the static
 * UpgradeListPanel.handleResult.
 */
package mobi.briderix.racing.android;

public final class OwnerCallbackA implements ResultListener5 {
    public final UpgradeListPanel owner;

    public OwnerCallbackA(UpgradeListPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object r) {
        UpgradeListPanel.handleResult(owner, r);
    }
}
