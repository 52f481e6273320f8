/*
 * Shows a cargo name and a capacity/load pair side by side in a fixed 302×98 panel over a rounded
 * dark background. Each setter stores its value, calls update and returns this, so calls can be
 * chained. update rewrites both labels from the stored fields, so the view always matches the
 * latest values.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;
import com.badlogic.gdx.utils.Align;

public class CargoPanel extends Table {

    public AdaptiveLabel valueLabel;
    public AdaptiveLabel nameLabel;
    public String cargoName;

    public int capacity;

    public int load;

    public CargoPanel() {
        ImageWidget panelBackground = new ImageWidget(RoundedColorDrawable.createUniform(Colors.color111829CC, 6.0f));
        // Filling the parent keeps the background covering the whole panel; as a loose actor it
        // takes no table cell.
        panelBackground.setFillParent(true);
        addActor(panelBackground);
        this.valueLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuCondensedFont(), Colors.colorD7EFFC, 42.0f);
        this.valueLabel.setAlignment(Align.center);
        this.nameLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.color82BBDA, 30.0f);
        this.nameLabel.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(this.nameLabel);
        // The name sits in a 150-wide cell through the ScaleContainer, the value in a 136-wide
        // cell; both cells expand and center.
        add(wrapper).width(150.0f).expand().center();
        add(this.valueLabel).width(136.0f).expand().center();
        setCargoName(GameApp.getInstance().getString("L_CARGO"));
        update();
    }

    public CargoPanel setCargoName(String cargoName) {
        this.cargoName = cargoName;
        update();
        return this;
    }

    public CargoPanel setCapacity(int capacity) {
        this.capacity = capacity;
        update();
        return this;
    }

    public CargoPanel setLoad(int load) {
        this.load = load;
        update();
        return this;
    }

    /**
     * Width and height are hard-coded and the preferred sizes return them, so parents always allot
     * 302×98 whatever size is set.
     */
    @Override
    public float getHeight() {
        return 98.0f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 302.0f;
    }

    public void update() {
        this.nameLabel.setText(this.cargoName);
        // Capacity is passed first and load second to the slash formatter.
        this.valueLabel.setText(GameUtils.getSlashFormat().formatWithIntPair(this.capacity, this.load));
    }
}
