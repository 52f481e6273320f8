/*
 * Panel that shows either a list of selectable colors or a centered text message over a stretched
 * nine-patch background. showColors and showMessage hide both views first and then reveal one, so
 * only one is visible at a time. Clicks in the ColorList become BaseColor values, null for an
 * empty spot, and go to the listener set by setListener. The selection can also be set, and read
 * back through the list's checked item.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseColor;

public class DecalColorSection extends Container {

    public interface ColorSectionListener {

        /**
         * Был клик на одном из цветов. Null если был клик по пустому месту.
         */
        void colorClicked(BaseColor color);
    }

    private ColorSectionListener listener;

    private Image background;
    private Table table;
    private ColorList list;
    private AdaptiveLabel labelMessage;

    protected DecalColorSection(TextureAtlas atlas) {
        super();

        final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        background = new Image();
        background.setScaling(Scaling.stretch);
        background.setFillParent(true);
        background.setPatch(atlas.createPatch("decal_color_panel_bg"));
        addActor(background);

        table = new Table();
        table.setFillParent(true);
        addActor(table);

        list = ColorList.newInstance(atlas);
        // The list is padded 16 on all sides and grows to fill the table, which holds only this
        // one row.
        table.add(list).pad(16f).grow().row();

        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
        style.font = font;
        style.fontSize = 28f;
        style.fontColor = new Color(0xFECB02FF);
        labelMessage = AdaptiveLabel.newInstance(style);
        labelMessage.setWrap(true);
        labelMessage.setAlignment(Align.center);
        labelMessage.setFillParent(true);
        // The message starts hidden while the table starts visible, so a new section shows the
        // color list first.
        labelMessage.setVisible(false);
        addActor(labelMessage);

        addListeners();
    }

    public static DecalColorSection newInstance(TextureAtlas atlas) {
        return new DecalColorSection(atlas);
    }

    private void addListeners() {
        list.setListener(new ColorList.ColorListListener() {
            @Override
            public void colorClicked(ColorItem item) {
                // Clicks made before a listener is set are dropped; a null item maps to a null
                // color.
                if (listener != null) {
                    listener.colorClicked(item != null ? item.getBaseColor()
                            : null);
                }
            }
        });
    }

    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    /**
     * Preferred height is zero, so the parent layout decides the height, while the width follows
     * the background.
     */
    @Override
    public float getPrefHeight() {
        return 0f;
    }

    public void setColorSelected(BaseColor color) {
        list.setColorSelected(color);
    }

    /**
     * Returns null when no color is checked.
     */
    public BaseColor getColorSelected() {
        return list.getChecked() != null ? list.getChecked().getBaseColor()
                : null;
    }

    /**
     * Refills the list without changing which view is visible, unlike showColors.
     */
    public void setColors(List<BaseColor> colors) {
        list.setColors(colors, false);
    }

    public void setListener(ColorSectionListener listener) {
        this.listener = listener;
    }

    private void hideAll() {
        table.setVisible(false);
        labelMessage.setVisible(false);
    }

    public void showColors(List<BaseColor> colors) {
        hideAll();

        table.setVisible(true);
        list.setColors(colors, false);
    }

    public void showMessage(String message) {
        hideAll();

        labelMessage.setVisible(true);
        labelMessage.setText(message);
    }
}
