package mobi.briderix.racing.android;

/**
 * Adds nothing to MessageView. Implementing MessageView's members is enough.
 */
public interface Interactive extends MessageView
{
}
