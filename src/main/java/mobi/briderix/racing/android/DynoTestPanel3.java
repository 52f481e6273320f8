/*
 * Shows peak horsepower and torque for a saved dyno result next to a newly measured one, and lets
 * the player save the new one. baseDyno holds the saved result and compareDyno the candidate.
 * Every setter calls update(), which refreshes both comparison rows and enables the save button
 * only while a candidate exists. A click submits the candidate through the game session, and
 * DynoTestLoadCallback then makes it the base and clears it, which disables the button again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;

public class DynoTestPanel3 extends Table {

    public DynoTestResult baseDyno;
    public DynoTestResult compareDyno;
    public SoundButtonContainer saveButton;
    public DynoComparisonTable peakHpLabel;
    public DynoComparisonTable peakTorqueLabel;

    public DynoTestPanel3() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas dynoAtlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

        Buttons.ButtonStyle buttonStyle = new Buttons.ButtonStyle();

        NinePatchDrawable up = new NinePatchDrawable(atlas.createPatch("button_up"));
        buttonStyle.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        NinePatchDrawable disabledDrawable = new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TiledDrawable disabledStateDrawable = new TiledDrawable(atlas.findRegion("button_stroke"));

        // The disabled look stacks the button background with a tiled stroke, inset by 8 at the
        // bottom and 4 at each side.
        buttonStyle.disabled = new DrawableGroup(new Drawable[]{
                disabledDrawable,
                new PaddedDrawable(disabledStateDrawable)
                        .setBottom(8f)
                        .setLeft(4f)
                        .setRight(4f)
        });

        buttonStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        buttonStyle.fontSize = 32.0f;
        buttonStyle.fontColor = Colors.color252424;
        buttonStyle.downFontColor = Colors.colorD7EFFC;
        buttonStyle.disabledFontColor = Colors.color7D9DBA;
        buttonStyle.up = up;
        saveButton = Buttons.create(GameApp.getInstance().getString("L_SAVE_DYNO_TEST"), buttonStyle);
        // Starts disabled because no candidate exists yet.
        saveButton.setDisabled(true);

        peakHpLabel = new DynoComparisonTable(GameApp.getInstance().getString("L_DYNO_PEAK_HP_LABEL"), GameApp.getInstance().getString("L_PROPERTY_UNIT_HP_ADD"), Colors.color5CABD7);
        peakTorqueLabel = new DynoComparisonTable(GameApp.getInstance().getString("L_DYNO_PEAK_TORQUE_LABEL"), GameApp.getInstance().getString("L_ENGINE_UPGRADE_TORQUE"), Colors.colorFDCF52);

        Table middleTable = new Table();
        middleTable.defaults().space(20.0f);
        middleTable.pad(30.0f);
        middleTable.add(peakHpLabel).grow().uniformY().row();
        // A 4-unit-high bar separates the horsepower and torque rows, and uniformY gives both rows
        // the same height.
        middleTable.add(new ImageWidget(new RoundedColorDrawable(Colors.color0C1542))).grow().height(4.0f).row();
        middleTable.add(peakTorqueLabel).grow().uniformY().row();

        Table table = new Table();
        ImageWidget legend = new ImageWidget(dynoAtlas.createPatch("dyno_test_legend_bg"));
        legend.setFillParent(true);
        table.addActor(legend);
        table.add(middleTable).grow().row();
        // The negative pads let the button cell reach 8 past the bottom and 4 past each side of
        // the table's content area.
        table.add(saveButton).height(98.0f).padBottom(-8.0f).padRight(-4.0f).padLeft(-4.0f).growX().row();
        add(table).grow();


        bindTestAction();
    }

    /**
     * Clicks without a compare result do nothing. The stage is cast to BaseScreen2, so this panel
     * must sit on a BaseScreen2 stage.
     */
    private void bindTestAction() {
        saveButton.addClickHandler(o -> {
            if (compareDyno == null) {
                return;
            }

            BaseScreen2 screen = (BaseScreen2) getStage();
            screen.showLoading(null);
            // The same screen is passed twice; DynoTestLoadCallback uses it for showResult and
            // hideOverlay.
            GameApp.getInstance().getGameSession().submitDyno(compareDyno, new DynoTestLoadCallback(this, screen, screen));
        });
    }

    public void setCompareDyno(DynoTestResult compareDyno) {
        this.compareDyno = compareDyno;
        update();
    }

    public void setBaseDyno(DynoTestResult baseDyno) {
        this.baseDyno = baseDyno;
        update();
    }

    /**
     * Each side is filled independently, and a missing result passes -1 to both rows. With a base
     * but no candidate, the saved values are shown and the current side gets -1.
     */
    public void update() {
        if (baseDyno != null) {
            peakHpLabel.updateSaved(baseDyno.getMaxHp());
            peakTorqueLabel.updateSaved(baseDyno.getMaxTorque());
        } else {
            peakHpLabel.updateSaved(-1);
            peakTorqueLabel.updateSaved(-1);
        }

        if (compareDyno != null) {
            peakHpLabel.updateCurrent(compareDyno.getMaxHp());
            peakTorqueLabel.updateCurrent(compareDyno.getMaxTorque());
        } else {
            peakHpLabel.updateCurrent(-1);
            peakTorqueLabel.updateCurrent(-1);
        }

        saveButton.setDisabled(compareDyno == null);
    }
}
