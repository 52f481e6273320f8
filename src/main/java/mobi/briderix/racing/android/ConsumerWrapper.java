/*
 * Adapts an ActionHandler to ResultListener5: dispatch routes through EventDispatch, and onResult
 * hands the wrapped handler and the result to ActionHandler.onBlueprintClick.
 */
package mobi.briderix.racing.android;

public final class ConsumerWrapper implements ResultListener5
{
    public final ActionHandler consumer;

    public ConsumerWrapper(ActionHandler consumer)
    {
        this.consumer = consumer;
    }

    @Override
    public void dispatch(Object obj, int index)
    {
        EventDispatch.dispatch(this, obj, index);
    }

    public final void onResult(Object obj)
    {
        ActionHandler.onBlueprintClick(this.consumer, obj);
    }
}
