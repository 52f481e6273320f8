/*
 * Result listener that forwards each result with its panel to the static PaintPanel2.fireListener.
 */
package mobi.briderix.racing.android;

public final class OwnerCallbackB implements ResultListener5 {
    public final PaintPanel2 owner;

    public OwnerCallbackB(PaintPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object r) {
        PaintPanel2.fireListener(owner, r);
    }
}
