/*
 * On/off setting whose tick passes its current state value to the view's scaleAnimation.
 */
package mobi.briderix.racing.android;

public class RepeatingTask extends OnOffSettingBase {
   public RepeatingTask(ItemSlotTable2 table) {
      super(11, table);
   }

   @Override
   public void tick(float delta) {
      this.view.scaleAnimation(0, this.state.value);
   }
}
