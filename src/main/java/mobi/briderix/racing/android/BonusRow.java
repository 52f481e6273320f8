/*
 * Shows a boost figure and icon in a car info row when the car's engine has a default part and
 * resolves to a known intake bonus. bind first runs the parent binding. applyBonus then resolves
 * the bonus through getBonusType, picks an icon for the turbo or charger type, and passes the
 * horsepower difference to showBonus. showBonus places the icon and sub-value into the row's
 * cells.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BonusRow extends CarInfoItem3 {
  public final ImageWidget icon = new ImageWidget();

  public BonusRow(GarageCarInfo stats) {
    super(stats);
    icon.setColor(Colors.colorAEF678);
  }

  @Override
  public void bind(CarModel carModel) {
    super.bind(carModel);

    // A null model gets only the parent binding, since applyBonus reads from the model.
    if (carModel == null) {
      return;
    }

    applyBonus(carModel);
  }

  public final IntakeBonus getBonusType(CarModel carModel) {
    final MarketEngine engine = EngineDatabase.getEngine(carModel.getEngineId());
    // No bonus (null) when the engine id is unknown or the engine has no default part.
    if (engine == null || !engine.hasAnyDefaultPart()) {
      return null;
    }

    return IntakeRegistry.getById(engine.getWestGateId());
  }

  public final void showBonus(float percent, String iconName) {
    setSubValueVisible(true);
    final TextureRegion region =
        GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion(iconName);
    final TextureRegionDrawable drawable = new TextureRegionDrawable(region);
    icon.setDrawable(drawable);

    expandCell.setActor(icon).size(25f, 22f).padLeft(10f).left().expandX();
    spacerCell.setActor(subValueHolder).padLeft(10f);
    subValueLabel.getStyle().fontColor = Colors.colorAEF678;
    // Rounded to a whole number, so 12.6 shows as (+13).
    subValueLabel.setText(String.format("(+%d)", Math.round(percent)));
  }

  public final void applyBonus(CarModel carModel) {
    final IntakeBonus bonus = getBonusType(carModel);

    if (bonus == null) {
      return;
    }

    // Base hp minus configured hp; for example, 250 and 230 give 20.
    final float maxBonus = carModel.getBaseHp() - carModel.getConfig().getHp();
    final String iconName;
    switch (bonus.getIntakeType()) {
      case WG_TURBO:
        iconName = "icon_turbo_bonus";
        break;
      case WG_CHARGER:
        iconName = "compressor_icon";
        break;
      default:
        return;
    }

    showBonus(maxBonus, iconName);
  }
}
