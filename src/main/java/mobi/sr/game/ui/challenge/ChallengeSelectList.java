/*
 * A deprecated Table subclass that adds no members.
 */
package mobi.sr.game.ui.challenge;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

@Deprecated
public class ChallengeSelectList extends Table {
}
