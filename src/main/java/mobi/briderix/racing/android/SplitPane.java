/*
 * Stacks two image panels. The left one fills the pane; the right one, added later, gets the same
 * height and a width of splitRatio times the pane width.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class SplitPane extends WidgetGroup {
    public final ImageWidget leftPanel;
    public final ImageWidget rightPanel;
    public float splitRatio;

    public SplitPane(Drawable leftDrawable, Drawable rightDrawable) {
        leftPanel = new ImageWidget(leftDrawable);
        rightPanel = new ImageWidget(rightDrawable);

        addActor(leftPanel);
        addActor(rightPanel);
    }

    /**
     * Applies the new width at once; e.g. a 500-wide pane with ratio 0.3 gives a 150-wide right
     * panel.
     */
    public void setSplitRatio(float splitRatio) {
        this.splitRatio = splitRatio;
        rightPanel.setWidth(getWidth() * splitRatio);
    }

    @Override
    public void layout() {
        super.layout();
        float width = getWidth();
        float height = getHeight();
        leftPanel.setSize(width, height);
        rightPanel.setSize(width * splitRatio, height);
    }
}
