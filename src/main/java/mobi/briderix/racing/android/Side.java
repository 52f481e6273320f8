/*
 * Two sides. all() returns a new array holding both on every call.
 */
package mobi.briderix.racing.android;

public enum Side {
   LEFT,
   RIGHT;
   
   public static Side[] all(){
	   return new Side[]{LEFT, RIGHT};
   }
}
