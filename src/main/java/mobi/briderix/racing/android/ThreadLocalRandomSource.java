/*
 * Random source backed by the calling thread's ThreadLocalRandom.
 */
package mobi.briderix.racing.android;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSource2 {
   @Override
   public Random getRandom() {
      ThreadLocalRandom random = ThreadLocalRandom.current();
      Checks2.checkNotNullExpressionValue(random, "current(...)");
      return random;
   }

   @Override
   public int nextIntBetween(int from, int until) {
      // from is inclusive and until is exclusive; ThreadLocalRandom throws
      // IllegalArgumentException when from is not below until.
      return ThreadLocalRandom.current().nextInt(from, until);
   }
}
