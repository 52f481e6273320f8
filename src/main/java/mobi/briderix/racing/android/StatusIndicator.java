package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

/**
 * Background of a collection filter tab (NumberTile), drawn from the collection skin's tab
 * drawables: the up, down (pressed) or checked tab, the checked substrate tinted with the item's
 * colour under it while checked, and the glare on top.
 */
public class StatusIndicator extends WidgetGroup {
    public final CollectionSkinBase skin;
    public final ImageWidget substrate;
    public final ImageWidget tab;
    public final ImageWidget glare;

    public StatusIndicator(CollectionSkinBase skin) {
        this.skin = skin;
        setTouchable(Touchable.disabled);
        substrate = new ImageWidget(skin.getTabCheckedSubstrate());
        substrate.setFillParent(true);
        substrate.setVisible(false);
        tab = new ImageWidget(skin.getTabUp());
        tab.setFillParent(true);
        glare = new ImageWidget(skin.getTabGlare());
        glare.setFillParent(true);
        addActor(substrate);
        addActor(tab);
        addActor(glare);
    }

    public void showPressed() {
        tab.setDrawable(skin.getTabDown());
    }

    public void showReleased() {
        tab.setDrawable(skin.getTabUp());
    }

    public void applyState(boolean checked, Color color) {
        tab.setDrawable(checked ? skin.getTabChecked() : skin.getTabUp());
        substrate.setVisible(checked);
        substrate.setColor(color);
    }
}
