package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.AnimationState;

/**
 * Shows an upgrade slot and plays the blueprint craft effect over it. The effect is the spine
 * animation that UpgradeScreen loads as "upgrade_slot/upgrade_slot#upgrade_slot/blueprints_upgrade";
 * it is hidden until show() and again once the animation completes.
 */
public class CraftEffectView extends Table {
    public static final String EFFECT_ASSET = "upgrade_slot/upgrade_slot#upgrade_slot/blueprints_upgrade";

    public final UpgradeSlotView3<?> slotView;
    public final GaugeWidget effect;

    public CraftEffectView(UpgradeSlotView3<?> slotView) {
        this.slotView = slotView;
        CarAtlasHolder holder = GameApp.getInstance().getAssetManager().get(EFFECT_ASSET);
        this.effect = RenderFactory.createBasic(holder.newBundle());
        this.effect.setFillParent(true);
        this.effect.setVisible(false);

        add(slotView).grow();
        addActor(effect);

        effect.addGaugeData(new AnimationState.AnimationStateAdapter() {
            @Override
            public void complete(AnimationState.TrackEntry entry) {
                effect.setVisible(false);
            }
        });
    }

    /**
     * The listener hears the start, the events and the end of each craft animation.
     */
    public void setListener(AnimationState.AnimationStateListener listener) {
        effect.addGaugeData(listener);
    }

    /**
     * Plays the craft animation of the effect skeleton once.
     */
    public void show() {
        Array<Animation> animations = effect.config.getSkinData().getAnimations();
        effect.setVisible(true);
        effect.createGauge(0, animations.first().getName(), false);
    }
}
