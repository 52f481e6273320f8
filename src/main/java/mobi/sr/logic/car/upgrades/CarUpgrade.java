/*
 * Represents one owned upgrade item: a base id kept in the inherited level field, an upgrade type,
 * install state, tuning and grade, all stored and restored through CarUpgradeProto. getUpgrade
 * builds the matching Upgrade definition lazily from UpgradeFactory and caches it until loadFrom
 * clears it, and grade changes are pushed into that cached definition. Two grades are kept: the
 * stored grade, which goes into the proto, and a temporary grade set by setMaxGrade.
 * getEffectiveGrade picks whichever of the two is higher.
 */
package mobi.sr.logic.car.upgrades;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.math.MathUtils;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.inventory.AbstractThing;
import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.money.Money;

public class CarUpgrade extends AbstractThing implements ProtoConvertor {

	private long timestamp = 0;
	private float tuning = 0.0f;
	private boolean installed = true;
	private long carId = 0;
	private boolean packed = false;
	private UpgradeType upgradeType = UpgradeType.NONE;
	private Upgrade upgrade = null;
	private UpgradeGrade grade = UpgradeGrade.WHITE;
	/**
	 * Raised by setMaxGrade and set back to white by resetGrade; toProto does not write it, so a
	 * copy starts at white.
	 */
	private UpgradeGrade tempGrade = UpgradeGrade.WHITE;
	private ItemType typeInfo;
	private UpgradeSlotType slotType = null;

