package mobi.briderix.racing.android;

public enum FuelType {
   FUEL;

   /**
    * Returns a new array on each call.
    */
   public static FuelType[] getAll() {
      return new FuelType[]{FUEL};
   }
}
