/*
 * Wraps a game entity model with paused, highlighted and finished flags plus a start time and a
 * duration, and derives display states from them. Suspended means paused or finished, released is
 * its inverse, hidden means not finished, and locked comes from the model having a price. The
 * Builder subclass is itself a holder whose setters fill these fields and return it for chaining.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

public class ModelHolder<T extends AbstractBaseEntity> {
   public T model;
   public boolean paused;
   public boolean highlighted;
   public boolean finished;
   public long startTime;
   public long duration;

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null && this.getClass() == other.getClass()) {
            ModelHolder holder = (ModelHolder)other;
            if(this.highlighted != holder.highlighted) {
               result = false;
            } else if(this.paused != holder.paused) {
               result = false;
            } else if(this.finished != holder.finished) {
               result = false;
            } else if(this.duration != holder.duration) {
               result = false;
            } else if(!Objects.equals(this.model, holder.model)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public long getDuration() {
      return this.duration;
   }

   public int getLevel() {
      // These delegating getters dereference model, so they need it to be set first.
      return this.model.getEntityId();
   }

   public String getName() {
      return this.model.getIcon();
   }

   public T getModel() {
      return this.model;
   }

   public int getRank() {
      return this.model.getType();
   }

   public Money getState() {
      return this.model.getPrice();
   }

   public long getStartTime() {
      return this.startTime;
   }

   @Override
   public int hashCode() {
      // Unlike equals, which compares models with Objects.equals, hashCode needs a non-null model.
      return (((this.model.hashCode() * 31 + Boolean.hashCode(this.paused)) * 31 + Boolean.hashCode(this.highlighted)) * 31 + Boolean.hashCode(this.finished)) * 31 + Long.hashCode(this.duration);
   }

   public boolean isFinished() {
      return this.finished;
   }

   public boolean isHidden() {
      return !this.isFinished();
   }

   public boolean isHighlighted() {
      return this.highlighted;
   }

   public boolean isLocked() {
      return this.model.hasPrice();
   }

   public boolean isReleased() {
      return this.isSuspended() ^ true;
   }

   public boolean isSuspended() {
      return this.paused || this.finished;
   }

   public boolean isTimed() {
      boolean result;
      // Timed needs released, unlocked, hidden and a positive duration. Example: not paused, not
      // finished, no price and duration 5000 give timed true, so isUsable is false. With duration
      // 0 the holder is not timed and isUsable is true.
      if(this.isReleased() && this.isUnlockedHidden() && this.getDuration() > 0L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean isUnlocked() {
      boolean result;
      if(!this.isLocked()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean isUnlockedHidden() {
      return this.isUnlocked() && this.isHidden();
   }

   public boolean isUnlockedPaused() {
      return this.isUnlocked() && this.isFinished();
   }

   public boolean isUsable() {
      boolean result;
      if(this.isReleased() && !this.isTimed()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The builder extends the holder, so the built object is this same instance. Its setters assign
    * fields directly without any checks.
    */
   public static class Builder<T extends AbstractBaseEntity> extends ModelHolder<T> {
      public ModelHolder.Builder<T> setModel(T model) {
         this.model = model;
         return this;
      }

      public ModelHolder.Builder<T> setHighlighted(boolean highlighted) {
         this.highlighted = highlighted;
         return this;
      }

      public ModelHolder.Builder<T> setFinished(boolean finished) {
         this.finished = finished;
         return this;
      }

      public ModelHolder.Builder<T> setTimes(long startTime, long duration) {
         this.startTime = startTime;
         this.duration = duration;
         return this;
      }

      public ModelHolder.Builder<T> setPaused(boolean paused) {
         this.paused = paused;
         return this;
      }
   }
}
