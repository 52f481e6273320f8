package mobi.briderix.racing.android;

/**
 * Plain results go to LabeledField2.submit for the field given at construction; indexed results
 * go to EventDispatch.
 */
public final class OwnerForwarder2 implements ResultListener5 {
    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        LabeledField2.submit(owner, obj);
    }

    public OwnerForwarder2(LabeledField2 field) {
        this.owner = field;
    }

    public final LabeledField2 owner;
}
