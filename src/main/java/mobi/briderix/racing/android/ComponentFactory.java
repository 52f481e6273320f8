/*
 * Builds game components for a user from its garage and update listener. Each factory call creates
 * new objects. createSensor wraps the garage in a StoreAdapter, createSolver wraps a new sensor,
 * and createBody, createMotor and createBrake each build their own solver, so no sensor or solver
 * is shared between components. The settings objects are the user's own update listener.
 */
package mobi.briderix.racing.android;

public class ComponentFactory {
    public static ItemSource2 createSensor(User user) {
        return new StoreAdapter(user.getGarage());
    }

    public static ValueSyncer createMotor(User user) {
        return new ValueSyncer(getSettingsBuilder(user), createSolver(user));
    }

    public static ResultCallback11 createCollider(User user) {
        return new ActivityEventListener(user);
    }

    public static BodyComponent createBody(User user) {
        return new BodyComponent(createSensor(user), getSettings(user), createSolver(user));
    }

    public static Identified getSettings(User user) {
        return user.getUpdateListener();
    }

    public static Identified.MutableIdentified getSettingsBuilder(User user) {
        return user.getUpdateListener();
    }

    public static LongConverter createSolver(User user) {
        return new CarSelector2(createSensor(user));
    }

    public static TimestampDispatcher createBrake(User user) {
        return new TimestampDispatcher(getSettingsBuilder(user), createSolver(user));
    }
}
