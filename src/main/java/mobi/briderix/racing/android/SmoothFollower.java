/*
 * Follows a target car actor with a smoothed copy of its data. Each update blends position, width,
 * x, y and scale toward the target's values, while rotation and height are copied as they are.
 * Callers read the smoothed state through getData.
 */
package mobi.briderix.racing.android;

public class SmoothFollower extends CarActorBase {

    public TrailerState smoothed;
    public final float baseSmoothing;
    public float currentSmoothing = 1f;
    public float smoothing = 1f;

    public float elapsed = 0f;

    public CarActorBase target;


    public SmoothFollower(CarActorBase target) {
        // Uses 0.25 when there is no target or the target is an AchievementStageScreen, and 0.175
        // otherwise.
        baseSmoothing = target == null || target instanceof AchievementStageScreen
                ? 0.25f
                : 0.175f;
        this.target = target;
        this.smoothed = new TrailerState();
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void update(float dt) {
        // After the first second the follower switches to its base smoothing factor.
        elapsed += dt;
        // currentSmoothing starts at 1 and is set only here, so once elapsed passes 1 it stays at
        // baseSmoothing; after that the timer just keeps resetting.
        if (elapsed > 1f) {
            elapsed = 0f;
            this.currentSmoothing = baseSmoothing;

        }

        CarActorBase car = target;
        TrailerDataHolder data = car.getData();
        followTarget(data);
    }

    public void followTarget(TrailerDataHolder data) {
        lerpVector(smoothed.getPosition(), data.getPosition(), currentSmoothing, smoothing);
        smoothed.setWidth(lerp(smoothed.getWidth(), data.getWidth(), currentSmoothing, smoothing));
        smoothed.setX(lerp(smoothed.getX(), data.getX(), currentSmoothing, smoothing));
        smoothed.setY(lerp(smoothed.getY(), data.getY(), currentSmoothing, smoothing));
        smoothed.setScale(lerp(smoothed.getScale(), data.getScale(), currentSmoothing, smoothing));
        smoothed.setRotation(data.getRotation());
        smoothed.setHeight(data.getHeight());
    }

    @Override
    public void dispose() {
        super.dispose();
        if (target != null) {
            // Drops the settings entry under the target's id before the reference is cleared.
            settings.remove(target.getId());
            target = null;
        }
    }

    @Override
    public boolean isDestroyed() {
        // With no target, the follower reports itself as not destroyed.
        if (target != null)
            return target.isDestroyed();
        return false;
    }

    @Override
    public TrailerDataHolder getData() {
        return smoothed;
    }

    @Override
    public EmptyMarker getContext() {
        // Needs a live target; after dispose there is none.
        return target.getContext();
    }
}
