package mobi.briderix.racing.android;

/**
 * The user's current car: the car whose id the settings hold, after the solver has checked that
 * id (CarSelector2 keeps an available car and otherwise picks the top-rated available one).
 */
public class BodyComponent {
    public final ItemSource2 sensor;
    public final Identified settings;
    public final LongConverter solver;

    public BodyComponent(ItemSource2 sensor, Identified settings, LongConverter solver) {
        this.sensor = sensor;
        this.settings = settings;
        this.solver = solver;
    }

    public UserCar getChassis() {
        return sensor.getById(solver.convert(settings.getId()));
    }
}
