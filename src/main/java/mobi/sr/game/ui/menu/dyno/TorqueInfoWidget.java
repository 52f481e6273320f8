/*
 * Shows a dyno run's rpm, torque and power as text rows over a background image, refreshed each
 * frame from an OBD2 source. connectOBD2 supplies the source and setStarted switches refreshing
 * on. act reads the values only while both are set, and with showPeaks it also folds each reading
 * into running maxima that setStarted(true) clears.
 */
package mobi.sr.game.ui.menu.dyno;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.utils.SRUtils;

/**
 * Live rpm, torque and power readout of a dyno run, read from the car's OBD2 while started. The
 * large variant also keeps the peak torque and power of the run.
 */
class TorqueInfoWidget extends Container {

    /**
     * Null until connectOBD2 is called; act skips refreshing while it is null or started is false,
     * so the labels keep their last text.
     */
    private OBD2 obd2;
    private boolean started = false;
    private final boolean showPeaks;

    /**
     * Running maxima that start at 0 and are only ever raised; e.g. torque readings 120, 180, 150
     * leave 180.
     */
    private float maxTorque;
    private float maxHp;

    private AdaptiveLabel rpmValue;
    private AdaptiveLabel torqueValue;
    private AdaptiveLabel hpValue;
    /**
     * These are null unless showPeaks is set, which is why act touches them only under that flag.
     */
    private AdaptiveLabel maxTorqueValue;
    private AdaptiveLabel maxHpValue;

    private Image background;
    private Table root;

    TorqueInfoWidget(float fontSize, boolean showPeaks) {
        super();
        this.showPeaks = showPeaks;

        final TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");
        background = new Image(atlas.findRegion("dyno_info_bg"));
        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        final DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        final AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(
                font, Color.valueOf("65e3fa"), fontSize);

        rpmValue = addRow("L_DYNO_RPM_LABEL", style);
        torqueValue = addRow("L_DYNO_TORQUE_LABEL", style);
        hpValue = addRow("L_DYNO_HP_LABEL", style);
        if (showPeaks) {
            maxTorqueValue = addRow("L_DYNO_PEAK_TORQUE_LABEL", style);
            maxHpValue = addRow("L_DYNO_PEAK_HP_LABEL", style);
        }
        // The empty expanding cell spans both columns and takes up the leftover height, which
        // keeps the rows packed at the top.
        root.add().colspan(2).expand();
    }

    private AdaptiveLabel addRow(String nameKey, AdaptiveLabel.AdaptiveLabelStyle style) {
        AdaptiveLabel name = AdaptiveLabel.newInstance(SRGame.getInstance().getString(nameKey), style);
        // Value labels show "--" until the first refresh of a started run.
        AdaptiveLabel value = AdaptiveLabel.newInstance("--", style);
        root.add(name).pad(5.0f).left().padLeft(25.0f);
        // The value cell grows to fill the row's width, and row() ends the line, so each call adds
        // one name/value row. Only the value label is returned, for act to update.
        root.add(value).pad(5.0f).padLeft(25.0f).left().growX().row();
        return value;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!started || obd2 == null) {
            return;
        }
        float torque = obd2.getTorque();
        float hp = obd2.getHp();
        rpmValue.setText(SRUtils.formatFloat0(obd2.getRpm()));
        torqueValue.setText(SRUtils.formatFloat0(torque));
        hpValue.setText(SRUtils.formatFloat0(hp));
        if (showPeaks) {
            maxTorque = Math.max(maxTorque, torque);
            maxHp = Math.max(maxHp, hp);
            maxTorqueValue.setText(SRUtils.formatFloat0(maxTorque));
            maxHpValue.setText(SRUtils.formatFloat0(maxHp));
        }
    }

    /**
     * Starting a run clears the peaks of the previous one.
     */
    public void setStarted(boolean started) {
        this.started = started;
        if (started) {
            maxTorque = 0;
            maxHp = 0;
        }
    }

    public void connectOBD2(OBD2 obd2) {
        this.obd2 = obd2;
    }

    @Override
    public void layout() {
        super.layout();
        // The background is a direct child rather than a table cell, so it has to be sized by hand
        // to cover the whole widget.
        background.setSize(getWidth(), getHeight());
    }
}
