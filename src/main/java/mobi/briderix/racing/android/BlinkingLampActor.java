/*
 * Shows a lamp glow over the inherited arrow actor, and switches it between steady on, blinking
 * and off from a progress value. onProgress only chooses the mode. act then flips the glow's
 * visibility every half second while blinking is set. The glow skeleton comes from the atlas
 * already loaded under atlasName in the app's asset manager.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.SkeletonRenderer;

public class BlinkingLampActor extends RotatingArrowActor {

    /**
     * Glow layer added as a child, so it draws and acts together with the lamp.
     */
    public final AnimatedActor2 glowImage;

    public boolean blinking;
    /**
     * Seconds gathered since the last visibility flip.
     */
    public float blinkTimer;
    /**
     * Progress values at or below this, other than exactly zero, make the lamp blink.
     */
    public float blinkThreshold;

    public BlinkingLampActor(float blinkThreshold, String atlasName, SkeletonRenderer callbacks, float width, float height) {
        super(atlasName, callbacks, width, height);

        this.blinkThreshold = blinkThreshold;

        glowImage = WidgetUtils.createAnimatedActor(callbacks,
                (CarAtlasHolder) GameApp.getInstance().getAssetManager().get(atlasName),
                "lamp_glow",
                width, height, false);

        addActor(glowImage);
    }

    @Override
    public void onProgress(float value) {
        // Example with a threshold of 0.3: a value of 0 gives a steady glow, 0.2 blinks, and 0.5
        // hides the glow. The blinking branch leaves visibility as it is, so the blink starts from
        // whatever state the glow is in. Negative values also fall into the blinking branch.
        if (value == 0) {
            blinking = false;
            glowImage.setVisible(true);
        } else if (value <= blinkThreshold) {
            blinking = true;
        } else {
            glowImage.setVisible(false);
            blinking = false;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (blinking) {
            blinkTimer += delta;

            // The timer goes back to zero instead of keeping the excess. With delta 0.2 it reads
            // 0.2, 0.4, then 0.6, so the glow flips every third frame. The timer is not cleared
            // when blinking stops, so a later blink picks up from the leftover time.
            if (blinkTimer > 0.5f) {
                blinkTimer = 0;
                glowImage.setVisible(!glowImage.isVisible());
            }
        }
    }
}
