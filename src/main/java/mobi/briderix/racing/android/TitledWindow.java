/*
 * A titled FlatWindow whose button row is collapsed as soon as it is built.
 */
package mobi.briderix.racing.android;

public class TitledWindow extends FlatWindow {

    public TitledWindow(String title) {
        super(title);
        collapseButtonRow();
    }
}
