/*
 * Interface extending BaseListener that adds no members of its own.
 */
package mobi.briderix.racing.android;

public interface ContentListener extends BaseListener {}
