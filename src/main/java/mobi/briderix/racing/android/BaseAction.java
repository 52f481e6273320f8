package mobi.briderix.racing.android;

/**
 * Declares no members; all behaviour comes from AbstractPartial.
 */
public abstract class BaseAction extends AbstractPartial {}
