/*
 * A DefaultScene subclass that declares no members of its own.
 */
package mobi.briderix.racing.android;

public class LegacyBase extends DefaultScene {
}
