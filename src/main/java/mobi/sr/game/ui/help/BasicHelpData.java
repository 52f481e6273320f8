package mobi.sr.game.ui.help;

/**
 * Help text given as a fixed title and body.
 */
public class BasicHelpData implements HelpData {

    private final String title;
    private final String text;

    public BasicHelpData(String title, String text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getText() {
        return text;
    }
}
