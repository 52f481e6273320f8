/*
 * Legend panel for the dyno graph, with six label and value rows stacked over a nine-patch
 * background from atlas/Dyno.pack. Horsepower rows use color5CABD7, torque rows use colorFDCF52,
 * and the PSI and RPM rows use colorD7EFFC. Each setter writes straight to its row. setPsi also
 * recolors its value by comparing it with the active user's current car config.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class DynoLegend extends Table {

    public LabelValueRow peakHpLabel;
    public LabelValueRow hpLabel;

    public LabelValueRow peakTorqueLabel;
    public LabelValueRow torqueLabel;

    public LabelValueRow psiLabel;
    public LabelValueRow rpmLabel;

    public DynoLegend() {
        GameApp app = GameApp.getInstance();
        TextureAtlas atlas = app.getAtlas("atlas/Dyno.pack");

        peakHpLabel = new LabelValueRow(app.getString("L_DYNO_PEAK_HP_LABEL"), Colors.color5CABD7);
        hpLabel = new LabelValueRow(app.getString("L_DYNO_HP_LABEL"), Colors.color5CABD7);

        peakTorqueLabel = new LabelValueRow(app.getString("L_DYNO_PEAK_TORQUE_LABEL"), Colors.colorFDCF52);
        torqueLabel = new LabelValueRow(app.getString("L_DYNO_TORQUE_LABEL"), Colors.colorFDCF52);

        psiLabel = new LabelValueRow(app.getString("L_DYNO_PSI_LABEL"), Colors.colorD7EFFC);
        rpmLabel = new LabelValueRow(app.getString("L_DYNO_RPM_LABEL"), Colors.colorD7EFFC);

        // The background is added as a plain actor that fills its parent, not as a cell, so it
        // sits behind the rows and does not affect the layout.
        Widget patch = new ImageWidget(atlas.createPatch("dyno_test_graph_legend_bg"));
        patch.setFillParent(true);
        addActor(patch);

        pad(25f);
        // Every row uses expandY and uniformY, so the six rows share the padded height equally and
        // each is centered in its slot.
        add(peakHpLabel).growX().expandY().center().uniformY().row();
        add(hpLabel).growX().expandY().center().uniformY().row();
        add(peakTorqueLabel).growX().expandY().center().uniformY().row();
        add(torqueLabel).growX().expandY().center().uniformY().row();
        add(psiLabel).growX().expandY().center().uniformY().row();
        add(rpmLabel).growX().expandY().center().uniformY().row();
    }

    public void setHp(float value) {
        hpLabel.setValue(value);
    }

    public void setPeakHp(float value) {
        peakHpLabel.setValue(value);
    }

    public void setPeakTorque(float value) {
        peakTorqueLabel.setValue(value);
    }

    public void setPsi(float value) {
        // Looks up the active user's current car on every call, so an active user with a current
        // car must exist when this runs.
        UserCar car = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
        float maxBoost = car.getConfig().spreadB.getValue();

        psiLabel.setValue(value);
        // The comparison is strict. For example, if spreadB is 15, a value of 16 turns colorFD876B
        // and a value of exactly 15 stays colorD7EFFC.
        psiLabel.setValueColor(value > maxBoost ? Colors.colorFD876B : Colors.colorD7EFFC);
    }

    public void setRpm(float value) {
        rpmLabel.setValue(value);
    }

    public void setTorque(float value) {
        torqueLabel.setValue(value);
    }
}
