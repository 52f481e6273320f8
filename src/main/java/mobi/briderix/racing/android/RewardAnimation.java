package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.Slot;

/**
 * Lays actors out on the slots of one Spine animation. Each attached actor is wrapped in a holder
 * that is added to the owner group; update moves every holder to its slot's bone, so the actors
 * follow the animation. The animation actor itself is added by the caller (build, createView,
 * getActor, getAnimationActor and getGaugeWidget all return it).
 */
public class RewardAnimation {

    /**
     * One actor bound to a slot: the holder's align point sits on the slot's bone, moved by the
     * offset.
     */
    public static class SlotAttachment {
        public final WidgetGroup holder;
        public final String slotName;
        public final int align;
        public final float offsetX;
        public final float offsetY;

        public SlotAttachment(WidgetGroup holder, String slotName, int align, float offsetX, float offsetY) {
            this.holder = holder;
            this.slotName = slotName;
            this.align = align;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }

    public final Group owner;
    public final GaugeWidget animationActor;
    public final Array<SlotAttachment> attachments = new Array<>();

    public RewardAnimation(Group owner, CarAtlasHolder atlasHolder) {
        this.owner = owner;
        this.animationActor = RenderFactory.createBasic(atlasHolder.newBundle());
    }

    /**
     * Sets the animation actor's position, rotation and scale.
     */
    public void setTransform(float x, float y, float rotation, float scaleX, float scaleY) {
        animationActor.setPosition(x, y);
        animationActor.setRotation(rotation);
        animationActor.setScale(scaleX, scaleY);
    }

    public WidgetGroup attachWithOffset(Actor actor, String slotName, int align, float offsetX, float offsetY) {
        WidgetGroup holder = new WidgetGroup(actor);
        holder.setSize(actor.getWidth(), actor.getHeight());
        owner.addActor(holder);
        attachments.add(new SlotAttachment(holder, slotName, align, offsetX, offsetY));
        return holder;
    }

    public WidgetGroup attach(Actor actor, String slotName, int align) {
        return attachWithOffset(actor, slotName, align, 0, 0);
    }

    public WidgetGroup attach(Actor actor, String slotName) {
        return attach(actor, slotName, Align.center);
    }

    public WidgetGroup attachActor(Actor actor, String slotName, int align) {
        return attach(actor, slotName, align);
    }

    public WidgetGroup attachLabel(Actor actor, String slotName) {
        return attach(actor, slotName);
    }

    public WidgetGroup bindText(Actor actor, String slotName) {
        return attach(actor, slotName);
    }

    public GaugeWidget getAnimationActor() {
        return animationActor;
    }

    public GaugeWidget getActor() {
        return animationActor;
    }

    public GaugeWidget getGaugeWidget() {
        return animationActor;
    }

    public GaugeWidget build() {
        return animationActor;
    }

    public GaugeWidget createView() {
        return animationActor;
    }

    /**
     * Places every holder once with the skeleton's current pose, before the first update.
     */
    public void apply() {
        update(0);
    }

    /**
     * Recomputes the bones' world positions and moves every holder onto its slot. A slot missing
     * from the skeleton leaves its holder where it is.
     */
    public void update(float delta) {
        Skeleton skeleton = animationActor.getRenderer();
        skeleton.updateWorldTransform();
        for (SlotAttachment attachment : attachments) {
            Slot slot = skeleton.findSlot(attachment.slotName);
            if (slot == null) {
                continue;
            }
            Bone bone = slot.getBone();
            float x = animationActor.getX() + (bone.getWorldX() - skeleton.getX()) * animationActor.getScaleX();
            float y = animationActor.getY() + (bone.getWorldY() - skeleton.getY()) * animationActor.getScaleY();
            attachment.holder.setPosition(x + attachment.offsetX, y + attachment.offsetY, attachment.align);
        }
    }
}
