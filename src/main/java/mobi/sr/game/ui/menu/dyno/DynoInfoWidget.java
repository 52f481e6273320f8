/*
 * Shows live and peak engine readings taken from a connected OBD2 source in a six-row table of
 * label and value pairs drawn over a stretched background image. While started, act polls the
 * source every frame and keeps the highest torque and horsepower seen. It rewrites the value
 * labels at most about four times a second. setStarted(true) zeroes the cached readings so each
 * run measures its own peaks, and connectOBD2 must supply a source before any reading is taken.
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

class DynoInfoWidget extends Container {

    /**
     * Seconds collected since the labels were last refreshed; it goes back to zero once it passes
     * 0.25.
     */
    private float timer;
    private boolean started;

    private OBD2 obd2;
    private Table root;
    private Image background;

    private AdaptiveLabel peakTqLabel;
    private AdaptiveLabel peakTqValue;

    private AdaptiveLabel peakHpLabel;
    private AdaptiveLabel peakHpValue;

    private AdaptiveLabel psiLabel;
    private AdaptiveLabel psiValue;

    private AdaptiveLabel hpLabel;
    private AdaptiveLabel hpValue;

    private AdaptiveLabel tqLabel;
    private AdaptiveLabel tqValue;

    private AdaptiveLabel rpmLabel;
    private AdaptiveLabel rpmValue;

    /**
     * Cached readings from the OBD2 source; the two peak fields only grow until setStarted(true)
     * clears them.
     */
    private float peakTorque;
    private float peakHp;
    private float psi;
    private float hp;
    private float tq;
    private int rpm;

    DynoInfoWidget() {
        this.timer = 0f;
        this.started = false;
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Dyno.pack");
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();
        // All four styles share the Tahoma distance-field font at size 24 and differ only in
        // colour: blue for the two peak rows and boost, then green for hp, yellow for torque and
        // white for rpm.
        AdaptiveLabel.AdaptiveLabelStyle blueFont = new AdaptiveLabel.AdaptiveLabelStyle(
                font, Color.valueOf("65e3fa"), 24);
        AdaptiveLabel.AdaptiveLabelStyle greenFont = new AdaptiveLabel.AdaptiveLabelStyle(
                font, Color.valueOf("44f8d5"), 24);
        AdaptiveLabel.AdaptiveLabelStyle yellowFont = new AdaptiveLabel.AdaptiveLabelStyle(
                font, Color.valueOf("f9f848"), 24);
        AdaptiveLabel.AdaptiveLabelStyle whiteFont = new AdaptiveLabel.AdaptiveLabelStyle(
                font, Color.valueOf("dbf1fe"), 24);

        // The background is added before the table, so it is drawn beneath the rows.
        background = new Image(atlas.findRegion("dyno_info_bg"));

        addActor(background);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        peakTqLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PEAK_TORQUE_LABEL"), blueFont);
        peakTqValue = AdaptiveLabel.newInstance("0", blueFont);
        // Each row has the label padded 25 from the left edge and the value taking the remaining
        // width; row() closes the row.
        root.add(peakTqLabel).pad(5f).left().padLeft(25f);
        root.add(peakTqValue).pad(5f).left().growX().row();

        peakHpLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PEAK_HP_LABEL"), blueFont);
        peakHpValue = AdaptiveLabel.newInstance("0", blueFont);
        root.add(peakHpLabel).pad(5f).left().padLeft(25f);
        root.add(peakHpValue).pad(5f).left().growX().row();

        psiLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_PSI_LABEL"), blueFont);
        psiValue = AdaptiveLabel.newInstance("0", blueFont);
        root.add(psiLabel).pad(5f).left().padLeft(25f);
        root.add(psiValue).pad(5f).left().growX().row();

        hpLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_HP_LABEL"), greenFont);
        hpValue = AdaptiveLabel.newInstance("0", greenFont);
        root.add(hpLabel).pad(5f).left().padLeft(25f);
        root.add(hpValue).pad(5f).left().growX().row();

        tqLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_TORQUE_LABEL"), yellowFont);
        tqValue = AdaptiveLabel.newInstance("0", yellowFont);
        root.add(tqLabel).pad(5f).left().padLeft(25f);
        root.add(tqValue).pad(5f).left().growX().row();

        rpmLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_DYNO_RPM_LABEL"), whiteFont);
        rpmValue = AdaptiveLabel.newInstance("0", whiteFont);
        root.add(rpmLabel).pad(5f).left().padLeft(25f);
        root.add(rpmValue).pad(5f).left().growX().row();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Without a source, or while stopped, nothing is read and the labels keep the last values
        // written.
        if (obd2 != null && isStarted()) {
            psi = obd2.getBoost();
            // Peaks are compared as raw floats, before the truncation applied for display.
            if (peakTorque < obd2.getTorque()) {
                peakTorque = obd2.getTorque();
            }
            if (peakHp < obd2.getHp()) {
                peakHp = obd2.getHp();
            }
            hp = obd2.getHp();
            tq = obd2.getTorque();
            rpm = obd2.getRpm();
            // At 60 fps a delta of about 0.0167 passes 0.25 after roughly 15 to 16 frames, so the
            // labels refresh about four times a second while readings are still cached every
            // frame.
            timer += delta;
            if (timer > 0.25f) {
                timer = 0f;
                updateValues();
            }
        }
    }

    private void updateValues() {
        // The int cast truncates toward zero, so a torque of 123.9 shows as 123; rpm is already an
        // int.
        peakTqValue.setText(String.valueOf((int) peakTorque));
        peakHpValue.setText(String.valueOf((int) peakHp));
        psiValue.setText(String.valueOf((int) psi));
        hpValue.setText(String.valueOf((int) hp));
        tqValue.setText(String.valueOf((int) tq));
        rpmValue.setText(String.valueOf(rpm));
    }

    /**
     * Starting clears the cached readings so the peaks restart from zero; stopping keeps them, and
     * the refresh timer is not reset either way.
     */
    public void setStarted(boolean started) {
        this.started = started;
        if (started) {
            psi = 0f;
            peakTorque = 0f;
            peakHp = 0f;
            hp = 0f;
            tq = 0f;
            rpm = 0;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void connectOBD2(OBD2 obd2) {
        this.obd2 = obd2;
    }

    @Override
    public void layout() {
        super.layout();
        // The image is not a table cell, so it is stretched to the widget's size on each layout.
        background.setSize(getWidth(), getHeight());
    }
}
