/*
 * A garage panel that slides between a purchased-items pane and a shop pane and moves a selection
 * frame onto the chosen slot. The constructor wires the view-model listeners: selection-type
 * changes slide the panes, item and id changes update their contents, and the selected slot drives
 * the frame. Sliding depends on pane heights that only layout sets. A change that arrives before
 * the first layout is therefore stored and replayed without animation once layout runs.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ItemTabPanel extends WidgetGroup {
   public static class PanelConfig {
      public Drawable background;
      public PurchasedItemWidget.ItemParams itemConfig;
   }
   
   public final PurchasedItemWidget itemPane;
   public final ShopItemsList shopPane;
   public final PaddedActor selectionFrame;
   public Runnable pendingTransition;
   public boolean laidOut;
   
   public ItemTabPanel(
      GarageViewModel viewModel,
      SlotActorFactory catalog,
      PanelConfig config,
      SkinAccess skinAccess) {
      // The background is added before the panes so it draws behind them.
      setupBackground(config);
      itemPane = new PurchasedItemWidget(catalog, config.itemConfig, skinAccess);
      shopPane = new ShopItemsList(catalog, skinAccess);
      selectionFrame = new PaddedActor(
         skinAccess.getTintedDrawable("atlas/Common.pack", "selection_frame"),
         230, 230, 5, 5);
      addActor(itemPane);
      addActor(shopPane);
      viewModel.getSelectionType().replaceListener((newState) -> {
         if (laidOut) {
            animateToState(newState, 0.25F);
         } else {
            // not laid out yet: apply the state without animation on the next layout
            pendingTransition = () -> animateToState(newState, 0.0F);
         }
      });
      viewModel.getCurrentItemId().replaceListener(itemPane::setItemId);
      viewModel.getPurchasedIds().replaceListener(itemPane::updateCount);
      viewModel.getShopIds().replaceListener(shopPane::setItemCount);
      viewModel.getSelectedSlot().replaceListener(this::onStateChanged);
   }
   
   public static PanelConfig createConfig(
      SkinAccess skinAccess,
      Callbacks callbacks,
      FunctionHolder<Boolean> useTeaserInvoker) {
      PanelConfig config = new PanelConfig();
      config.background = skinAccess.getTextStyle("131B3D");
      config.itemConfig = PurchasedItemWidget.createParams(skinAccess, callbacks, useTeaserInvoker);
      return config;
   }
   
   public final void animateToState(
      GarageViewModel.ItemSource source,
      float duration) {
      // Clearing running actions stops a half-finished slide from competing with the new one.
      // Touch stays disabled on both panes until the visible pane has arrived.
      itemPane.clearActions();
      shopPane.clearActions();
      itemPane.setTouchable(Touchable.disabled);
      shopPane.setTouchable(Touchable.disabled);
      switch (source) {
         case CURRENT_ITEM:
         case PURCHASED_ITEMS:
            // The chosen pane moves to the origin and then accepts touches for its children. The
            // other pane slides down by its own height, out of view, and stays untouchable.
            itemPane.addAction(Actions.sequence(
               Actions.moveTo(0, 0, duration),
               Actions.touchable(Touchable.childrenOnly)));
            shopPane.addAction(Actions.moveTo(0, -shopPane.getHeight(), duration));
            break;
         case SHOP_ITEMS:
            itemPane.addAction(Actions.moveTo(0, -itemPane.getHeight(), duration));
            shopPane.addAction(Actions.sequence(
               Actions.moveTo(0, 0, duration),
               Actions.touchable(Touchable.childrenOnly)));
            break;
      }
   }
   
   public void setupBackground(PanelConfig config) {
      Widget background = new ImageWidget(config.background);
      background.setFillParent(true);
      addActor(background);
   }
   
   public final void onStateChanged(GarageViewModel.SelectedItem newState) {
      // A null selection hides the frame by removing it from its parent.
      if (newState == null) {
         selectionFrame.remove();
         return;
      }
      switch (newState.getSource()) {
         case CURRENT_ITEM:
            itemPane.moveActorIn(selectionFrame);
            break;
         case PURCHASED_ITEMS:
            itemPane.animateToSlot(newState.getIndex(), selectionFrame);
            break;
         case SHOP_ITEMS:
            shopPane.animateToSlot(newState.getIndex(), selectionFrame);
            break;
      }
   }
   
   @Override
   public void layout() {
      super.layout();
      itemPane.setSize(getWidth(), getHeight());
      shopPane.setSize(getWidth(), getHeight());
      // The flag is set only after sizing, so the replayed transition reads the new heights.
      laidOut = true;
      Runnable pending = pendingTransition;
      if (pending != null) {
         pendingTransition = null;
         pending.run();
      }
   }
}