	/**
	 * Returns null both for null input and for bytes that fail to parse, printing the stack trace
	 * in the second case.
	 */
	public static CarUpgrade fromBytes(byte[] data) {
		if (data == null) {
			return null;
		}
		try {
			return fromProto(CarUpgrade$CarUpgradeProto.parseFrom(data));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static CarUpgrade fromProto(CarUpgrade$CarUpgradeProto proto) {
		CarUpgrade upgrade = new CarUpgrade();
		upgrade.loadFrom(proto);
		return upgrade;
	}

	public CarUpgrade(long id, int baseId, UpgradeType upgradeType) {
		this.id = id;
		this.level = baseId;
		this.upgradeType = upgradeType;
		this.typeInfo = InventoryHelper.fromUpgradeType(this.upgradeType);
	}

	private CarUpgrade() {
	}

	@Override
	public IBaseThing getBase() {
		return getUpgrade();
	}

	/**
	 * Builds the definition on the first call and caches it. On that call, a stored grade below
	 * the base's grade is raised to match, so this getter can change the stored grade. It returns
	 * null with a warning when the factory has no entry for the base id and type, and tries again
	 * on the next call.
	 */
	public Upgrade getUpgrade() {
		if (upgrade == null) {
			if (UpgradeFactory.hasUpgrade(getLevel(), getUpgradeType())) {
				upgrade = UpgradeFactory.createUpgrade(getLevel(), getUpgradeType()).createCopy();
				if (getEffectiveGrade().getIndex() < upgrade.getGrade().getIndex()) {
					setGrade(upgrade.getGrade());
				}
				upgrade.setGrade(getEffectiveGrade());
				upgrade.setInstalledCarId(getTimestamp());
			} else {
				System.err
						.println("WARNING: missing upgrade id: " + getLevel() + " type: " + getUpgradeType());
			}
		}
		return upgrade;
	}

	/**
	 * Copies through a proto round trip, so only proto fields carry over: the temporary grade, the
	 * slot type and the cached definition all start fresh.
	 */
	public CarUpgrade copy() {
		CarUpgrade upgrade = new CarUpgrade();
		upgrade.loadFrom(toProto());
		return upgrade;
	}

	public float getTuning() {
		// Clamps the value into the definition's range and keeps the clamped value: with min 0,
		// max 1 and tuning 1.5, both the result and the field become 1.0.
		tuning = MathUtils.clamp(tuning, getUpgrade().getMinValue(), getUpgrade().getMaxValue());
		return tuning;
	}

	public UpgradeGrade getEffectiveGrade() {
		// With a stored index of 1 and a temporary index of 3, the temporary grade wins; once
		// resetGrade sets the temporary grade back to white, the stored grade shows again.
		return (grade.getIndex() > tempGrade.getIndex()) ? grade : tempGrade;
	}

	public CarUpgrade copyWithGrade() {
		CarUpgrade copy = copy();
		if (getEffectiveGrade().hasNext()) {
			copy.applyGrade(getEffectiveGrade().getNext());
		}
		return copy;
	}

	public Money getSellPriceWithGrade() {
		// getSellPrice builds a new Money on each call, so adding the grade's exp points here
		// leaves the definition's own price untouched.
		Money price = getUpgrade().getSellPrice();
		Money.MoneyBuilder builder = Money.newBuilder();
		builder.expPoints(getEffectiveGrade().getPrice().getExpPoints());
		price.add(builder.build());
		return price;
	}

	public UpgradeType getUpgradeType() {
		return this.upgradeType;
	}

	public boolean isTuned() {
		return getUpgrade() != null && (Math.abs(getUpgrade().getMaxValue() - getUpgrade().getMinValue()) != 0.0f);
	}

	public boolean isInstalled() {
		return this.installed;
	}

	public long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * Id of the car the upgrade belongs to, as the proto carries it.
	 */
	public long getCarId() {
		return this.carId;
	}

	/**
	 * True while the upgrade is still in its package.
	 */
	public boolean isPacked() {
		return this.packed;
	}

	public void markInstalled() {
		installed = true;
		setTimestamp(0);
	}

	public void resetGrade() {
		this.tempGrade = UpgradeGrade.WHITE;
		if ((getUpgrade() != null)) {
			getUpgrade().setGrade(this.grade);
		}
	}

	/**
	 * Drops the stored grade as well: back to white.
	 */
	public void clearGrade() {
		applyGrade(UpgradeGrade.WHITE);
	}

	/**
	 * The slot the upgrade is being installed into.
	 */
	public void setSlotType(UpgradeSlotType slotType) {
		this.slotType = slotType;
	}

	public UpgradeSlotType getSlotType() {
		return this.slotType;
	}

	public void setTimestamp(long value) {
		this.timestamp = value;
	}

	@Override
	public void fromProto(Object proto) {
		this.loadFrom((CarUpgrade$CarUpgradeProto) proto);
	}

	@Override
	public long getId() {
		return this.id;
	}

	@Override
	public ItemType getType() {
		return this.typeInfo;
	}

	public void setTuning(float value) {
		this.tuning = value;
	}

	@Override
	public int getLevel() {
		return this.level;
	}

	@Override
	public boolean isReady() {
		return !isInstalled();
	}

	@Override
	public CarUpgrade$CarUpgradeProto parse(byte[] data) throws InvalidProtocolBufferException {
		return CarUpgrade$CarUpgradeProto.parseFrom(data);
	}

	public CarUpgrade$CarUpgradeProto toProto() {
		CarUpgrade$CarUpgradeProto.Builder builder = CarUpgrade$CarUpgradeProto.newBuilder();
		builder.setId(this.id);
		builder.setTimestamp(this.timestamp);
		builder.setTuning(this.tuning);
		builder.setInstalled(this.installed);
		builder.setCarId(this.carId);
		builder.setIsPacked(this.packed);
		builder.setBaseId(this.level);
		// Enums cross by name, so valueOf throws IllegalArgumentException if the target enum lacks
		// a matching constant; the same holds in loadFrom.
		builder.setUpgradeType(CarUpgrade$CarUpgradeProto.UpgradeType.valueOf(this.upgradeType.toString()));
		builder.setGrade(CarUpgrade$CarUpgradeProto.Grade.valueOf(this.grade.toString()));
		return builder.build();
	}

	@Override
	public String toString() {
		return "{id: " + id + ", baseId: " + level + ", type: " + upgradeType + "}";
	}

	public void loadFrom(CarUpgrade$CarUpgradeProto proto) {
		reset();
		// Clearing the cached definition makes the next getUpgrade rebuild it for the newly loaded
		// base id and type.
		this.upgrade = null;
		this.id = proto.getId();
		this.timestamp = proto.getTimestamp();
		this.tuning = proto.getTuning();
		this.installed = proto.getInstalled();
		this.carId = proto.getCarId();
		this.packed = proto.getIsPacked();
		this.level = proto.getBaseId();
		this.upgradeType = UpgradeType.valueOf(proto.getUpgradeType().toString());
		this.typeInfo = InventoryHelper.fromUpgradeType(this.upgradeType);
		this.grade = UpgradeGrade.valueOf(proto.getGrade().toString());
	}

	public void applyGrade(UpgradeGrade grade) {
		setGrade(grade);
		if ((getUpgrade() != null)) {
			getUpgrade().setGrade(grade);
		}
	}

	/**
	 * Records the given time, while markInstalled sets it back to 0; isReady is true only in this
	 * uninstalled state.
	 */
	public void removeAt(long timestamp) {
		this.installed = false;
		setTimestamp(timestamp);
	}

	public void setMaxGrade(UpgradeGrade maxGrade) {
		this.tempGrade = maxGrade;
		// Only ever raises the cached definition's grade: a lower max grade still replaces
		// tempGrade but leaves the definition as it is.
		if (getUpgrade() != null && getUpgrade().getGrade().getIndex() < maxGrade.getIndex()) {
			this.getUpgrade().setGrade(maxGrade);
		}
	}

	public void setGrade(UpgradeGrade grade) {
		this.grade = grade;
	}
}
