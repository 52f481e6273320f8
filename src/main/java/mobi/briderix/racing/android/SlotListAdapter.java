/*
 * Virtualised row of slot actors that are borrowed from a factory when shown and returned to it
 * when removed, all placed at y=10.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SlotListAdapter extends VirtualizedRow {
   public final SlotActorFactory slotFactory;
   public final GarageViewModel.ItemSource slotCallback;

   public SlotListAdapter(SlotActorFactory slotFactory, GarageViewModel.ItemSource slotCallback) {
      super(230.0F, 32.0F, 10.0F);
      this.slotFactory = slotFactory;
      this.slotCallback = slotCallback;
   }

   @Override
   public void onActorRemoved(int index, Actor actor) {
      // The cast requires the factory to hand out BadgeGroup actors.
      this.slotFactory.free((BadgeGroup)actor);
   }

   @Override
   public Actor createActor(int index) {
      Actor actor = this.slotFactory.obtain(index, this.slotCallback);
      actor.setY(10.0F);
      return actor;
   }

   public void layoutSlot(int index, Vector2 position) {
      position.x = this.getItemX(index);
      position.y = 10.0F;
   }

   /**
    * Clears the current actors before moving to the new slot, so the actors are rebuilt through
    * createActor.
    */
   public void selectIndex(int index) {
      this.clearActors();
      this.setSlot(index);
   }
}
