/*
 * Builds RaceStartParams for a race type and car, then runs a handler registered for that type.
 * Only LONG_RACE has a handler, and it sets a resolved track id. Any other type falls back to
 * rejectResult, which throws, so createResult completes only for long races.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

public class RaceResultBuilder {
  public final User environment;
  public final ObjectMap<RaceType2, Callbacks.ValueCallback<RaceStartParams>> handlers = new ObjectMap<>();

  public RaceResultBuilder(User environment) {
    this.environment = environment;
    this.handlers.put(mobi.briderix.racing.android.RaceType2.LONG_RACE, p -> finishResult(p));
  }

  public final void rejectResult(RaceStartParams p) {
    throw new RuntimeException("Not implements");
  }

  public final void finishResult(RaceStartParams p) {
    p.setTrackId(new TrackIdResolver(GameApp.getInstance().getActiveUser(), p).resolve());
  }

  public RaceStartParams createResult(RaceType2 type, UserCar car) {
    RaceStartParams p = new RaceStartParams();
    p.setType(type);
    p.setCarId(car.getId());
    p.setUserSig(car.toBytes());
    p.setRewardMultiple(ProviderFactory5.createWrapper(type).getValue());
    // For unregistered types, ObjectMap.get returns the supplied default, which is rejectResult.
    handlers.get(type, (Callbacks.ValueCallback<RaceStartParams>) m -> rejectResult(m)).invoke(p);

    return p;
  }
}
