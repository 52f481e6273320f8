/*
 * Adaptive label that remembers the last int it was given, so getValue can return it; setValue
 * stores the number before passing it to the superclass for display. The inner ChangeValueAction
 * is a timed action whose update reassigns the label its current value on each step.
 */
package mobi.sr.game.ui.base;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class IntAdaptiveLabel extends AdaptiveLabel {

    private int value;

    public IntAdaptiveLabel(int value, AdaptiveLabelStyle style) {
        super("", style);
        setValue(value);
    }

    public static IntAdaptiveLabel newInstance(AdaptiveLabelStyle style) {
        return new IntAdaptiveLabel(0, style);
    }

    public static IntAdaptiveLabel newInstance(int value, AdaptiveLabelStyle style) {
        return new IntAdaptiveLabel(value, style);
    }

    @Override
    public void setValue(int value) {
        this.value = value;
        super.setValue(value);
    }

    public int getValue() {
        return this.value;
    }

    public static class ChangeValueAction extends TemporalAction {

        private int dValue = 0;

        @Override
        protected void begin() {

        }

        @Override
        protected void update(float percent) {
            // Assumes the action is attached to an IntAdaptiveLabel; any other actor causes a
            // ClassCastException.
            IntAdaptiveLabel actorl = (IntAdaptiveLabel) getActor();

            actorl.setValue(actorl.getValue());
        }

        @Override
        protected void end() {

        }

        public void setValue(int value) {
            this.dValue = value;
        }

        public int getValue() {
            return this.dValue;
        }
    }
}
