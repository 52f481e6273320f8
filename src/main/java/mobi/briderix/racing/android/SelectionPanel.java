/*
 * Horizontal strip of toggle buttons, one for each filter type the FilterController reports, kept
 * in step with the controller in both directions. rebuild makes the buttons again from the
 * controller's types. syncSelection, which also runs on each controller notification, enables,
 * disables and checks the buttons to match the controller. onButtonChecked passes a user's toggle
 * back to the controller. Every type the controller reports must have an entry in the buttons map,
 * because syncSelection looks each button up by its key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public class SelectionPanel extends BaseGroup {
   public final FilterController provider;
   public final com.badlogic.gdx.scenes.scene2d.ui.Table table;
   public final com.badlogic.gdx.utils.ObjectMap<String, KeyedItem> buttons = new com.badlogic.gdx.utils.ObjectMap<>();
   public final ButtonGroup<KeyedItem> group = new ButtonGroup<>();

   public SelectionPanel(FilterController provider) {
      // The rounded background fills the panel and ignores touches, so clicks reach the buttons
      // above it.
      RoundedColorDrawable drawable = new RoundedColorDrawable(Colors.color151B31);
      ImageWidget image = new ImageWidget(drawable);
      image.setTouchable(Touchable.disabled);
      image.setFillParent(true);
      this.addActor(image);
      this.table = new com.badlogic.gdx.scenes.scene2d.ui.Table();
      this.table.pad(20.0F).left();
      ToggleableScrollPane pane = new ToggleableScrollPane(this.table);
      pane.setFillParent(true);
      // Only horizontal scrolling is allowed.
      pane.setScrollingDisabled(false, true);
      this.addActor(pane);
      this.provider = provider;
      provider.addListener(this::syncSelection);
      // The buttons are built before the first sync because syncSelection looks each of them up.
      this.rebuild();
      this.syncSelection();
   }

   public final void clearAll() {
      this.buttons.clear();
      this.group.clear();
      this.table.clear();
   }

   public final void rebuild() {
      this.clearAll();
      // This runs right after clearAll, so the group holds 0 buttons and the limit becomes -1,
      // which ButtonGroup treats as no maximum; a minimum of 0 lets every button be unchecked.
      this.group.setMaxCheckCount(this.group.getButtons().size - 1);
      this.group.setMinCheckCount(0);
      EventForwarder24 forwarder = new EventForwarder24(this);
      TabFactory tabs = new TabFactory();
      Iterator iterator = provider.getFilterTypes().iterator();

      while(iterator.hasNext()) {
         String type = (String)iterator.next();
         KeyedItem button = tabs.createTab(type);
         button.addClickHandler(forwarder);
         this.group.add(button);
         this.table.add(button).pad(8.0F).size(116.0F, 116.0F);
         // The map is keyed by the button's own key, and syncSelection matches that key against
         // the controller's type strings.
         this.buttons.put(button.getKey(), button);
      }

      // Packing sizes the table to fit its 116-pixel buttons with 8-pixel padding, so the pane
      // knows how wide the scrollable content is.
      this.table.pack();
   }

   public void removeButton(String type) {
      Iterator iterator = this.table.getChildren().iterator();

      while(iterator.hasNext()) {
         Actor actor = (Actor)iterator.next();
         if (actor instanceof KeyedItem) {
            KeyedItem item = (KeyedItem)actor;
            if (item.getKey().equalsIgnoreCase(type)) {
               this.group.remove(item);
               Cell<Actor> cell = this.table.getCell(actor);
               // The cell is removed along with the actor so the layout does not keep an empty
               // 116-pixel slot where the button was.
               this.table.getCells().removeValue(cell, false);
               this.table.removeActor(actor);
               this.table.invalidate();
               this.table.pack();
               // Only the first button whose key matches, ignoring case, is removed.
               break;
            }
         }
      }

   }

   public void setOptions(Array<String> names) {
      this.provider.setTypesAndNotify(names, false);
      this.rebuild();
      // The buttons for the new types are built before this notification, whose listener call to
      // syncSelection looks them up.
      this.provider.refreshAndNotify();
   }

   public final void syncSelection() {
      // Unchecking everything first means only the controller's active types end up checked.
      this.group.uncheckAll();
      Iterator iterator = provider.getFilterTypes().iterator();

      String type;
      while(iterator.hasNext()) {
         type = (String)iterator.next();
         this.buttons.get(type).setDisabled(false);
      }

      // The order is fixed: first every type is enabled, then the unavailable ones are disabled,
      // then the active ones are checked. A type that is both unavailable and active ends up
      // disabled and checked.
      iterator = provider.getUnavailable().iterator();

      while(iterator.hasNext()) {
         type = (String)iterator.next();
         this.buttons.get(type).setDisabled(true);
      }

      iterator = provider.getActiveIterable().iterator();

      while(iterator.hasNext()) {
         type = (String)iterator.next();
         this.buttons.get(type).setChecked(true);
      }

   }

   public static void onButtonChecked(SelectionPanel panel, Object object) {
      KeyedItem button = (KeyedItem)object;
      // A checked button toggles its key in the controller, and an unchecked button deselects it.
      if (button.isChecked()) {
         panel.provider.toggle(button.getKey());
      } else {
         panel.provider.deselect(button.getKey());
      }

   }
}
