/*
 * Defines a yes-or-no check about paint. BoughtCondition asks its provider for the current
 * PaintState on every call and is satisfied only for PAINT_BOUGHT.
 */
package mobi.briderix.racing.android;

public abstract class PaintCondition {

    public abstract boolean isSatisfied();

    public static class BoughtCondition extends PaintCondition {

        public final FunctionHolder<PaintState> provider;

        public BoughtCondition(FunctionHolder<PaintState> provider) {
            this.provider = provider;
        }

        @Override
        public boolean isSatisfied() {
            final PaintState state = provider.invoke();
            return state == PaintState.PAINT_BOUGHT;
        }
    }
}
