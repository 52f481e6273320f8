/*
 * Builds a fixed-size panel of race results: a stretched glow image lies behind a grid that pairs
 * caption cells with value cells for the 0-100 time, the 0-200 time and the final speed. Caption
 * cells are FinishTableLabelItem tables holding one label whose text is looked up by key. Value
 * cells are FinishTableItem tables holding a number, a units label and a record label, whose
 * colors switch together. Callers pass floats to the setters, which format them and write them
 * into the matching value cell, and the widget reports a constant size to its parent layout.
 */
package mobi.sr.game.ui.race;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class FinishWidget extends Table {

    /**
     * A one-cell table whose label grows to fill the cell and stays centered; its color is fixed
     * when it is built, and its text is set afterwards through setText.
     */
    public static class FinishTableLabelItem extends Table {

        private Image bg;
        private AdaptiveLabel label;

        public FinishTableLabelItem(Color color) {
            label = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    color, 40.0f);
            add(label).grow().center();
        }

        public void setText(String text) {
            label.setText(text);
        }
    }

    public static class FinishTableItem extends Table {

        private Image bg;
        private AdaptiveLabel value;
        private AdaptiveLabel units;
        private AdaptiveLabel newRecordLabel;

        /**
         * The value and units labels are anchored to the bottom with 25 of bottom padding so they
         * line up along the lower edge, while the record label takes the remaining width and is
         * right-aligned both in its cell and in its own text.
         */
        public FinishTableItem() {
            value = AdaptiveLabel.newInstance(SRGame.getInstance()
                    .getFontSairaExtraCondencedRegular(), ColorSchema.HEADER_WHITE_COLOR, 40.0f);
            units = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    ColorSchema.HEADER_WHITE_COLOR, 20.0f);
            newRecordLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString(
                    "L_RACE_RESULT_WIDGET_NEW_RECORD"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.HEADER_WHITE_COLOR, 20.0f);

            newRecordLabel.setAlignment(Align.right);

            add(value).growY().padLeft(20.0f).padBottom(25.0f).bottom();
            add(units).growY().pad(5.0f).padBottom(25.0f).bottom();
            add(newRecordLabel).grow().padRight(5.0f).right();
        }

        /**
         * Each color setter assigns all three style font colors, so calling one fully replaces
         * whatever scheme was set before; only setRecordColor also tints the units, which the
         * other three setters keep blue.
         */
        public void setDefaultColor() {
            value.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
            units.getStyle().fontColor = ColorSchema.HEADER_BLUE_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
        }

        public void setRecordColor() {
            value.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
            units.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
        }

        public void setRedColor() {
            value.getStyle().fontColor = ColorSchema.FINISH_RED_COLOR;
            units.getStyle().fontColor = ColorSchema.HEADER_BLUE_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
        }

        public void setGreenColor() {
            value.getStyle().fontColor = ColorSchema.FINISH_GREEN_COLOR;
            units.getStyle().fontColor = ColorSchema.HEADER_BLUE_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
        }

        public void setValue(String text) {
            value.setText(text);
        }

        public void setUnits(String text) {
            units.setText(text);
        }
    }

    /**
     * Field initializers run before the constructor body, so the atlas is fetched and the glow
     * patch exists before FinishWidget() adds glow as its first child.
     */
    private TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
    private Image glow = new Image(atlas.createPatch("finish_table_bg_shine"));

    private FinishTableItem result100;
    private FinishTableItem result200;
    private FinishTableItem finalSpeed;

    public FinishWidget() {
        // Fill-parent makes the glow follow the table's bounds, and adding it with addActor keeps
        // it out of the cell grid; as the first child it is drawn before, and so behind, the cells
        // added later.
        glow.setFillParent(true);
        addActor(glow);

        FinishTableLabelItem resultLabel = new FinishTableLabelItem(ColorSchema.HEADER_BLUE_COLOR);
        resultLabel.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_RESULT"));
        // created but not placed in the table
        FinishTableLabelItem prevResultLabel
                = new FinishTableLabelItem(ColorSchema.HEADER_BLUE_COLOR);
        prevResultLabel.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_PREVRESULT"));
        FinishTableLabelItem newResultLabel = new FinishTableLabelItem(ColorSchema.HEADER_BLUE_COLOR);
        newResultLabel.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_NEWRESULT"));

        FinishTableLabelItem label100 = new FinishTableLabelItem(ColorSchema.HEADER_BLUE_COLOR);
        label100.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_0-100"));
        FinishTableLabelItem label200 = new FinishTableLabelItem(ColorSchema.HEADER_BLUE_COLOR);
        label200.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_0-200"));
        FinishTableLabelItem speedLabel = new FinishTableLabelItem(ColorSchema.HEADER_BLUE_COLOR);
        speedLabel.setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_FINSPEED"));

        // Kept as fields because the setters below write into these cells after construction.
        result100 = new FinishTableItem();
        result200 = new FinishTableItem();
        finalSpeed = new FinishTableItem();

        // Row order: the header captions, then 0-100, 0-200 and final speed, each caption followed
        // by its value cell.
        add(resultLabel);
        add(newResultLabel);

        row().height(20.0f);
        row();
        add(label100);
        add(result100);

        row().height(20.0f);
        row();
        add(label200);
        add(result200);

        row().height(20.0f);
        row();
        add(speedLabel);
        add(finalSpeed);
    }

    /**
     * The number is formatted with SRUtils.formatFloat2; only the value text changes, so units and
     * colors keep whatever was set before.
     */
    public void setTime100(float value) {
        result100.setValue(SRUtils.formatFloat2(value));
    }

    public void setTime200(float value) {
        result200.setValue(SRUtils.formatFloat2(value));
    }

    public void setSpeed(float value) {
        finalSpeed.setValue(SRUtils.formatFloat2(value));
    }
    
    public void setPrevTime100(float value) {
        
    }
    
    public void setPrevTime200(float value) {
        
    }
    
    public void setPrevSpeed(float value) {
        
    }

    public void show() {

    }

    /**
     * Width and height are constants whatever the actor's real bounds are, and the preferred-size
     * overrides delegate to them, so a parent layout always sizes this widget to 1308 by 463 no
     * matter what the cells measure.
     */
    @Override
    public float getWidth() {
        return 1308;
    }

    @Override
    public float getHeight() {
        return 463;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
