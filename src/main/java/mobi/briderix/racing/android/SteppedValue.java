/*
 * Moves an observable value one unit per step() call until a signed step budget runs out. Each
 * step also adjusts a running offset and recomputes the tier the value falls in. Callers can
 * observe value, offset and tier through their properties.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

// Steps a value towards a target one unit at a time, tracking the tier it falls in.
public class SteppedValue {
	public final MutableValue<Integer> value;
	public final MutableValue<Integer> offset;
	public final MutableValue<Tier> current;
	public final boolean hasLimit;
	public int remaining;

	public SteppedValue(int startValue, int targetValue) {
		// A negative start value is clamped to 0.
		this.value = new ObservableValueImpl<>(Math.max(startValue, 0), 1);
		this.offset = new ObservableValueImpl<>(0, 1);
		this.current = new ObservableValueImpl<>(1);
		this.remaining = targetValue;
		// The sign of targetValue sets the direction. For example, -3 means three downward steps,
		// and hasLimit is false.
		this.hasLimit = targetValue >= 0;
		updateCurrent();
	}

	public Property<Tier> observeCurrent() {
		return current;
	}

	public Property<Integer> observeValue() {
		return value;
	}

	public Tier getCurrent() {
		Tier val = current.get();
		// Returns the tier being approached, which is the next one, unless the current tier is the
		// last.
		return val.hasNext() ? val.next() : val;
	}

	public float getProgress() {
		float startValue = current.get().getScore();
		float endValue = getCurrent().getScore();
		// Gives the fraction of the way from the current tier's score to the next one's. For
		// example, scores 100 and 200 with a value of 150 give 0.5.
		return MathUtils.norm(startValue, endValue, value.get());
	}

	public Property<Integer> observeOffset() {
		return offset;
	}

	public boolean isLimited() {
		return hasLimit;
	}

	public boolean step() {
		if (remaining == 0) {
			return false;
		}
		int delta = remaining < 0 ? -1 : 1;
		remaining -= delta;
		offset.set(offset.get() + delta);
		value.set(Tier.clampScore(value.get(), delta));
		updateCurrent();
		// With remaining = 2, the first call returns true and the second returns false. Any later
		// call returns false without changing anything.
		return remaining != 0;
	}

	public final void updateCurrent() {
		Tier newTier = Tier.fromNorm(value.get());
		// current is set only when the tier actually differs.
		if (newTier.equals(current.get())) {
			return;
		}
		current.set(newTier);
	}
}
