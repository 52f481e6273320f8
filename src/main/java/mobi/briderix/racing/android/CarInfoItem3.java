/*
 * Builds a fixed-size info tile: a 70x70 icon box next to a 255x70 value box, each with a
 * nine-patch background. The value box holds a caption row spanning three columns, above a row
 * with the value label, an empty spacer cell and an expanding cell. Both value labels start as
 * "--". setValue and setValueText replace the main text and reset the row, and updateValueColor
 * picks the main label's font color.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class CarInfoItem3 extends Table {

    public final AdaptiveLabel valueLabel;
    
    public final AdaptiveLabel subValueLabel;

    public ScaleContainer subValueHolder;

    public Cell expandCell;
    public Cell spacerCell;
    
    public CarInfoItem3(GarageCarInfo info) {
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        
        Table iconHolder = new Table();

        NinePatchDrawable iconBackground =
                new NinePatchDrawable(atlas.createPatch("car_info_item_icon_bg"));
        // The background is added with addActor and fill-parent rather than as a cell, so it
        // stretches under the laid-out cells without taking a table slot.
        ImageWidget bgActor = new ImageWidget(iconBackground);
        bgActor.setFillParent(true);
        iconHolder.addActor(bgActor);

        Table valueHolder = new Table();
        
        NinePatchDrawable valueBackground =
                new NinePatchDrawable(atlas.createPatch("car_info_item_value_bg"));
        ImageWidget valueBgActor = new ImageWidget(valueBackground);
        valueBgActor.setFillParent(true);
        valueHolder.addActor(valueBgActor);

        ImageWidget iconActor = new ImageWidget(atlas.findRegion(info.getIconName()));
        iconActor.setColor(Color.valueOf("96C3EC"));

        AdaptiveLabel infoLabel =
                AdaptiveLabel.createColored(info.getDisplayText(), GameApp.getInstance().getUbuntuMediumFont(),
                        Colors.color74BEF4, 16f);
        ScaleContainer infoLabelHolder = new ScaleContainer(infoLabel);
        infoLabelHolder.setAlign(Align.left);

        valueLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefD7EFFCAlt, 23f);
        
        subValueLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuMediumFont()
                ,Colors.colorAEF678, 23f);
        
        ScaleContainer valueLabelHolder = new ScaleContainer(valueLabel);
        valueLabelHolder.setAlign(Align.left);
        
        subValueHolder = new ScaleContainer(subValueLabel);
        subValueHolder.setAlign(Align.left);
        
        // The icon is laid out at 83x74 inside a holder that the outer table sizes to 70x70.
        iconHolder.add(iconActor).size(83f, 74f);

        valueHolder.add(infoLabelHolder).padLeft(10f).padRight(10f).padTop(6f)
                .growX().colspan(3).row();
        valueHolder.add(valueLabelHolder).padLeft(10f);
        // Both trailing cells are kept as fields so setValue and setValueText can clear them. The
        // expanding last cell takes the spare width, which pushes the value label to the left.
        spacerCell = valueHolder.add();
        expandCell = valueHolder.add().expand();

        add(iconHolder).size(70f, 70f);
        add(valueHolder).size(255f, 70f);
    }

    /**
     * Checks run in order, so a positive lastValue wins over highlight. For example, lastValue 3
     * with highlight true gives colorAEF678, lastValue 0 with highlight true gives colorFD876B,
     * and lastValue 0 with highlight false gives colorRefD7EFFCAlt. The style's fontColor is
     * changed in place.
     */
    public void updateValueColor(float lastValue, boolean highlight) {
        if (lastValue > 0) {
            valueLabel.getStyle().fontColor = Colors.colorAEF678;
        } else if (highlight) {
            valueLabel.getStyle().fontColor = Colors.colorFD876B;
        } else {
            valueLabel.getStyle().fontColor = Colors.colorRefD7EFFCAlt;
        }
    }

    public void bind(CarModel carModel) {
    }

    /**
     * Besides setting the text, this returns the row to a single plain value: the sub value is
     * hidden and both trailing cells lose any actor put in them earlier. setValueText does the
     * same for a preformatted string.
     */
    public void setValue(int value) {
        valueLabel.setText(String.valueOf(value));
        setSubValueVisible(false);
        expandCell.clearActor();
        spacerCell.clearActor();
    }

    public void setValueText(String value) {
        valueLabel.setText(value);
        setSubValueVisible(false);
        expandCell.clearActor();
        spacerCell.clearActor();
    }
    
    public void setSubValueVisible(boolean flag){
        subValueLabel.setVisible(flag);
    }
    
    
    
}
