package mobi.briderix.racing.android;

public final class CoroutineTask extends ErrorPopupController {
    public final ContextReceiver<UnitValue> result;

    public CoroutineTask(CoroutineContext context, FoldFunction<? super Provider3, ? super ContextReceiver<? super UnitValue>, ? extends Object> block) {
        super(context, false);
        this.result = CoroutineIntrinsics.create(block, this, this);
    }

    /**
     * Passes the continuation built in the constructor to CoroutineStarter.startCancellable, with
     * this task as its argument.
     */
    @Override
    public void onCancel() {
        CoroutineStarter.startCancellable(this.result, this);
    }
}
