package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

/**
 * Picks the track of a long race started from the race window: one of the long-race tracks
 * (CarConfigurator.sharedIds), chosen at random for every race.
 */
public class TrackIdResolver {
    public final User user;
    public final RaceStartParams params;

    public TrackIdResolver(User user, RaceStartParams params) {
        this.user = user;
        this.params = params;
    }

    public int resolve() {
        return CarConfigurator.sharedIds[MathUtils.random(CarConfigurator.sharedIds.length - 1)];
    }
}
