/*
 * Scroll pane around a vertical group whose children fill and expand. Each resize copies the
 * pane's width onto the group, so the items are as wide as the visible area.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class VerticalGroupWrapper extends ToggleableScrollPane {
    public final boolean keepWidth;
    public final VerticalGroup group;

    public VerticalGroupWrapper(VerticalGroup group) {
        super(group);
        // set after super() so sizeChanged() during construction skips the group
        keepWidth = true;
        this.group = group;
        group.fill().expand();
    }

    public void addItem(Actor actor) {
        group.addActor(actor);
    }

    @Override
    public void sizeChanged() {
        if (keepWidth) {
            // The group gets the new width before the base resize logic runs, so that logic lays
            // out with the updated width.
            group.setWidth(getWidth());
        }

        super.sizeChanged();
    }
}
