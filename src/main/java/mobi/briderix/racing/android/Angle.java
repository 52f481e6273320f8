/*
 * Abstract angle giving a unit, a label and a full turn of 360; two angles are equal only when
 * getUnit returns the same instance.
 */
package mobi.briderix.racing.android;

public abstract class Angle {
   public abstract ItemAction getUnit();

   public abstract String getLabel();

   public int getFullTurn() {
      return 360;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else {
         return obj instanceof Angle ? ((Angle)obj).getUnit() == this.getUnit() : false;
      }
   }
}
