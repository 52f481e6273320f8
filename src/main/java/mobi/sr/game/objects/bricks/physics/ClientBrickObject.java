/*
 * Client-side brick object whose update does nothing and whose getData and getControl return null.
 */
package mobi.sr.game.objects.bricks.physics;

public class ClientBrickObject extends BrickObject {

   @Override
   public void update(float delta) {

   }

   @Override
   public IBrickData getData() {
      return null;
   }

   @Override
   public BrickControl getControl() {
      return null;
   }

}
