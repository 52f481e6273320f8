/*
 * Screen-bound dialog that adds one PreviewActor as a child, forcing it fully opaque and visible.
 */
package mobi.briderix.racing.android;

public class PreviewPanel extends BaseDialog2 {
    public PreviewActor preview;

    public PreviewPanel(BaseScreen2 screen) {
        super(screen);

        this.preview = new PreviewActor();
        this.preview.getColor().a = 1.0f;
        this.preview.setVisible(true);

        this.addActor(this.preview);
    }
}
