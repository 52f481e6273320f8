package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond those of BaseMessageType.
 */
public interface PlainMessageType extends BaseMessageType {

}
