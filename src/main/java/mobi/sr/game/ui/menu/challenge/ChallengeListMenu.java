/*
 * Declares an empty deprecated class with no fields or methods.
 */
package mobi.sr.game.ui.menu.challenge;

@Deprecated
public class ChallengeListMenu {
}
