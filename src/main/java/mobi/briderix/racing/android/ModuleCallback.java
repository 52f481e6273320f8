package mobi.briderix.racing.android;

/**
 * Declares no members beyond those of u21.
 */
public interface ModuleCallback extends u21 {
}
