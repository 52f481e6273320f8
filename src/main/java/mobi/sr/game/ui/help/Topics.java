/*
 * Declares a single shared topic-name constant, tutorial_editor.
 */
package mobi.sr.game.ui.help;

public class Topics {

	public static final String TUTORIAL_EDITOR = "tutorial_editor";
	
}
