/*
 * List cell that shows a BaseDecal through a DecalIcon padded 8 inside a filling table. Getting
 * and setting the decal go straight to the icon. isSelected always returns false, setSelected
 * ignores its argument, and dispose does nothing.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.car.base.BaseDecal;

public class DecalItem extends Container implements Disposable {

    private DecalIcon icon;

    protected DecalItem(TextureAtlas atlas) {
        super();

        icon = DecalIcon.newInstance();
        Table container = new Table();
        container.setFillParent(true);
        // A zero preferred size combined with grow makes the icon's size follow the cell rather
        // than its sprite.
        container.add(icon).prefWidth(0f).prefHeight(0f).pad(8f).grow();
        addActor(container);
    }

    public static DecalItem newInstance(TextureAtlas atlas) {
        return new DecalItem(atlas);
    }

    public BaseDecal getBaseDecal() {
        return icon.getBaseDecal();
    }

    public void setBaseDecal(BaseDecal decal) {
        icon.setBaseDecal(decal);
    }

    @Override
    public void dispose() {
    }

    public boolean isSelected() {
        return false;
    }

    public void setSelected(boolean selected) {
    }
}
