package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * A spine animation drawn on a car (flashers, strobes): one skeleton built from a CarAtlasHolder,
 * placed by setTransform and mirrored by setFlipped. Subclasses set the skeleton up in setupBundle
 * and pick their animations through getAnimator().
 */
public abstract class VehicleAnimator extends Rope {
    /** Holds no GL state, so every animator can share it. */
    public static final SkeletonRenderer skeletonRenderer = new SkeletonRenderer();

    public CarAtlasHolder holder;
    public CarAtlasHolder.Bundle2 bundle;
    public final Animator animator = new Animator();
    public boolean flipped = false;

    public VehicleAnimator(CarAtlasHolder holder) {
        updateItem(holder);
    }

    /** Plays animations on the current skeleton; does nothing while there is none. */
    public class Animator {
        /** A positive delay queues the animation after the track's current one. */
        public void play(int track, String animationName, boolean loop, float delay) {
            if (bundle == null) {
                return;
            }
            if (delay > 0.0f) {
                bundle.getAnimations().addAnimation(track, animationName, loop, delay);
            } else {
                bundle.getAnimations().setAnimation(track, animationName, loop);
            }
        }
    }

    public Animator getAnimator() {
        return animator;
    }

    /** Called for every new skeleton, before it is first drawn. */
    public void setupBundle(CarAtlasHolder.Bundle2 bundle) {
    }

    /**
     * Builds a new skeleton when the holder changed; returns false (nothing done) for the same
     * holder. The caller applies the flip and the state again after a change.
     */
    public boolean updateItem(CarAtlasHolder holder) {
        if (holder == this.holder) {
            return false;
        }
        this.holder = holder;
        this.bundle = holder != null ? holder.newBundle() : null;
        if (bundle != null) {
            setupBundle(bundle);
        }
        return true;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
        if (bundle != null) {
            Skeleton skeleton = bundle.getDrawables();
            skeleton.setScaleX(Math.abs(skeleton.getScaleX()) * (flipped ? -1.0f : 1.0f));
        }
    }

    /** Places the skeleton at (x, y), turned by degrees. */
    public void setTransform(float x, float y, float degrees) {
        if (bundle != null) {
            Skeleton skeleton = bundle.getDrawables();
            skeleton.setPosition(x, y);
            skeleton.getRootBone().setRotation(degrees);
        }
    }

    @Override
    public void update(float delta) {
        if (bundle == null) {
            return;
        }
        AnimationState state = bundle.getAnimations();
        Skeleton skeleton = bundle.getDrawables();
        state.update(delta);
        state.apply(skeleton);
        skeleton.updateWorldTransform();
    }

    @Override
    public void render(Batch batch) {
        if (bundle != null) {
            skeletonRenderer.draw(batch, bundle.getDrawables());
        }
    }

    /** A skeleton animation takes no forces. */
    @Override
    public void applyForce(float force, float direction, float lag) {
    }
}
