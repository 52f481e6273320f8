/*
 * Interface that extends WorldObjectBase and declares no members of its own.
 */
package mobi.briderix.racing.android;

public interface WorldObject extends WorldObjectBase {}
