/*
 * Abstract MessageHandler subclass whose only addition is a no-argument constructor.
 */
package mobi.briderix.racing.android;

public abstract class BaseMessageHandler extends MessageHandler
{
    public BaseMessageHandler() {
        super();
    }
}
