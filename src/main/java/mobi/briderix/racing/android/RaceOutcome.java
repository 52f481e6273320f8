package mobi.briderix.racing.android;

/**
 * Race outcomes, each with a fixed integer code.
 */
public enum RaceOutcome {
   NONE(0),
   WIN(1),
   LOST(2),
   DRAW(3),
   ;

   public int value;

   RaceOutcome(int val) {
      this.value = val;

   }
   public static RaceOutcome[] valuesCopy(){
      return new RaceOutcome[]{
         NONE,WIN,LOST,DRAW
      };
   }
   
   /**
    * Scans every constant in turn; an unknown code such as 7 or -1 maps to NONE rather than
    * failing.
    */
   public static RaceOutcome fromValue(int val) {
      for(RaceOutcome en:values()) {
         if (en.getValue() == val) return en;
      }
      return NONE;
   }
   public int getValue(){
      return value;
   }
}
