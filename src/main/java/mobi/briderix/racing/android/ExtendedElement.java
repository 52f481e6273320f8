package mobi.briderix.racing.android;

/**
 * Adds no members to MessageBase.
 */
public interface ExtendedElement extends MessageBase {

}
