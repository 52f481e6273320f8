/*
 * Auth task that always succeeds at once: fetch echoes the data it was given, subscribe delivers a
 * new empty SocialAuthData, and setActive is ignored.
 */
package mobi.briderix.racing.android;

public class StubResponder extends SocialAuthTask {
   public StubResponder(AvatarConfig config) {
      super(BuildFlavor.STUB, config);
   }

   @Override
   public void fetch(SocialAuthData data, RaceResultAdapter callback) {
      callback.onSuccess(data);
   }

   @Override
   public void setActive(boolean active) {
   }

   @Override
   public void subscribe(RaceResultAdapter callback) {
      callback.onSuccess(new SocialAuthData());
   }
}
