package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.esotericsoftware.spine.SkeletonRenderer;

/**
 * Collection of utilities for widgets.
 */
public class WidgetUtils {

    public static AnimatedActor2 createAnimatedActor(
            SkeletonRenderer callback, CarAtlasHolder holder, String animName,
            float width, float height, boolean loop) {

        // Each actor gets its own fresh bundle from the holder.
        AnimatedActor2 result = new AnimatedActor2(holder.newBundle(), callback);
        result.setAnimation(0, animName, loop);
        result.setScaledSize(width, height);

        return result;
    }

    /**
     * Finds the first region attachment of the skeleton's slots whose name starts with namePrefix
     * and fills out with its bounds.
     */
    public static boolean fitRegions(String namePrefix, Skeleton skeleton, Rectangle out) {
        Array<RegionAttachment> regions = new Array<RegionAttachment>();
        for (Slot slot : skeleton.getSlots()) {
            if (slot.getAttachment() instanceof RegionAttachment) {
                regions.add((RegionAttachment) slot.getAttachment());
            }
        }
        return positionByNamePrefix(namePrefix, regions, out);
    }

    /**
     * Sets rectangle position by region name starting with a given parameter. It tries to retrieve
     * some properties from the name.
     */
    public static boolean positionByNamePrefix(String namePrefix, Array<RegionAttachment> regions, Rectangle out) {
        // The first region whose name starts with the prefix wins, so region order matters.
        for (RegionAttachment region : regions) {
            if (region.getName().startsWith(namePrefix)) {
                applySizeFromName(region, out);
                return true;
            }
        }

        return false;
    }

    /**
     * Moves track 0 to value as a share of max (clamped to 0..1).
     */
    public static void update(AnimatedActor2 actor, float value, float max) {
        actor.scaleAnimation(0, MathUtils.clamp(value / max, 0, 1));
    }

    /**
     * Shifts animated actor to given time.
     */
    public static boolean approachTime(AnimatedActor2 actor, float target, float step) {
        final float current = actor.getAnimationState().getCurrent(0).getTrackTime();
        // The time snaps to the target once it is within step, so it never oscillates. For
        // example, from 0.3 toward 1 with step 0.25 it goes 0.55, 0.8, then 1.
        if (MathUtils.isEqual(current, target, step)) {
            actor.getAnimationState().getCurrent(0).setTrackTime(target);
            return true;
        } else {
            final float ts = current +
                    (current < target ? step : -step);
            // Time is clamped at 0 only, not at the animation duration.
            actor.getAnimationState().getCurrent(0).setTrackTime(Math.max(0, ts));
            return false;
        }
    }

    /**
     * Same stepping as approachTime, applied to track 0's mix time.
     */
    public static boolean approachMixTime(AnimatedActor2 actor, float target, float step) {
        final float current = actor.getAnimationState().getCurrent(0).getMixTime();
        if (MathUtils.isEqual(current, target, step)) {
            actor.getAnimationState().getCurrent(0).setMixTime(target);
            return true;
        } else {
            final float ts = current +
                    (current < target ? step : -step);
            actor.getAnimationState().getCurrent(0).setMixTime(Math.max(0, ts));
            return false;
        }
    }

    /**
     * Shifts animated actor to given scale position. A scale is a fraction that represents an
     * animation time.
     */
    public static boolean approachScale(AnimatedActor2 actor, float target, float step) {
        final float animTime = actor.getAnimationState().getCurrent(0).getTrackTime();
        final float animDuration = actor.getAnimationState().getCurrent(0).getAnimation().getDuration();

        // Time becomes a 0..1 fraction of the duration; a zero duration gives a non-finite
        // fraction.
        float scale = MathUtils.norm(0, animDuration, animTime);
        if (scale > target) {
            scale -= step;
            if (scale <= target) {
                scale = target;
            }
        } else if (scale < target) {
            scale += step;
            if (scale >= target) {
                scale = target;
            }
        }

        // After clamping, a target outside 0..1 is never reached, so the method keeps returning
        // false.
        scale = MathUtils.clamp(scale, 0, 1);
        actor.scaleAnimation(0, scale);
        return scale == target;
    }

    /**
     * Runs the actor's animation speed times as fast: its own act already advanced it by delta,
     * so this adds the remaining (speed - 1) * delta.
     */
    public static void updateFlow(AnimatedActor2 actor, float speed, float delta) {
        actor.getAnimationState().update(delta * (speed - 1f));
    }

    /**
     * Checks if one or more slot contains mesh attachment.
     */
    public static boolean hasMeshAttachment(CarAtlasHolder.Bundle2 bundle) {
        // The scan stops at the first slot in draw order that holds a mesh attachment.
        final Array<Slot> slots = bundle.getDrawables().getDrawOrder();
        for (int i = 0; i < slots.size; ++i) {
            final Slot slot = slots.get(i);
            if (slot.getAttachment() instanceof MeshAttachment) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes width and height from a region name and updates a rectangle.
     */
    public static void applySizeFromName(RegionAttachment region, Rectangle bounds) {
        final String name = region.getName();
        // Tokens starting with w or h set the size. For example, "btn_w120_h40" at (300, 200)
        // gives 120×40 at (240, 180). A non-numeric token such as "hover" throws
        // NumberFormatException.
        final String[] parts = name.split("_");
        for (String part : parts) {
            if (part.startsWith("w")) {
                bounds.width = Float.parseFloat(part.replace("w", ""));
            } else if (part.startsWith("h")) {
                bounds.height = Float.parseFloat(part.replace("h", ""));
            }
        }

        // The region position is treated as the rectangle's center.
        bounds.x = region.getX() - bounds.width * 0.5f;
        bounds.y = region.getY() - bounds.height * 0.5f;
    }
}
