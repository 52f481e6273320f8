/*
 * Holds what is needed to put one actor into a table cell: the column span, a button container,
 * the actor and two cell setup callbacks. Each longer constructor first calls the shorter one and
 * then replaces that one's default. So defaultSetup starts as SentinelHolder.getEmpty() and
 * cellSetup starts as a callback that makes the cell grow.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;

public class CellConfig {
   public int span;
   public Actor actor;
   public SoundButtonContainer group;
   public Callbacks.ValueCallback<Cell> defaultSetup;
   public Callbacks.ValueCallback<Cell> cellSetup;

   public CellConfig(int span, SoundButtonContainer group, Actor actor) {
      this.defaultSetup = SentinelHolder.getEmpty();
      // In libGDX, Cell.grow lets the cell expand and fill both ways; this applies when no
      // cellSetup is passed.
      this.cellSetup = (callback) -> {
         callback.grow();
      };
      this.span = span;
      this.group = group;
      this.actor = actor;
   }

   public CellConfig(int span, SoundButtonContainer group, Actor actor, Callbacks.ValueCallback<Cell> defaultSetup) {
      this(span, group, actor);
      this.defaultSetup = defaultSetup;
   }

   public CellConfig(int span, SoundButtonContainer group, Actor actor, Callbacks.ValueCallback<Cell> defaultSetup, Callbacks.ValueCallback<Cell> cellSetup) {
      this(span, group, actor, defaultSetup);
      this.cellSetup = cellSetup;
   }

   public Callbacks.ValueCallback<Cell> getCellSetup() {
      return this.cellSetup;
   }

   public Callbacks.ValueCallback<Cell> getDefaultSetup() {
      return this.defaultSetup;
   }

   public int getSpan() {
      return this.span;
   }

   public Actor getActor() {
      return this.actor;
   }

   public SoundButtonContainer getGroup() {
      return this.group;
   }
}
