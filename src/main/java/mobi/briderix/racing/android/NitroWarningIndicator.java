/*
 * Drives a nitro warning animation from the layer's state on each tick. It blinks while enabled
 * with a positive value, holds full while enabled with no value, and is hidden while disabled.
 */
package mobi.briderix.racing.android;

public class NitroWarningIndicator extends StateDrivenLayer {

    public float phase;
    public float phaseStep;

    public NitroWarningIndicator(int index, ItemSlotTable2 rootGroup) {
        super(4, index, rootGroup);

        this.phase = 0.0f;
        // Step size per tick; a full rise from 0 to 1 takes 34 ticks.
        this.phaseStep = 0.03f;

        // The track is named by the slot index and starts non-looping and fully transparent.
        view.setAnimation(1, "nitro_warning_state" + index, false).setAlpha(0.0f);
    }

    @Override
    public void tick(float delta) {
        WidgetUtils.update(view, state.value, state.base);

        if (state.enabled) {
            if (state.value > 0.0f) {
                // blink: move the phase back and forth between 0 and 1
                phase += phaseStep;
                if (phase >= 1.0f) {
                    phase = 1.0f;
                    phaseStep = -0.03f;
                } else if (phase <= 0.0f) {
                    phase = 0.0f;
                    phaseStep = 0.03f;
                }
            } else {
                phase = 1.0f;
            }
        } else {
            phase = 0.0f;
        }

        // phase is passed as the scale for track 1.
        view.scaleAnimation(1, phase);
    }
}
