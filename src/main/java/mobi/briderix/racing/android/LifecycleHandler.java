package mobi.briderix.racing.android;

/**
 * Declares no members of its own beyond those of BaseHandler.
 */
public interface LifecycleHandler extends BaseHandler {
}
