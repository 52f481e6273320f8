/*
 * Each tick passes the state's rankProgress to the view's scaleAnimation at index 0, ignoring
 * delta.
 */
package mobi.briderix.racing.android;

public class AnimatedActor extends ItemSlotHandler {

   public AnimatedActor(ItemSlotTable2 table) {
      super(22, table);
   }

   @Override
   public void tick(float delta) {
      this.view.scaleAnimation(0, this.state.rankProgress);
   }
}
