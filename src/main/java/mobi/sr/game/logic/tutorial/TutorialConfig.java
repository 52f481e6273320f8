/*
 * Plain data holder that TutorialManager fills with one tutorial's display flags and texts, plus
 * the stage and menu it was found for.
 */
package mobi.sr.game.logic.tutorial;

public class TutorialConfig {

    public boolean saveOnRead;
    public String stage, menu;
    public boolean showAdviser;
    public boolean showAdviserRight;
    public boolean showMessageTop;

    public String adviserImage, title, message;

    @Override
    public String toString() {
        return adviserImage + " " + title + " " + message;
    }
}
