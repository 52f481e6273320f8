package mobi.briderix.racing.android;

/**
 * What a finished race left on a car, handed to UserCar.onTuning: the car and track, the place,
 * the wear (or the nitro left) and the engine's damage state.
 */
public class RaceStatus {
    public final long carId;
    public final long trackId;
    public final float place;
    public final float wear;
    public final MarketEngine.DamageState damage;

    public RaceStatus(long carId, long trackId, float place, float wear, MarketEngine.DamageState damage) {
        this.carId = carId;
        this.trackId = trackId;
        this.place = place;
        this.wear = wear;
        this.damage = damage;
    }
}
