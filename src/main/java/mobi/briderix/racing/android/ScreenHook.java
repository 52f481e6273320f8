package mobi.briderix.racing.android;

/**
 * Adds nothing to BaseHook and is used only as a distinct type.
 */
public interface ScreenHook extends BaseHook {
}
