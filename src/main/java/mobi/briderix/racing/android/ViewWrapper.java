/*
 * BaseComponent subclass that adds nothing beyond passing its EventBus to the parent constructor.
 */
package mobi.briderix.racing.android;

public class ViewWrapper
        extends BaseComponent
{
    public ViewWrapper(EventBus eventBus)
    {
        super(eventBus);
    }
}
