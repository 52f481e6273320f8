/*
 * Base for an indexed slot that wraps one actor. Subclasses supply the actor, a per-frame tick and
 * a state setter taking an int type. The base moves the actor, stores the owning EffectParams, and
 * offers onTick as an empty hook.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class UiSlot {

   public final int index;
   public EffectParams state;

   public UiSlot(int index) {
      this.index = index;
   }

   public abstract void setSlotState(int type);

   public abstract Actor getActor();

   public abstract void tick(float delta);

   public void onTick(float delta) {}

   public void setPosition2(float x, float y) {
      getActor().setPosition(x, y);
   }

   public void setOwner(EffectParams effect) {
      this.state = effect;
   }
}
