package mobi.briderix.racing.android;

/**
 * Base type of BaseModuleInterface. It declares nothing: none of its users calls a member of it.
 */
public interface ReadableMessage {
}
