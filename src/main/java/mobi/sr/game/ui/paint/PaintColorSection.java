/*
 * Panel with a stretched background, a price widget above a color list. A click in the list
 * reaches the section listener as the item's BaseColor, or as null when the list reports no item.
 */
package mobi.sr.game.ui.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

import java.util.List;

import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.money.Money;

public class PaintColorSection extends Container {

    private Image background;
    private ColorList list;
    private ColorSectionListener listener;
    private PriceWidget colorPrice;
    private Table table;

    /**
     * Protected: callers build it through newInstance, passing the atlas that holds the background
     * and widget regions.
     */
    protected PaintColorSection(TextureAtlas atlas) {
        super();
        background = new Image();
        background.setScaling(Scaling.stretch);
        background.setFillParent(true);

        background.setRegion(atlas.findRegion("paint_color_panel_bg"));
        addActor(background);

        colorPrice = PriceWidget.newInstance(atlas);
        colorPrice.setCheckMoney(true);

        table = new Table();
        table.setFillParent(true);
        list = ColorList.newInstance(atlas);
        table.add(colorPrice).growX().pad(32).row();
        table.add(list).padBottom(16).grow().row();

        addActor(table);

        addListeners();
    }

    public static PaintColorSection newInstance(TextureAtlas atlas) {
        return new PaintColorSection(atlas);
    }

    @Override
    public float getPrefHeight() {
        return 0;
    }

    @Override
    public float getPrefWidth() {
        return background.getPrefWidth();
    }

    private void addListeners() {
        list.setListener(new ColorList.ColorListListener() {

            @Override
            public void colorClicked(ColorItem item) {
                if (listener != null) {
                    listener.colorClicked(item != null ? item.getBaseColor() : null);
                }
            }
        });
    }

    public void setColorSelected(BaseColor color) {
        list.setColorSelected(color);
    }

    public void setColorPrice(Money price) {
        colorPrice.setPrice(price);
    }

    /**
     * Returns null when nothing in the list is checked.
     */
    public BaseColor getColorSelected() {
        return list.getChecked() != null ? list.getChecked().getBaseColor() : null;
    }

    public void setColors(List<BaseColor> colors) {
        list.setColors(colors, false);
    }

    /**
     * Differs from setColors only in the true flag passed to ColorList.setColors.
     */
    public void setColorsWithEmpty(List<BaseColor> colors) {
        list.setColors(colors, true);
    }

    public void setListener(ColorSectionListener listener) {
        this.listener = listener;
    }

    public interface ColorSectionListener {

        public void colorClicked(BaseColor color);
    }
}
