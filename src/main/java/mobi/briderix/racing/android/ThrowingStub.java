/*
 * Placeholder MessageInfo3 whose every method throws NullPointerException, because throw null
 * throws one.
 */
package mobi.briderix.racing.android;

public final class ThrowingStub implements MessageInfo3 {
   @Override
   public final int getCount() {
      throw null;
   }

   @Override
   public final Message2 getInfo() {
      throw null;
   }

   @Override
   public final boolean hasFlag() {
      throw null;
   }
}
