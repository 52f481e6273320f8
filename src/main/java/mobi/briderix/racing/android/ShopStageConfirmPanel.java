/*
 * Confirmation panel that centers a localized message above a 5-by-2 CarStatsPanel2 grid with
 * 60-by-50 cells. applyStage passes a Money value to that grid's replaceCar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class ShopStageConfirmPanel extends Table {
   public AdaptiveLabel messageLabel;
   public CarStatsPanel2 stageSelector;

   public ShopStageConfirmPanel() {
      this.messageLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_SHOP_STAGE_CONFIRM_MSG_4"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 30.0F);
      this.messageLabel.setAlignment(Align.center);
      CarStatsPanel2.ComparisonStyle comparisonStyle = CarStatsPanel2.ComparisonStyle.createMedium();
      comparisonStyle.cellWidth = 60.0F;
      comparisonStyle.cellHeight = 50.0F;
      this.stageSelector = CarStatsPanel2.create(comparisonStyle);
      this.stageSelector.setGridSize(5, 2, true);
      Table contentTable = new Table();
      // growX lets the message span the content width, and row() starts a new row so the grid sits
      // below the message with 20 units of spacing.
      contentTable.add(this.messageLabel).growX().row();
      contentTable.add(this.stageSelector).space(20.0F).expandX().center();
      this.add(contentTable).expand().center();
   }

   public void applyStage(Money stage) {
      this.stageSelector.replaceCar(stage);
   }
}
