/*
 * Builds a race-result table with a header row and four data rows: overall time, 0-100 time, 0-200
 * time and final speed. Each row has a caption cell followed by best, previous and new value
 * cells. The constructor keeps direct references to those cells, so callers fill each column
 * through the setters below. The new-value setters for 0-100, 0-200 and speed compare against the
 * best and previous cells, so those must be filled first. show fades the widget in, brightens a
 * glow and reveals the rows one after another with a sound each; hide and hideNow undo this with
 * or without animation.
 */
package mobi.sr.game.ui.race.finishWidgets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.base.AdaptiveLabel;

public class FinishWidget extends Table {

    private TextureAtlas atlas;

    private Row row1;
    private Row row2;
    private Row row3;
    private Row row4;
    private Row row5;

    private FinishTableItem bestTime;
    private FinishTableItem bestResult100;
    private FinishTableItem bestResult200;
    private FinishTableItem bestFinalSpeed;

    private FinishTableItem oldTime;
    private FinishTableItem oldResult100;
    private FinishTableItem oldResult200;
    private FinishTableItem oldFinalSpeed;

    private FinishTableItem time;
    private FinishTableItem result100;
    private FinishTableItem result200;
    private FinishTableItem finalSpeed;
    private Table root;

    /**
     * Added to root as a loose actor rather than a cell, so Table layout never sizes or places it;
     * layout() below sets its bounds by hand.
     */
    private Image glow;

