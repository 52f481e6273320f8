/*
 * Supplies the title and body text of one help popup.
 */
package mobi.sr.game.ui.help;

public interface HelpData {

    String getTitle();
    String getText();
}
