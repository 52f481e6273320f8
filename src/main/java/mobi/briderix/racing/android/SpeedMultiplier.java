/*
 * Enumerates speed multipliers, each with a stable numeric id and the factor it applies; ids
 * follow declaration order while values do not, so X3 has id 7.
 */
package mobi.briderix.racing.android;

public enum SpeedMultiplier {
   X1(1, 1),
   X2(2, 2),
   X4(3, 4),
   X5(4, 5),
   X10(5, 10),
   X15(6, 15),
   X3(7, 3);

   public final int id;
   public final int value;

   private SpeedMultiplier(int id, int value) {
      this.id = id;
      this.value = value;
   }

   /**
    * Returns a new array on each call, in declaration order, so callers may change it freely.
    */
   public static SpeedMultiplier[] all() {
      return new SpeedMultiplier[]{
              X1, X2, X4, X5, X10, X15, X3
      };
   }

   /**
    * Maps an id back to its constant, for example 3 to X4 with value 4; any id outside 1 to 7
    * throws IllegalArgumentException.
    */
   public static SpeedMultiplier fromId(int id) {
      SpeedMultiplier multiplier;
      switch(id) {
         case 1:
            multiplier = X1;
            break;
         case 2:
            multiplier = X2;
            break;
         case 3:
            multiplier = X4;
            break;
         case 4:
            multiplier = X5;
            break;
         case 5:
            multiplier = X10;
            break;
         case 6:
            multiplier = X15;
            break;
         case 7:
            multiplier = X3;
            break;
         default:
             throw new IllegalArgumentException("Undefined id! " + id);
      }

      return multiplier;
   }

   public int getId() {
      return this.id;
   }

   public int getValue() {
      return this.value;
   }
}
