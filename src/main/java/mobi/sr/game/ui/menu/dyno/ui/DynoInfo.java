/*
 * Shows a panel that compares a saved dyno test with the current one: the car name, then peak
 * horsepower and peak torque in two value columns, plus a save button. The constructor builds one
 * root table in three visual rows and layers the background images under it as free actors.
 * setupSavedTest fills the saved column. setupCurrentTest fills the current column and keeps the
 * test so the save button can send it. A save click shows a loading overlay on a GameStage and
 * asks the controller to save; the reply is applied and the button is then disabled. layout places
 * the save button by hand, outside the table's cells.
 */
package mobi.sr.game.ui.menu.dyno.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.dyno.DynoTest;

public class DynoInfo extends Table {

    /**
     * Text cell drawn over the textfield background: bg is a free actor with fill-parent, so it
     * stretches behind the laid-out label instead of taking a grid cell of its own.
     */
    private static class Label extends Table {

        private Image bg;
        private AdaptiveLabel label;

        private Label(AdaptiveLabel.AdaptiveLabelStyle style) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

            bg = new Image(atlas.findRegion("data_table_textfield_bg"));
            bg.setFillParent(true);
            addActor(bg);

            label = AdaptiveLabel.newInstance(style);
            add(label).grow();
        }

        public static Label newInstance(AdaptiveLabel.AdaptiveLabelStyle style) {
            return new Label(style);
        }

        /**
         * Same as the one-argument factory, but also sets the initial text, as the row captions
         * need.
         */
        public static Label newInstance(String text, AdaptiveLabel.AdaptiveLabelStyle style) {
            Label table = new Label(style);
            table.label.setText(text);
            return table;
        }

