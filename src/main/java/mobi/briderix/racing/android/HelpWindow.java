package mobi.briderix.racing.android;

/**
 * Help tooltip: a title and a text; refresh lays the content out again before packing.
 */
public class HelpWindow extends TooltipPanel {

    public HelpWindow() {
        super();
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    public void setText(String text) {
        setBodyText(text);
    }

    public void refresh() {
        layoutContent();
    }
}
