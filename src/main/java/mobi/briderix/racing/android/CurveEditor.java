/*
 * Edits the gear ratios of a GearSet in place and keeps a snapshot copy; the two are copied into
 * each other through protobuf round-trips. load must run first, because it sets the model, the
 * gear count and the first snapshot, and every other method reads model. Gears are numbered from 1
 * to length, and ratios must fall as the number rises. commitSnapshot copies the model into the
 * snapshot, save copies the snapshot back into the model, and both clear dirty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import mobi.briderix.racing.android.GearSetManager.GearSet;

public class CurveEditor {

	public final GearSet snapshot = new GearSet();
	public int length;
	public GearSet model;
	public boolean dirty;

	/**
	 * True when the gear is not flagged and its ratio is below the previous gear's ratio. Gear 1
	 * passes the ratio check.
	 */
	public boolean isValidLower(int index) {
		if (isFlagged(index)) {
			return false;
		}
		if (hasPrevious(index)) {
			return getValue(index) < getValue(index - 1);
		}
		return true;
	}

	public boolean isValidUpper(int index) {
		if (isFlagged(index)) {
			return false;
		}
		if (hasNext(index)) {
			return getValue(index) > getValue(index + 1);
		}
		return true;
	}

	public void save(boolean keepFlags) {
		// Flags are read from the model before it is overwritten, so that the snapshot's flags do
		// not replace them.
		boolean[] flags = keepFlags ? getFlags() : null;
		model.loadFromProto(snapshot.toProto());
		if (keepFlags) {
			restoreFlags(flags);
		}
		dirty = false;
	}

	public GearSet getModel() {
		return model;
	}

	public final boolean[] getFlags() {
		boolean[] flags = new boolean[length];
		for (int i = 1; i <= length; ++i) {
			// flags[i - 1] holds gear i.
			flags[i - 1] = isFlagged(i);
		}
		return flags;
	}

	public float getValue(int index) {
		return model.getGearRatio(index);
	}

	public boolean isFlagged(int index) {
		return model.isGearEnabled(index);
	}

	public boolean isDirty() {
		return dirty;
	}

	public final boolean hasPrevious(int index) {
		return index > 1;
	}

	public final boolean hasNext(int index) {
		return index < length;
	}

	public final void restoreFlags(boolean[] flags) {
		for (int i = 0; i < flags.length; ++i) {
			setFlag(i + 1, flags[i]);
		}
	}

	public void commitSnapshot() {
		snapshot.loadFromProto(model.toProto());
		dirty = false;
	}

	/**
	 * The ratio is held between the next gear's ratio and the previous gear's ratio; a missing
	 * neighbour leaves a wide default bound. With gear 1 at 3.0 and gear 3 at 1.5, asking for 4.0
	 * on gear 2 stores 3.0.
	 */
	public void setValueClamped(int index, float value) {
		float curVal = getValue(index);
		float maxVal = 2.1474836E09F;
		float minVal = -2.1474836E09F;
		if (hasPrevious(index)) {
			float prevVal = getValue(index - 1);
			maxVal = prevVal;
		}
		if (hasNext(index)) {
			float nextVal = getValue(index + 1);
			minVal = nextVal;
		}
		value = MathUtils.clamp(value, minVal, maxVal);
		model.setGearRatio(index, value);
		dirty = true;
	}

	public void setFlag(int index, boolean value) {
		model.setGearEnabled(index, value);
	}

	public void markDirty() {
		dirty = true;
	}

	public void load(GearSet gear, int length) {
		this.length = length;
		this.model = gear;
		snapshot.loadFromProto(gear.toProto());
		this.dirty = false;
	}
}
