/*
 * Holds the placement rules for one tuning type: base ids to exclude, an optional allow-list of
 * upgrade ids, position parameters, and an anchor with a description and an icon. The ProtoBinding
 * subclass loads these from a BaseUpgradePositionParametersProto and writes them back. It calls
 * reset before loading, so a load replaces the earlier state instead of merging with it. Id sets
 * are written sorted, so equal content always serializes to the same id order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradePositionParametersProto;

public class UpgradePositionFilter {
	public TuningPart type;

	public final IntSet excludedBaseIds;
	/**
	 * An empty set means no restriction, so acceptsUpgradeId then returns true for any id.
	 */
	public final IntSet onlyUpgradeIds;
	public PositionParameters.Editable positionParameters;

	public final DescriptionInfo.Editable anchor;

	public UpgradePositionFilter() {
		super();

		this.excludedBaseIds = new IntSet();
		this.onlyUpgradeIds = new IntSet();
		this.positionParameters = new PositionParameters.Editable();

		this.anchor = new DescriptionInfo.Editable();
	}

	public boolean isNotExcluded(int baseId) {
		return !excludedBaseIds.contains(baseId);
	}

	public boolean acceptsUpgradeId(int baseId) {
		if (onlyUpgradeIds.isEmpty()) {
			return true;
		}

		return onlyUpgradeIds.contains(baseId);
	}

	public DescriptionInfo getAnchor() {
		return anchor;
	}

	public PositionParameters getPositionParameters() {
		return positionParameters;
	}

	public TuningPart getType() {
		return type;
	}

	public static class ProtoBinding extends UpgradePositionFilter implements ProtoParam<BaseCarContainer$BaseUpgradePositionParametersProto> {

		@Override
		public Object applyProto(Object value) {
			return ProtoCodec2.applyProto(this, value);
		}

		@Override
		public void loadProto(BaseCarContainer$BaseUpgradePositionParametersProto proto) {
			// Reset comes first because the id sets are only ever added to; without it, ids from
			// an earlier load would remain.
			reset();

			type = TuningPart.fromValue(proto.getType());
			positionParameters.loadProto(proto.getPositionParameters());

			for (int i : proto.getExcludeBaseCarsList()) {
				excludedBaseIds.add(i);
			}

			for (int i : proto.getOnlyUpgradeIdsList()) {
				onlyUpgradeIds.add(i);
			}

			anchor.setDescription(proto.getDescription());
			anchor.setIcon(proto.getIcon());
		}

		@Override
		public BaseCarContainer$BaseUpgradePositionParametersProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
			return BaseCarContainer$BaseUpgradePositionParametersProto.parseFrom(bytes);
		}

		@Override
		public BaseCarContainer$BaseUpgradePositionParametersProto toProto() {
			BaseCarContainer$BaseUpgradePositionParametersProto.Builder builder = BaseCarContainer$BaseUpgradePositionParametersProto.newBuilder()
				.setDescription(anchor.getDescription())
				.setIcon(anchor.getIcon())
				.setType(type.getValue())
				.setPositionParameters(positionParameters.toProto());

			if (excludedBaseIds.notEmpty()) {
				// IntSet iteration does not follow value order, so the ids are copied out and
				// sorted, e.g. a set holding 9 and 3 is written as 3, 9.
				IntArray ids = excludedBaseIds.iterator().toArray();
				ids.sort();

				for (int i = 0; i < ids.size; i++) {
					builder.addExcludeBaseCars(ids.get(i));
				}
			}

			if (onlyUpgradeIds.notEmpty()) {
				IntArray ids = onlyUpgradeIds.iterator().toArray();
				ids.sort();

				for (int i = 0; i < ids.size; i++) {
					builder.addOnlyUpgradeIds(ids.get(i));
				}
			}

			return builder.build();
		}

		@Override
		public Object parseBytes(byte[] bytes) {
			try {
				// Any throwable is rethrown unchanged through sneakyThrow, which lets checked
				// exceptions pass through an override that declares none.
				return ProtoCodec2.parseBytes(this, bytes);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		@Override
		public void reset() {
			this.type = TuningPart.NONE;

			// Recreates positionParameters if it is null, since the reset call and the loadProto
			// that follows both call into it.
			if (positionParameters == null) {
				positionParameters = new PositionParameters.Editable();
			}

			this.positionParameters.reset();
			this.excludedBaseIds.clear();
			this.onlyUpgradeIds.clear();

			// The anchor fields are reset to empty strings, not null, so toProto can hand them to
			// protobuf setters, which reject null.
			this.anchor.setDescription("");
			this.anchor.setIcon("");
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast is unchecked, so the original throwable itself is thrown; the
			// RuntimeException return type only lets callers write throw.
			throw (T) thrown;
		}
	}
}
