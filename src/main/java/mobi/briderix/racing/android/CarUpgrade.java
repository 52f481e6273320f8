/*
 * Describes one car tuning part: its tuning type, grade, raw stats, price, icons, optional set id
 * and the car classes it fits. Data comes in through loadFromProto and goes out through
 * toBaseProto. The base id is kept in the inherited sort order, and weight and control are scaled
 * by the grade when read. matchesUpgrade combines the class check, the per-car stamp and the
 * subclass hook acceptsFilter. Subclasses supply newInstance, which cloneWhite uses to get a
 * WHITE-grade instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Set;
import java.util.TreeSet;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto;

public abstract class CarUpgrade extends AbstractLocalizedName {
	public TuningPart type;
	public ItemGrade grade;

	public float weight;
	public float control;
	public float min;
	public float max;
	public int level;

	public Money price;

	public String icon;
	public String watermarkIconName;
	/**
	 * -1 means the part is bound to no car; matchesUpgrade compares this value with the car's id.
	 */
	public long stamp;

	public int baseSetId;
	/**
	 * An empty set accepts every class (see acceptsCarClass); the TreeSet gives a sorted order for
	 * getCarClasses and toBaseProto.
	 */
	public Set<ActorTags> carClasses;

	public int shopIndex;
	public boolean tradedInMarket;

	public CarUpgrade() {
		super();

		this.weight = 0.0f;

		this.control = 0.0f;

		this.min = 0.0f;

		this.max = 0.0f;

		this.type = TuningPart.NONE;
		this.grade = ItemGrade.WHITE;

		this.price = Money.empty();

		this.icon = null;
		this.level = 0;

		// -1 marks "no set"; hasBaseSet and describe test for it.
		this.baseSetId = -1;
		this.watermarkIconName = null;

		this.carClasses = new TreeSet<ActorTags>();

		this.stamp = -1;
	}

	public CarUpgrade(int id) {
		this(id, TuningPart.NONE);
	}

	public CarUpgrade(int id, TuningPart type) {
		this();

		setSortOrder(id);
		this.type = type;
	}

	/**
	 * The base id given at construction or loaded from the proto.
	 */
	public int getBaseId() {
		return sortOrder;
	}

	public boolean acceptsCarClass(ActorTags carClass) {
		return carClasses.isEmpty() || carClasses.contains(carClass);
	}

	/**
	 * Hook for subclasses; here every car and slot passes, so matchesUpgrade depends only on the
	 * class or the stamp.
	 */
	public boolean acceptsFilter(UserCar uc, CarSlot slot) {
		return true;
	}

	public int getBaseSetId() {
		return baseSetId;
	}

	/**
	 * Returns a new Array in the set's sorted order; changing that Array leaves carClasses
	 * untouched.
	 */
	public Array<ActorTags> getCarClasses() {
		final Array<ActorTags> result = new Array<ActorTags>();
		for (ActorTags carClass : carClasses) {
			result.add(carClass);
		}

		return result;
	}

	/**
	 * Halves money and gold separately and builds a new Money from them, e.g. a price of 100 money
	 * and 10 gold gives 50 and 5.
	 */
	public Money getCenterOffset() {
		Money.MoneyBuilder builder = Money.builder();
		builder.money(getPrice().getMoney() / 2);
		builder.gold(getPrice().getGold() / 2);
		return builder.build();
	}

	public float getControlValue() {
		return getGrade().scale(control);
	}

	public ItemGrade getGrade() {
		return grade;
	}

	@Override
	public Money getIcon() {
		// Returns half the price through getCenterOffset.
		return getCenterOffset();
	}

	@Override
	public ItemType getType() {
		return ItemTypeRegistry.getTypeForCategory(type);
	}

	public float getMax() {
		return max;
	}

	public float getMin() {
		return min;
	}

	public Money getPrice() {
		return price;
	}

	public void setPrice(Money price) {
		this.price = price;
	}

	public long getStamp() {
		return stamp;
	}

	public String getWatermarkIconName() {
		return watermarkIconName;
	}

	public TuningPart getUpgradeType() {
		return type;
	}

	public boolean hasBaseSet() {
		return baseSetId != -1;
	}

	public boolean hasCarClass(String carClass) {
		// Upper-cases the name with the locale before the enum lookup; a name that matches no
		// ActorTags constant makes valueOf throw IllegalArgumentException.
		return acceptsCarClass(ActorTags.valueOf(StringUtils.toUpperCaseLocale(carClass)));
	}

	public void setTradedInMarket(boolean tradedInMarket) {
		this.tradedInMarket = tradedInMarket;
	}

	public boolean isTradedInMarket() {
		return tradedInMarket;
	}

	public boolean isSpecial() {
		return getUsageCount() == 2;
	}

	@Override
	public String computeKey(final Localizer localizer) {
		StringBuilder keyBuilder = new StringBuilder();
		// First tries a specific key made of the type name, an underscore and the base id, e.g.
		// TYPE_12.
		keyBuilder.append(type.name()).append("_").append(getBaseId());
		String key = keyBuilder.toString();

		String temp = localizer.getOrDefault(key);
		// Falls back to the bare type name when the localizer has no text for that key: null,
		// empty, or the ???key??? marker.
		if (temp == null || temp.isEmpty() || temp.equals("???" + key + "???")) {
			key = type.name();
		}

		return key;
	}

	public void loadFromProto(BaseCarContainer$BaseUpgradeProto proto) {
		// The proto's base id is stored as the sort order, which getBaseId reads back.
		setSortOrder(proto.getBaseId());

		this.weight = proto.getWeight();
		this.control = proto.getControl();
		this.min = proto.getMin();
		this.max = proto.getMax();
		// The conversion goes through the grade name, so the proto enum and ItemGrade must use the
		// same names.
		this.grade = ItemGrade.valueOf(proto.getGrade().toString());
		this.price.loadProto(proto.getPrice());
		this.icon = proto.getIcon().intern();
		this.shopIndex = proto.getShopIndex();
		this.level = proto.getLevel();
		// Loading always clears the stamp, so a freshly loaded part is bound to no car.
		this.stamp = -1;

		this.baseSetId = proto.getBaseSetId();
		this.setTradedInMarket(proto.getIsTradedInMarket());
		this.watermarkIconName = proto.getWatermarkIconName();

		// Classes are added to the existing set without clearing it; call reset first or classes
		// from an earlier load remain.
		for (String carClass : proto.getCarClassesList()) {
			this.carClasses.add(ActorTags.valueOf(StringUtils.toUpperCaseLocale(carClass)));
		}

		// The key is only replaced when the proto carries one.
		if (proto.hasKeyName()) {
			this.key = proto.getKeyName();
		}
	}

	public boolean matchesUpgrade(UserCar uc, CarSlot slot) {
		// The part fits when the car's class is accepted or the part is stamped with this car's
		// id; in both cases acceptsFilter must also pass.
		return (hasCarClass(uc.getCarClassName()) || uc.getId() == getStamp()) &&
			acceptsFilter(uc, slot);
	}

	public abstract CarUpgrade newInstance();

	public void reset() {
		this.carClasses.clear();
	}

	public void setGrade(ItemGrade grade) {
		this.grade = grade;
	}

	public void setStamp(long stamp) {
		this.stamp = stamp;
	}

	public void setType(TuningPart type) {
		this.type = type;
	}

	public BaseCarContainer$BaseUpgradeProto toBaseProto() {

		BaseCarContainer$BaseUpgradeProto.BaseUpgradeBuilder baseUpgradeProto = BaseCarContainer$BaseUpgradeProto.newBuilder();
		baseUpgradeProto.setBaseId(getBaseId());
		baseUpgradeProto.setWeight(weight);
		baseUpgradeProto.setControl(control);
		baseUpgradeProto.setMin(min);
		baseUpgradeProto.setMax(max);
		baseUpgradeProto.setGrade(ProtoGrade.valueOf(getGrade().toString()));
		baseUpgradeProto.setPrice(getPrice().toProto());
		// The icon is set only when present, because protobuf builder setters reject null.
		if (getIconName() != null) {
			baseUpgradeProto.setIcon(icon);
		}
		baseUpgradeProto.setShopIndex(shopIndex);
		baseUpgradeProto.setLevel(level);
		baseUpgradeProto.setBaseSetId(baseSetId);
		baseUpgradeProto.setIsTradedInMarket(isTradedInMarket());
		if (getWatermarkIconName() != null && !getWatermarkIconName().isEmpty()) {
			baseUpgradeProto.setWatermarkIconName(watermarkIconName);
		}

		// Classes are written by enum name, which matches the upper-casing done on load.
		for (ActorTags carClass : carClasses) {
			baseUpgradeProto.addCarClasses(carClass.name());
		}

		if (!StringUtils.isNullOrEmpty(key)) {
			baseUpgradeProto.setKeyName(key);
		}

		return baseUpgradeProto.build();
	}

	public CarUpgrade cloneWhite() {
		// Only the grade is set on the new instance; every other field keeps what newInstance gave
		// it.
		CarUpgrade nUpgrade = this.newInstance();
		nUpgrade.setGrade(ItemGrade.WHITE);

		return nUpgrade;
	}

	@Override
	public boolean isVisible() {
		return false;
	}

	public float getScaledWeight() {
		return getGrade().scale(this.weight);
	}

	public boolean isVisible3() {
		return true;
	}

	@Override
	public String describe(Localizer localizer) {
		String result = super.describe(localizer);

		if (hasBaseSet()) {
			// Appends the localized set name in quotes, looked up as SET_ plus the set id; the ""
			// + turns a null lookup into the text null.
			String setName = "" + localizer.getOrDefault("SET_" + baseSetId);
			result += " \"" + setName + "\"";
		}

		return result;
	}

	public String getIconName() {
		return this.icon;
	}

	public int getLevel2() {
		return this.level;
	}

}
