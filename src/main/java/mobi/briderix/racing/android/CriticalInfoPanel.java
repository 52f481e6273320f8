/*
 * Scene2d table showing one white text label over a nine-part background taken from the common
 * atlas. The label starts empty and is set later through setInfoText, which returns the panel for
 * chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.ui.base.ScaleContainer;

public class CriticalInfoPanel extends Table {

    /**
     * Текст сообщения.
     */
    public final Label label;
    public final Cell<Label> labelCell;

    /**
     * Конструктор.
     */
    public CriticalInfoPanel() {
        super();

        // The label starts with empty text until setInfoText is called.
        this.label = AdaptiveLabel.createColored("", GameApp.getInstance().getUbuntuBoldFont(), Color.WHITE, 20.0f);

        addBackground();
        this.labelCell = add(label);
    }

    private void addBackground() {
        final TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        final TextureRegion bgRegion = atlas.findRegion("critical_info_bg");
        final TextureRegionDrawable drawable = new TextureRegionDrawable(bgRegion);

        // Index 0 makes the background the first child, so scene2d draws it beneath the label
        // cell.
        addActorAt(0, new CategoryBackground(drawable, 14.0f, 2.0f, 2.0f, 14.0f));
    }

    /**
     * Обновить сообщение.
     */
    public CriticalInfoPanel setInfoText(String text) {
        label.setText(text);
        // Each call wraps the same label in a new ScaleContainer and replaces the cell's actor
        // with it.
        labelCell.setActor(new ScaleContainer(label));
        return this;
    }
}
