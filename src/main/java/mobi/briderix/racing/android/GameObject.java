/*
 * Base for objects placed in a game world. It holds the screen services it reads the physics world
 * from, its parent unit, the event bus it exposes, and a flipped flag fixed at construction.
 * Visibility is simply the enabled flag, which starts false.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.World;

import net.engio.mbassy.bus.MBassador;

public abstract class GameObject extends EventDispatcher5 implements PositionedActor {
   public GameUnit parent;
   public ScreenServices level;
   public boolean enabled = false;
   public boolean destroyed = false;
   public final boolean flipped;
   public MBassador<WorldEvent> eventBus;

   public GameObject(ScreenServices level, GameUnit parent, MBassador<WorldEvent> eventBus) {
      // Takes the flipped state from the parent, so parent must not be null here.
      this(level, parent, eventBus, parent.isFlipped());
   }

   @Override
   public ScreenServices getScreen() {
      return this.level;
   }

   public World getWorld() {
      return this.level.getWorld();
   }

   @Override
   public boolean isVisible() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public GameUnit getParent() {
      return this.parent;
   }

   @Override
   public boolean isFlipped() {
      return this.flipped;
   }

   @Override
   public MBassador<WorldEvent> getEventBus() {
      return this.eventBus;
   }

   public GameObject(ScreenServices level, GameUnit parent, MBassador<WorldEvent> eventBus, boolean flipped) {
      this.level = level;
      this.parent = parent;
      this.eventBus = eventBus;
      this.flipped = flipped;
   }
}
