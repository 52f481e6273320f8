/*
 * FixedItem that returns itself from getNode, always reports active and defers toString to
 * FixedItem.
 */
package mobi.briderix.racing.android;

public final class TrueFlaggedNode extends FixedItem implements EmptyMarker {
   @Override
   public TrueFlaggedNode getNode() {
      return this;
   }

   @Override
   public boolean isActive() {
      return true;
   }

   @Override
   public String toString() {
      return super.toString();
   }
}
