/*
 * Shows the level a car requires in one bordered card, starting with level 1 at construction.
 * updateForCar hides the whole panel for a null car. Otherwise it rewrites the label and shows the
 * card only when the car's level is above the active user's level.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CarLevelRequirementPanel extends Table {

   public BorderedCard requirementBar;
   public AdaptiveLabel levelLabel;

   public CarLevelRequirementPanel() {
      GameApp app = GameApp.getInstance();
      this.pad(10f);
      this.levelLabel = AdaptiveLabel.createColored(
            String.format(app.getString("L_EXTEND_CAR_INFO_REQ_LEVEL"), 1),
            app.getUbuntuRegularFont(),
            Color.valueOf("e29e91"), 32f);
      this.requirementBar = new BorderedCard(levelLabel);
      this.add(requirementBar).height(94f).growX();
      this.pack();
   }

   public void setBarActive(boolean active) {
      requirementBar.setSelected(active);
   }

   public void updateForCar(CarModel model) {
      if (model == null) {
         this.setVisible(false);
         return;
      }
      this.setVisible(true);
      this.levelLabel.setText(String.format(
            GameApp.getInstance().getString("L_EXTEND_CAR_INFO_REQ_LEVEL"), model.getLevel()));
      // Equal levels hide the card: a level-5 car for a level-5 user gives 5 > 5, which is false.
      this.requirementBar.setVisible(model.getLevel() > GameApp.getInstance().getActiveUser().getLevel());
      this.requirementBar.setSelected(true);
   }
}
