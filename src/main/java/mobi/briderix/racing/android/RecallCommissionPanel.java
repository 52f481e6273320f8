/*
 * scene2d table where the player picks a quantity on a counter and sees the commission for it, the
 * item's effective market commission times the chosen quantity. setRecallItem must run before any
 * counter change, since refreshDetails reads recallItem's market.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RecallCommissionPanel extends Table {
   public CarStatsPanel2 detailsView;
   public CounterWidget buyWindow;
   public AdaptiveLabel hintLabel;
   public AdaptiveLabel infoLabel;
   public GameSettings2 recallItem;

   public RecallCommissionPanel() {
      // Starts from the medium comparison style and sets 32 by 28 cells.
      CarStatsPanel2.ComparisonStyle style = CarStatsPanel2.ComparisonStyle.createMedium();
      style.cellWidth = 32.0F;
      style.cellHeight = 28.0F;
      this.detailsView = CarStatsPanel2.create(style);
      this.infoLabel = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_MARKET_RECALL_COMMISSION_INFO"), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorRefD7EFFCAlt2, 32.0F);
      AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
      labelStyle.fontColor = Colors.color0F1533;
      labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
      labelStyle.fontSize = 24.0F;
      this.hintLabel = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_MARKET_BUY_WINDOW_HINT"), labelStyle);
      this.buyWindow = CounterWidget.create();
      // Quantity has a lower bound of 1; the upper bound is set per item in setRecallItem.
      this.buyWindow.setMinValue(1);
      this.pad(20.0F);
      Table table = new Table();
      table.add(this.infoLabel).padRight(10.0F).growX();
      table.add(this.detailsView).expand().row();
      // Three rows: info text beside the details view, then the counter, then the hint.
      this.add(table).padLeft(100.0F).padRight(100.0F).padBottom(20.0F).expand().left().row();
      this.add(this.buyWindow).expand().center().row();
      this.add(this.hintLabel).expandX().top();
      this.pack();
      this.bindListeners();
   }

   private void bindListeners() {
      // Each counter change recomputes the shown total.
      this.buyWindow.setListener((it) -> {
         this.refreshDetails();
      });
   }

   public int getSelectedIndex() {
      return this.buyWindow.getValue();
   }

   public void setSelectedIndex(int index) {
      this.buyWindow.setValue(index);
   }

   public void setRecallItem(GameSettings2 recallItem) {
      this.recallItem = recallItem;
      // The upper bound follows the item's count; the value is reset to 1 and the total refreshed
      // explicitly.
      this.buyWindow.setMaxValue(recallItem.getCount());
      this.setSelectedIndex(1);
      this.refreshDetails();
   }

   public void refreshDetails() {
      // A commission of 50 with quantity 3 shows 150.
      Money money = this.recallItem.getMarket().getEffectiveCommission().multiplyBy(this.getSelectedIndex());
      this.detailsView.replaceCar(money);
   }
}
