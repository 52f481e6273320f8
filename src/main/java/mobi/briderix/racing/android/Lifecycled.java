package mobi.briderix.racing.android;

/**
 * Declares no members of its own; all come from u21.
 */
public abstract interface Lifecycled
  extends u21
{}
