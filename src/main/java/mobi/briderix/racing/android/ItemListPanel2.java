/*
 * Builds a two-row table with a colour grid across the top and a paint-area picker filling the
 * space below. At construction it loads three paint lists from PartRegistry, and showLevel1 to
 * showLevel3 swap which list the grid displays. A colour pick is paired with the picker's
 * currently selected paint and passed to the listener, and area picks are passed on as they are.
 * Until setListener is called, both kinds of event are dropped.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public class ItemListPanel2 extends Table {
  public PaintColorPicker itemGrid;
  public PaintPanel3 itemPicker;
  public List<BaseColorContainer> level1Items;
  public List<BaseColorContainer> level2Items;
  public List<BaseColorContainer> level3Items;
  public Listener2 listener;

/**
 * Receives paint and area selections from the panel.
 * */
public interface Listener2{
  void onPaintSelected(PaintAction action, BaseColorContainer color);
  void onAreaSelected(PaintPanel3.PaintArea area);
}

  public ItemListPanel2() {

    // The lambdas read panel.listener when an event fires, not when they are created, so a
    // listener set later still receives events.
    ItemListPanel2 panel=this;
    this.level1Items=PartRegistry.getInstance().getPaints(1);
    this.level2Items=PartRegistry.getInstance().getPaints(2);
    this.level3Items=PartRegistry.getInstance().getPaints(3);

    this.itemGrid=new PaintColorPicker();
    this.itemPicker=new PaintPanel3();

       // The picked colour alone does not make the event; the paint action comes from whatever the
       // picker has selected at that moment.
       PaintColorPicker.ColorSelectedListener listener=(color)-> {
         ItemListPanel2.Listener2 listener1 = panel.listener;
         if (listener1 != null) {
          listener1.onPaintSelected(panel.itemPicker.getSelectedPaint(),color);
         }
       };


   itemGrid.setListener(listener);

   itemPicker.setSelectionListener((area)-> {
    ItemListPanel2.Listener2 listener1 = panel.listener;
    if (listener1 != null) {
      listener1.onAreaSelected(area);
    }
   });

   // The grid stretches only horizontally, while the picker takes all remaining width and height.
   this.add(itemGrid).growX().row();
   this.add(itemPicker).grow();

   // Sizes the table to the preferred size of both children.
   this.pack();

}

  public void resetSelections() {
    itemGrid.layoutSelection();
    itemPicker.updateFramePosition();
}

  /**
   * All three level methods end here, replacing the grid's contents with the given list.
   */
  public void showItems(List<BaseColorContainer> items) {
    itemGrid.setColors(items);
}

  public void setMultiSelect(boolean value) {
    itemPicker.setFullMode(value);
}

  public void setListener(ItemListPanel2.Listener2 listener) {
    this.listener = listener;
}

  public void showLevel1() {
    this.showItems(this.level1Items);
}

  public void showLevel2() {
    this.showItems(this.level2Items);
}

  public void showLevel3() {
    this.showItems(this.level3Items);
}

}
