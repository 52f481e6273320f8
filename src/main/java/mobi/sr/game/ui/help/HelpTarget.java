/*
 * Lets an actor return help for a touched descendant; a null config means no help is shown.
 */
package mobi.sr.game.ui.help;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface HelpTarget {

    HelpConfig getHelpConfig(Actor actor);
}
