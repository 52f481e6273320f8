package mobi.sr.game.res;

/**
 * A text file loaded as an asset, e.g. a tutorial's JSON.
 */
public class Text {

    private final String string;

    public Text(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }
}
