/*
 * Ties a grade button to an item grade. Each result is forwarded to the button's grade-click
 * handler with the received object, and dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener46 implements ResultListener5 {
    public final ItemGrade target;
    public final GradePanel.GradeButton owner;

    public ForwardingListener46(GradePanel.GradeButton owner, ItemGrade target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        GradePanel.GradeButton.onGradeClicked(this.owner, this.target, obj);
    }
}
