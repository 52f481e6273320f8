/*
 * Table that shows a car's name on its top row and, beneath it, a class badge next to a race-class
 * widget. It can be filled either from a CarModel or from a UserCar, and reset returns all three
 * parts to their empty state.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class CarStatsPanel extends Table {

    /**
     * It starts at the "--" placeholder, which reset restores.
     */
    public final AdaptiveLabel valueLabel = AdaptiveLabel.createColored("--",
            GameApp.getInstance().getUbuntuMediumFont(), Colors.colorRefD7EFFCAlt, 32.0F);

    public final CarClassBadge gaugePanel;
    public final RaceClassWidget badgeWidget;

    public CarStatsPanel() {
        super();

        ScaleContainer valueContainer = new ScaleContainer(this.valueLabel);
        valueContainer.setAlign(Align.left);

        this.gaugePanel = new CarClassBadge(new FontConfig(PaperSize.WIDE).
                setSmoothing(false));
        this.badgeWidget = new RaceClassWidget();

        Table bottomContainer = new Table();
        bottomContainer.add(this.gaugePanel).padTop(10.0f);
        bottomContainer.add(this.badgeWidget).padTop(10.0f).padLeft(10.0f);

        // The name row spans the full width, and row() starts the badge row below it.
        this.add(valueContainer).growX().padBottom(0.0f).row();
        this.add(bottomContainer).left().expandX();
    }

    public void showCarProto(CarModel carProto) {
        String carName = GameApp.getInstance().getCarName(carProto.getId());
        this.valueLabel.setText(carName);
        this.gaugePanel.setCarClass(carProto.getTypeName());
        // Here the race class is fixed to STOCK, whereas showCar reads it from the car.
        this.badgeWidget.setRaceClass(RaceClass.STOCK);
    }

    public void showCar(UserCar userCar) {
        // The name is looked up by the car's base id, not by the id used in showCarProto.
        String carName = GameApp.getInstance().getCarName(userCar.getBaseId());
        this.valueLabel.setText(carName);
        this.gaugePanel.setCarClass(userCar.getTypeName());
        this.badgeWidget.setRaceClass(userCar.getRaceClass());
    }

    @Override
    public void reset() {
        this.valueLabel.setText("--");
        this.gaugePanel.reset();
        this.badgeWidget.reset();
    }

}
