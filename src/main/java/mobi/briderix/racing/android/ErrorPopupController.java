package mobi.briderix.racing.android;

public class ErrorPopupController extends BaseCoroutine<UnitValue> {
    public ErrorPopupController(CoroutineContext parent, boolean canCancel) {
        super(parent, true, canCancel);
    }

    @Override
    public boolean handleError(Throwable t) {
        CoroutineExceptions.handleCoroutineException(getContext(), t);
        // Every error goes to the context's exception handler, and true is returned.
        return true;
    }
}