        public void setText(String text) {
            label.setText(text);
        }
    }

    /**
     * Value cell with a large number followed by a smaller units text, both starting as "--" until
     * a test is shown. setValue and setUnits return this so they chain, as in setupSavedTest.
     */
    private static class TestValueLabel extends Table {

        private Image bg;
        private AdaptiveLabel value;
        private AdaptiveLabel units;

        public TestValueLabel() {

            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

            bg = new Image(atlas.findRegion("data_table_textfield_bg"));
            bg.setFillParent(true);
            addActor(bg);

            value = AdaptiveLabel.newInstance("--",
                    SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                    ColorSchema.DYNO_WHITE_COLOR, 60f);
            units = AdaptiveLabel.newInstance("--",
                    SRGame.getInstance().getFontTahoma(),
                    ColorSchema.DYNO_BLUE_COLOR, 25f);

            // Both cells expand vertically and sit at the bottom; units are padded 15 from the
            // bottom against 10 for the value, so the smaller text sits 5 units higher.
            add(value).expandY().bottom().padBottom(10f).padRight(2f);
            add(units).expandY().bottom().padBottom(15f).padLeft(2f);
        }

        public TestValueLabel setValue(String value) {
            this.value.setText(value);
            return this;
        }

        public TestValueLabel setUnits(String value) {
            this.units.setText(value);
            return this;
        }
    }

    /**
     * The test last passed to setupCurrentTest, possibly null; the save listener reads it at click
     * time and does nothing while it is null.
     */
    private DynoTest currentTest;

    /**
     * Image actor that draws the panel background; setBackground swaps its drawable instead of
     * using Table's own background.
     */
    private Image background;
    private Table root;
    private AdaptiveLabel carName;
    private AdaptiveLabel savedLabel;
    private AdaptiveLabel currentLabel;

    private Label peakHpLabel;
    private TestValueLabel peakHpValue;
    private Label peakTqLabel;
    private TestValueLabel peakTqValue;
    private TestValueLabel currentPeakHpValue;
    private TestValueLabel currentPeakTqValue;

    private SRTextButton saveButton;

    public DynoInfo() {
        TextureAtlas atlas = SRGame.getInstance().getAtlas(
                "atlas/Dyno.pack");
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
        // All four styles share one font and differ only in colour and size; defaultStyle is used
        // for the row captions and whiteLabelStyle for the header row.
        AdaptiveLabel.AdaptiveLabelStyle defaultStyle = new AdaptiveLabel.AdaptiveLabelStyle(fontTahoma,
                Color.valueOf("65e3fa"), 20f);
        AdaptiveLabel.AdaptiveLabelStyle yellowLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                fontTahoma, Color.valueOf("00fe96"), 25f);
        AdaptiveLabel.AdaptiveLabelStyle greenLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                fontTahoma, Color.valueOf("ee7af9"), 25f);
        AdaptiveLabel.AdaptiveLabelStyle whiteLabelStyle = new AdaptiveLabel.AdaptiveLabelStyle(
                fontTahoma, Color.valueOf("dbf1fe"), 22f);

        // Background
        background = new Image(atlas.findRegion("dyno_info_bg"));
        background.setFillParent(true);
        // Children draw in the order they are added: background, then table frame, then the root
        // content, and the save button last so it is on top.
        addActor(background);

        // Table
        Image tableBg = new Image(atlas.findRegion("data_table_bg"));
        tableBg.setFillParent(true);
        addActor(tableBg);

        // table root
        root = new Table();
        // pad takes top, left, bottom, right: 14, 23, 32, 19 keep the content inside the frame
        // image, anchored to the top.
        add(root).growX().expand().pad(14f, 23f, 32f, 19f).top();
        // Labels
        carName = AdaptiveLabel.newInstance(whiteLabelStyle);
        savedLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_SAVED_DYNO_TEST").toUpperCase(),
                whiteLabelStyle);
        currentLabel = AdaptiveLabel.newInstance(SRGame.getInstance()
                .getString("L_CURRENT_DYNO_TEST").toUpperCase(),
                whiteLabelStyle);
        peakHpLabel = Label.newInstance(SRGame.getInstance()
                .getString("L_DYNO_PEAK_HP_LABEL").toUpperCase(), defaultStyle);
        peakHpValue = new TestValueLabel();
        peakTqLabel = Label.newInstance(SRGame.getInstance()
                .getString("L_DYNO_PEAK_TORQUE_LABEL").toUpperCase(), defaultStyle);
        peakTqValue = new TestValueLabel();
        currentPeakHpValue = new TestValueLabel();
        currentPeakTqValue = new TestValueLabel();

        // Setup labels
        savedLabel.setWrap(true);
        currentLabel.setWrap(true);
        peakHpLabel.padLeft(20f);
        peakTqLabel.padLeft(20f);

        // line 1
        Table line1 = root;
        // Empty 9-wide cell that matches the colour-marker column of the rows below, so the header
        // columns line up with them.
        line1.add().width(9f);
        line1.add(carName).padLeft(20f).height(68f).grow().minWidth(216f);
        line1.add(new Image(atlas.findRegion("data_table_divider")))
                .width(2f);
        line1.add(savedLabel).padLeft(10f).padRight(20f).grow().minWidth(156f);
        line1.add(new Image(atlas.findRegion("data_table_divider")))
                .width(2f);
        line1.add(currentLabel).padLeft(10f).padRight(20f).grow().minWidth(156f);
        line1.row();

        // line 2
        Table line2 = root;
        // An empty cell followed by row() adds a spacer row whose 5 bottom padding separates the
        // lines.
        line2.add().padBottom(5f).row();

        line2.add(new Image(atlas.findRegion("data_table_mark_cyan")))
                .width(9f);
        line2.add(peakHpLabel).grow().left().height(68f);
        line2.add(new Image(atlas.findRegion("data_table_divider")))
                .width(2f);
        line2.add(peakHpValue).grow().center();
        line2.add(new Image(atlas.findRegion("data_table_divider")))
                .width(2f);
        line2.add(currentPeakHpValue).grow().center();

        line2.row();

        // line 3
        Table line3 = root;
        line3.add().padBottom(5f).row();

        line3.add(new Image(atlas.findRegion("data_table_mark_yellow")))
                .width(9f);
        line3.add(peakTqLabel).grow().left().height(68f);
        line3.add(new Image(atlas.findRegion("data_table_divider")))
                .width(2f);
        line3.add(peakTqValue).grow().center();
        line3.add(new Image(atlas.findRegion("data_table_divider")))
                .width(2f);
        line3.add(currentPeakTqValue).grow().center();
        line3.row();
        // Trailing spacer row under the torque line.
        line3.add().padBottom(5f).row();

        // Save button
        SRTextButton.TextButtonStyle saveButtonStyle = new SRTextButton.TextButtonStyle();
        saveButtonStyle.fontSize = 25f;
        saveButtonStyle.font = SRGame.getInstance().getFontCenturyGothicRegular();
        saveButtonStyle.fontColor = ColorSchema.DYNO_WHITE_COLOR;
        saveButtonStyle.up = new TextureRegionDrawable(
                atlas.findRegion("button_dyno_save_test_up"));
        saveButtonStyle.down = new TextureRegionDrawable(
                atlas.findRegion("button_dyno_save_test_down"));
        saveButtonStyle.disabled = new TextureRegionDrawable(
                atlas.findRegion("button_dyno_save_test_disabled"));
        // Added as a free actor rather than a cell, so the table grid ignores it and layout()
        // positions it.
        saveButton = new SRTextButton(SRGame.getInstance()
                .getString("L_SAVE_DYNO_TEST").toUpperCase(), saveButtonStyle);
        addActor(saveButton);

        // Runs after saveButton exists, since the listener is attached to it.
        addListeners();
    }

    /**
     * The passed drawable goes onto the fill-parent background Image, so it keeps its place under
     * the table frame image.
     */
    @Override
    public void setBackground(Drawable background) {
        this.background.setDrawable(background);
    }

    /**
     * With a test, fills the car name and the saved column: maxHp and maxTorque are formatted with
     * formatFloat0, and unit strings are wrapped in parentheses, e.g. "(" + hp string + ")". With
     * null, only the saved column is reset to "--" with empty units; the car name keeps its
     * previous text.
     */
    public void setupSavedTest(DynoTest savedTest) {
        if (savedTest != null) {
            savedLabel.setText(SRGame.getInstance()
                    .getString("L_SAVED_DYNO_TEST").toUpperCase());

            carName.setText(SRGame.getInstance().getCarName(
                    savedTest.getCarId()));
            peakHpValue
                    .setValue(SRUtils.formatFloat0(savedTest.getMaxHp()))
                    .setUnits(
                            "("
                                    + SRGame.getInstance().getString(
                                            "L_ENGINE_UPGRADE_HP") + ")");
            peakTqValue
                    .setValue(SRUtils.formatFloat0(savedTest.getMaxTorque()))
                    .setUnits(
                            "("
                                    + SRGame.getInstance().getString(
                                            "L_ENGINE_UPGRADE_TORQUE") + ")");
        } else {
            savedLabel.setText(SRGame.getInstance()
                    .getString("L_SAVED_DYNO_TEST").toUpperCase());
            peakHpValue.setValue("--").setUnits("");
            peakTqValue.setValue("--").setUnits("");
        }
    }

    /**
     * Mirrors setupSavedTest for the current column, but also stores the test for saving. Both
     * methods write carName, so the car name shown comes from whichever of them last ran with a
     * non-null test.
     */
    public void setupCurrentTest(DynoTest currentTest) {
        this.currentTest = currentTest;
        if (currentTest != null) {
            carName.setText(SRGame.getInstance().getCarName(
                    currentTest.getCarId()));
            currentLabel.setText(SRGame.getInstance()
                    .getString("L_CURRENT_DYNO_TEST").toUpperCase());

            currentPeakHpValue
                    .setValue(SRUtils.formatFloat0(currentTest.getMaxHp()))
                    .setUnits(
                            "("
                                    + SRGame.getInstance().getString(
                                            "L_ENGINE_UPGRADE_HP") + ")");
            currentPeakTqValue
                    .setValue(SRUtils.formatFloat0(currentTest.getMaxTorque()))
                    .setUnits(
                            "("
                                    + SRGame.getInstance().getString(
                                            "L_ENGINE_UPGRADE_TORQUE") + ")");
            // A current test enables saving; with null the button stays visible but is disabled.
            saveButton.setDisabled(false);
            saveButton.setVisible(true);
        } else {
            currentLabel.setText(SRGame.getInstance()
                    .getString("L_CURRENT_DYNO_TEST").toUpperCase());
            currentPeakHpValue.setValue("--").setUnits("");
            currentPeakTqValue.setValue("--").setUnits("");
            saveButton.setDisabled(true);
            saveButton.setVisible(true);
        }
    }

    /**
     * Subscribes to save-button events; a save is sent only when there is a current test and the
     * panel sits on a GameStage.
     */
    private void addListeners() {
        saveButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object source, int event, Object... args) {

                // event 1 is the button click
                if (event == 1 && DynoInfo.this.currentTest != null) {

                    // Captured as final so the server-reply callback can hide the loading overlay
                    // on the same stage.
                    final Stage stage = DynoInfo.this.getStage();

                    // Off a GameStage the click has no effect: no loading overlay and no save
                    // request.
                    if (stage != null && stage instanceof GameStage) {
                        ((GameStage) stage).showLoading(SRGame.getInstance()
                                .getString("L_SAVING"));

                        // Sends the test object held at click time; the reply arrives later
                        // through the GdxPackListener.
                        SRGame.getInstance().getController()
                                .saveDynoTest(DynoInfo.this.currentTest, new GdxPackListener() {

                            @Override
                            public void onReceive(Pack pack) {
                                ((GameStage) stage).hideLoading();
                                // The loading overlay is already hidden by this point, whether or
                                // not handling succeeds. The button is disabled only when
                                // handleUpdateDyno does not throw, so after a GameException it
                                // stays enabled for another try.
                                try {
                                    SRGame.getInstance().getController()
                                            .handleUpdateDyno(pack);
                                    saveButton.setDisabled(true);
                                } catch (GameException e) {
                                    ((GameStage) stage).handleGameException(e);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void layout() {
        super.layout();
        // Runs after the table layout. Puts the button 10 from the right edge and 25 from the
        // bottom; e.g. a width of 500 and a button width of 200 give x = 290.
        saveButton.setPosition(getWidth() - saveButton.getWidth() - 10f, 25f);
    }
}