    public FinishWidget() {
        this.atlas = SRGame.getInstance().getAtlasCommon();
        TextureAtlas atlasByName = SRGame.getInstance().getAtlasByName("Race");
        this.glow = new Image(atlas.createPatch("finish_table_bg_shine"));
        Image bg = new Image(atlasByName.createPatch("finish_widget_bg"));
        // Fills the whole widget and is added before root, so it draws beneath every row.
        bg.setFillParent(true);
        addActor(bg);

        // first Row
        row1 = new Row();
        row1.getLabel1().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_RESULT"), Align.left);
        row1.getLabel2().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_BESTRESULT"), Align.center);
        row1.getLabel3().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_PREVRESULT"), Align.center);
        row1.getLabel4().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_NEWRESULT"), Align.center);
        // Caption cells show their text layer, which hides the layer holding the units label, so
        // units are cleared here.
        row1.getLabel1().setUnits(null);
        row1.getLabel2().setBg("finish_widget_item_bg_b");

        // time
        row2 = new Row();
        row2.getLabel1().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_USER_TIME"), Align.left);
        row2.getLabel1().setUnits(null);

        // result 100
        row3 = new Row();
        row3.getLabel1().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_0-100"), Align.left);
        row3.getLabel1().setUnits(null);

        // result 200
        row4 = new Row();
        row4.getLabel1().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_0-200"), Align.left);
        row4.getLabel1().setUnits(null);

        // speed
        row5 = new Row();
        row5.getLabel1().setText(SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_FINSPEED"), Align.left);
        row5.getLabel1().setUnits(null);

        // These fields alias the row cells: column two holds best values, column three previous
        // values and column four new values, so writing through a field changes the visible row.
        bestTime = row2.getLabel2();
        bestResult100 = row3.getLabel2();
        bestResult200 = row4.getLabel2();
        bestFinalSpeed = row5.getLabel2();

        row2.getLabel1().setBg("finish_widget_time_bg_a");
        row2.getLabel2().setBg("finish_widget_time_bg_a");
        row2.getLabel3().setBg("finish_widget_time_bg_a");
        row2.getLabel4().setBg("finish_widget_time_bg_a");

        // This runs after the loop of time_bg_a assignments above, so the best time cell ends with
        // the "_b" background like the rest of the best column; swapping the order would lose that
        // highlight.
        bestTime.setBg("finish_widget_time_bg_b");
        bestFinalSpeed.setBg("finish_widget_item_bg_b");
        bestResult100.setBg("finish_widget_item_bg_b");
        bestResult200.setBg("finish_widget_item_bg_b");

        oldTime = row2.getLabel3();
        oldResult100 = row3.getLabel3();
        oldResult200 = row4.getLabel3();
        oldFinalSpeed = row5.getLabel3();

        time = row2.getLabel4();
        result100 = row3.getLabel4();
        result200 = row4.getLabel4();
        finalSpeed = row5.getLabel4();

        root = new Table();
        // Added before the rows, so the glow draws underneath them.
        root.addActor(glow);
        root.add(row1).pad(2, 0, 2, 0).row();
        root.add(row2).pad(2, 0, 2, 0).row();
        root.add(row3).pad(2, 0, 2, 0).row();
        root.add(row4).pad(2, 0, 2, 0).row();
        root.add(row5).pad(2, 0, 2, 0).row();

        add(root).expand().center().row();
    }

    /**
     * hideNewRecord runs first so the background, record label and white colour left by an earlier
     * call are cleared. Then exactly one state is picked: below best gives the record look, below
     * previous gives green, above previous gives red, and equal gives white. Example: best 5.2,
     * prev 5.5, val 5.4 gives green; val 5.1 gives record. An unset cell holds -1, so a positive
     * time never beats an unset best, and against an unset previous it shows red.
     */
    public void setTime100(float val) {
        result100.hideNewRecord();
        if (val < bestResult100.getValue()) {
            result100.showNewRecord();
        } else if (val < oldResult100.getValue()) {
            result100.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_GREEN_COLOR;
        } else if (val > oldResult100.getValue()) {
            result100.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_RED_COLOR;
        } else {
            result100.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_WHITE_COLOR;
        }
        result100.setTime(val);
        result100.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    /**
     * Same rules as setTime100, applied to the 0-200 column.
     */
    public void setTime200(float val) {
        result200.hideNewRecord();
        if (val < bestResult200.getValue()) {
            result200.showNewRecord();
        } else if (val < oldResult200.getValue()) {
            result200.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_GREEN_COLOR;
        } else if (val > oldResult200.getValue()) {
            result200.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_RED_COLOR;
        } else {
            result200.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_WHITE_COLOR;
        }
        result200.setTime(val);
        result200.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    /**
     * Comparisons are reversed because a higher speed is better. Example: best 210, prev 200, val
     * 205 gives green. An unset best holds -1, so any value above -1, including 0, shows the
     * record look.
     */
    public void setSpeed(float val) {
        finalSpeed.hideNewRecord();
        if (val > bestFinalSpeed.getValue()) {
            finalSpeed.showNewRecord();
        } else if (val > oldFinalSpeed.getValue()) {
            finalSpeed.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_GREEN_COLOR;
        } else if (val < oldFinalSpeed.getValue()) {
            finalSpeed.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_RED_COLOR;
        } else {
            finalSpeed.getValueLabel().getStyle().fontColor = ColorSchema.FINISH_WHITE_COLOR;
        }
        finalSpeed.setSpeed(val);
        finalSpeed.setUnits(SRGame.getInstance().getString("L_PROPERTY_UNIT_KMH"));
    }

    /**
     * The previous and best setters only store, format and label a value; they never change
     * colours.
     */
    public void setPrevTime100(float t) {
        oldResult100.setTime(t);
        oldResult100.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    public void setPrevTime200(float t) {
        oldResult200.setTime(t);
        oldResult200.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    public void setPrevSpeed(float t) {
        oldFinalSpeed.setSpeed(t);
        oldFinalSpeed.setUnits(SRGame.getInstance().getString("L_PROPERTY_UNIT_KMH"));
    }

    public void setBestTime100(float t) {
        bestResult100.setTime(t);
        bestResult100.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    public void setBestTime200(float t) {
        bestResult200.setTime(t);
        bestResult200.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    public void setBestSpeed(float val) {
        bestFinalSpeed.setSpeed(val);
        bestFinalSpeed.setUnits(SRGame.getInstance().getString("L_PROPERTY_UNIT_KMH"));
    }

    /**
     * The overall time gets no comparison colouring; the cell keeps whatever colour its style last
     * had.
     */
    public void setTime(float val) {
        time.setTime(val);
        time.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    public void setBestTime(float val) {
        bestTime.setTime(val);
        bestTime.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    public void setPrevTime(float val) {
        oldTime.setTime(val);
        oldTime.setUnits("(" + SRGame.getInstance().getString("L_PROPERTY_UNIT_SEC") + ")");
    }

    /**
     * super.layout() sizes root first, so root's size is current here. The glow extends 80 to the
     * left, 40 to the right and 60 above and below root, in root's coordinates. Example: a root
     * width of 1289 gives a glow 1409 wide spanning x from -80 to 1329.
     */
    @Override
    public void layout() {
        super.layout();
        glow.setBounds(-80f, -60f, root.getWidth() + 120f, root.getHeight() + 120f);
    }

    /**
     * clearActions cancels a running hide sequence, whose final Actions.hide would otherwise make
     * the widget invisible again. Alpha is reset so the fade always starts from transparent. The
     * rows are not reset here; they rely on the constructor, hide or hideNow having left them at
     * alpha 0.
     */
    public void show(float delay) {
        clearActions();
        getColor().a = 0f;
        setVisible(true);

        glow.clearActions();
        glow.getColor().a = 0f;

        // The rows start only once the widget is fully opaque, at delay + 0.5 s, and are staggered
        // 0.2 s apart. Example: with delay 1, row1 sounds at 1.7 s, row5 at 2.5 s, and row5 is
        // opaque at 2.9 s.
        addAction(Actions.sequence(Actions.delay(delay), Actions.alpha(1f, 0.5f), Actions.run(new Runnable() {

            @Override
            public void run() {
                // The glow rises only to 0.3 alpha over 1.5 s; exp5In keeps it dim at first and
                // brightens it near the end.
                glow.addAction(Actions.alpha(0.3f, 1.5f, Interpolation.exp5In));
                row1.show(0.2f, 0.4f);
                row2.show(0.4f, 0.4f);
                row3.show(0.6f, 0.4f);
                row4.show(0.8f, 0.4f);
                row5.show(1f, 0.4f);
            }
        })));
    }

    /**
     * Fades in the widget alone; the rows and glow are left as they are, so after a hide only the
     * background appears.
     */
    public void showEmpty() {
        clearActions();
        getColor().a = 0f;
        setVisible(true);
        addAction(Actions.alpha(1f, 0.5f));
    }

    /**
     * The glow fades in parallel with the widget. The rows are reset only after the widget is
     * transparent, so they vanish unseen. The trailing Actions.hide then marks the widget
     * invisible.
     */
    public void hide() {
        clearActions();
        glow.clearActions();
        glow.addAction(Actions.alpha(0f, 0.5f));

        addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.run(new Runnable() {

            @Override
            public void run() {
                row1.hide();
                row2.hide();
                row3.hide();
                row4.hide();
                row5.hide();
            }
        }), Actions.hide()));
    }

    /**
     * Reaches the same end state as hide without animation, leaving every alpha at 0 as show
     * expects.
     */
    public void hideNow() {
        clearActions();
        getColor().a = 0f;
        setVisible(false);

        glow.clearActions();
        glow.getColor().a = 0f;

        row1.hide();
        row2.hide();
        row3.hide();
        row4.hide();
        row5.hide();
    }

    /**
     * One line of the table: a caption cell and three value cells separated by 2-pixel dividers.
     */
    public static class Row extends Table {

        private FinishTableItem label1;
        private FinishTableItem label2;
        private FinishTableItem label3;
        private FinishTableItem label4;
        private SRSound blopSound;

        public Row() {
            TextureAtlas atlasByName = SRGame.getInstance().getAtlasByName("Race");
            label1 = new FinishTableItem();
            label2 = new FinishTableItem();
            label3 = new FinishTableItem();
            label4 = new FinishTableItem();

            add(label1).width(415f).growY();
            add(new Image(atlasByName.findRegion("finish_widget_divider"))).width(2f).growY();
            add(label2).width(291f).growY().fillX();
            add(new Image(atlasByName.findRegion("finish_widget_divider"))).width(2f).growY();
            add(label3).width(291f).growY().fillX();
            add(new Image(atlasByName.findRegion("finish_widget_divider"))).width(2f).growY();
            add(label4).width(325f).growY().fillX();

            // Rows start invisible and transparent, which is the state Row.show fades in from.
            setVisible(false);
            getColor().a = 0f;
            blopSound = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
        }

        public FinishTableItem getLabel1() {
            return label1;
        }
        public FinishTableItem getLabel2() {
            return label2;
        }
        public FinishTableItem getLabel3() {
            return label3;
        }
        public FinishTableItem getLabel4() {
            return label4;
        }

        /**
         * The anonymous Action returns true on its first act call, so the sequence runs it once
         * and the sound plays a single time, right when the delay ends. Alpha is not reset here,
         * so calling show on an already opaque row only replays the sound.
         */
        public void show(float delay, float duration) {
            clearActions();
            setVisible(true);
            addAction(Actions.sequence(Actions.delay(delay), new Action() {

                @Override
                public boolean act(float delta) {
                    blopSound.play();
                    return true;
                }
            }, Actions.alpha(1f, duration, Interpolation.sine)));
        }

        public void hide() {
            clearActions();
            setVisible(false);
            getColor().a = 0f;
        }

        /**
         * Preferred size reports the fixed size below, so the enclosing root table gives every row
         * 1289 by 91 whatever its cells contain. Because getWidth and getHeight are overridden
         * too, setSize never changes what these getters return.
         */
        @Override
        public float getPrefWidth() {
            return getWidth();
        }

        @Override
        public float getPrefHeight() {
            return getHeight();
        }

        @Override
        public float getHeight() {
            return 91f;
        }

        @Override
        public float getWidth() {
            return 1289f;
        }

    }

    /**
     * Stacks two fill-parent layers: root holds the number, units and record label, and valueTable
     * holds wrapped caption text. setText shows only the caption; setTime, setSpeed and setValue
     * show only the number layer.
     */
    public static class FinishTableItem extends Table {

        private TextureAtlas raceAtlas;
        private AdaptiveLabel text;
        private AdaptiveLabel value;
        private AdaptiveLabel units;
        private Table root;
        /**
         * The last number stored, even when it is shown as "--". It is -1 after construction, and
         * FinishWidget reads it for its comparisons.
         */
        private float val;
        private AdaptiveLabel newRecordLabel;
        private Image bg;

        public FinishTableItem() {
            this.raceAtlas = SRGame.getInstance().getAtlasByName("Race");
            this.bg = new Image(raceAtlas.findRegion("finish_widget_item_bg_a"));
            bg.setFillParent(true);
            addActor(bg);

            this.text = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    ColorSchema.HEADER_WHITE_COLOR, 32f);
            this.value = AdaptiveLabel.newInstance(SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.HEADER_WHITE_COLOR, 70f);
            this.units = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    ColorSchema.HEADER_WHITE_COLOR, 32f);
            this.newRecordLabel = AdaptiveLabel.newInstance(
                    SRGame.getInstance().getString("L_RACE_RESULT_WIDGET_NEW_RECORD"),
                    SRGame.getInstance().getFontTahoma(), ColorSchema.HEADER_WHITE_COLOR, 24f);

            newRecordLabel.setAlignment(Align.right);

            text.setWrap(true);
            value.setAlignment(Align.bottom);

            Table valueTable = new Table();
            valueTable.add(text).grow().pad(25f);
            valueTable.setFillParent(true);

            root = new Table();
            root.setFillParent(true);
            root.padLeft(25f).padRight(8f);
            root.add(value).expandY().bottom().padBottom(11f);
            root.add(units).padLeft(5f).expandY().bottom().padBottom(18f);
            // The empty expanding cell takes up the spare width, pushing the record label toward
            // the right edge.
            root.add().expand();
            root.add(newRecordLabel).expand();

            addActor(root);
            addActor(valueTable);

            newRecordLabel.setVisible(false);
            // Starts the cell in the "no value" state: it displays "--" and getValue returns -1.
            setValue(-1);
        }

        public void showNewRecord() {
            this.bg.setDrawable(new TextureRegionDrawable(raceAtlas.findRegion("new_record_bg")));
            newRecordLabel.setVisible(true);
            value.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
            units.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
        }

        public void hideNewRecord() {
            // Restores item_bg_a, replacing any background set earlier through setBg.
            this.bg.setDrawable(new TextureRegionDrawable(raceAtlas.findRegion("finish_widget_item_bg_a")));
            newRecordLabel.setVisible(false);
            value.getStyle().fontColor = ColorSchema.FINISH_WHITE_COLOR;
            units.getStyle().fontColor = ColorSchema.FINISH_WHITE_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.FINISH_NEWRECORD_COLOR;
        }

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
            value.getStyle().fontColor = ColorSchema.FINISH_GREEN_COLOR;
            units.getStyle().fontColor = ColorSchema.HEADER_BLUE_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;

        }

        public void setGreenColor() {
            value.getStyle().fontColor = ColorSchema.FINISH_RED_COLOR;
            units.getStyle().fontColor = ColorSchema.HEADER_BLUE_COLOR;
            newRecordLabel.getStyle().fontColor = ColorSchema.HEADER_WHITE_COLOR;
        }

        public void setBg(String name) {
            this.bg.setDrawable(new TextureRegionDrawable(raceAtlas.findRegion(name)));
        }

        public void setText(String text, int alignment) {
            root.setVisible(false);
            this.text.setVisible(true);
            this.text.setText(text);
            this.text.setAlignment(alignment);
        }

        /**
         * Any value at or below zero, including the -1 default, displays "--". The raw value is
         * still stored, so comparisons see it unchanged. setSpeed and setValue follow the same
         * rule and differ only in the SRUtils formatter they use.
         */
        public void setTime(float value) {
            root.setVisible(true);
            this.text.setVisible(false);
            this.val = value;
            if (val <= 0) {
                this.value.setText("--");
            } else {
                this.value.setText(SRUtils.formatFloat3(val));
            }
        }

        public void setSpeed(float value) {
            root.setVisible(true);
            this.text.setVisible(false);
            this.val = value;
            if (val <= 0) {
                this.value.setText("--");
            } else {
                this.value.setText(SRUtils.formatNumber(val));
            }
        }

        public void setValue(float value) {
            root.setVisible(true);
            this.text.setVisible(false);
            this.val = value;
            if (val <= 0) {
                this.value.setText("--");
            } else {
                this.value.setText(SRUtils.formatFloat0(val));
            }
        }

        public float getValue() {
            return this.val;
        }

        public AdaptiveLabel getTextLabel() {
            return text;
        }

        public AdaptiveLabel getValueLabel() {
            return value;
        }

        public void setUnits(String text) {
            this.units.setText(text);
        }
    }
}
