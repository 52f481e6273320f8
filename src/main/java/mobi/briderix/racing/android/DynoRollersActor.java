package mobi.briderix.racing.android;

/**
 * World-side dyno rollers. The physics (CarBody) is attached once the ground exists; after that
 * every update copies the rollers' position and spacing into the data that views read.
 */
public class DynoRollersActor extends BaseContextActor {
    public GameWorld owner;
    public CarBody rollers;
    public final RollersObject data = new DynoRollersData();
    public final DelegatingTaskAction control = new DelegatingTaskAction() {
        @Override
        public void start() {
            if (rollers != null) {
                rollers.brakeWheels();
            }
        }

        @Override
        public void stop() {
            if (rollers != null) {
                rollers.disposeWheels();
            }
        }
    };

    public DynoRollersActor(long id, GameWorld owner) {
        this.owner = owner;
        this.id = id;
        this.actorId = id;
    }

    /**
     * Must run before the first update; the data holds the rollers' place from here on.
     */
    public void attach(CarBody rollers) {
        this.rollers = rollers;
        this.rollers.applyTo(this.data);
    }

    @Override
    public DelegatingTaskAction getContext() {
        return this.control;
    }

    @Override
    public RollersObject getData() {
        return this.data;
    }

    @Override
    public boolean isDestroyed() {
        return this.rollers != null && this.rollers.destroyed;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (this.rollers != null) {
            this.rollers.applyTo(this.data);
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        // Switches the roller motors off; the bodies go with the world.
        if (this.rollers != null) {
            this.rollers.disposeWheels();
            this.rollers.destroyed = true;
        }
    }
}
