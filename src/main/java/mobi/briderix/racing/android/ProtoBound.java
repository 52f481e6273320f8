package mobi.briderix.racing.android;

/**
 * Adds no members of its own; implementing it needs only what MessageSource declares.
 */
public interface ProtoBound extends MessageSource
{

}
