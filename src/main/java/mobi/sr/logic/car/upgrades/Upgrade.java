/*
 * Describes an upgrade definition, covering its stats, limits, price, set membership, allowed car
 * classes and grade. loadFrom fills it from BaseUpgradeProto and toProto writes it back the same
 * way. The stat getters scale the raw value and the base value by the grade's cumulative bonus, so
 * changing the grade changes what callers read. Subclasses supply createCopy and may narrow
 * installation through isSlotCompatible, which canInstallOn combines with the car class check.
 */
package mobi.sr.logic.car.upgrades;

import com.badlogic.gdx.utils.Array;

import mobi.briderix.racing.android.Localizer;
import mobi.briderix.racing.android.TextUtil;
import mobi.briderix.racing.android.ProtoGrade;
import mobi.briderix.racing.android.ItemType;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto;

import java.util.Set;
import java.util.TreeSet;

import mobi.briderix.racing.android.CarClass;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.inventory.BaseThing;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.OrderKey;

/**
 * Класс, описывающий улучшение
 */
public abstract class Upgrade extends BaseThing {

	private float baseValue = 0.0f;

	/** Собственное значение улучшения */
	private float value = 0.0f;

	/** Минимальное значение */
	private float minValue = 0.0f;

	/** Максимальное значение */
	private float maxValue = 0.0f;

	/** Тип */
	private UpgradeType type = UpgradeType.NONE;

	/** Степень улучшения */
	private UpgradeGrade grade = UpgradeGrade.WHITE;

	/** Цена */
	private Money price = Money.create();

	/** Имя сета */
	private String setName = null;

	/** id сета */
	private int setId = -1;

	/** Уровень апгрейда */
	private int level2 = 0;

	/** id автомобиля, на котором установлено улучшение */
	protected long installedCarId = -1;

	/** Разрешенные классы автомобилей (пустой набор — любые) */
	private Set<CarClass> carClasses = new TreeSet<CarClass>();

	private float weight = 0.0f;

	private float control = 0.0f;

	private String icon = null;

	private int shopIndex = 0;

	protected Upgrade() {
		super();
	}

	public Upgrade(int baseId) {
		this(baseId, UpgradeType.NONE);
	}

	public Upgrade(int baseId, UpgradeType type) {
		super();
		this.setLevel(baseId);
		this.type = type;
	}

	/**
	 * Загрузка из протобафа.
	 */
	protected void loadFrom(BaseCarContainer$BaseUpgradeProto proto) {
		this.setLevel(proto.getBaseId());

		baseValue = proto.getBaseValue();
		value = proto.getValue();
		minValue = proto.getMin();
		maxValue = proto.getMax();

		grade = UpgradeGrade.valueOf(proto.getGrade().toString());
		price.applyProto(proto.getPrice());

		// Interning lets equal set names share one string instance.
		setName = proto.getSetName().intern();

		amount = proto.getAmount();
		level2 = proto.getLevel();
		installedCarId = -1;

		setId = proto.getBaseSetId();
		weight = proto.getWeight();
		control = proto.getControl();
		icon = proto.getIcon();
		shopIndex = proto.getShopIndex();
		// Classes are added to the existing set without clearing it first, and a name that matches
		// nothing after normalize makes CarClass.valueOf throw IllegalArgumentException.
		for (String className : proto.getCarClassesList()) {
			carClasses.add(CarClass.valueOf(TextUtil.normalize(className)));
		}

		if (proto.hasKeyName()) {
			name = proto.getKeyName();
		}
	}

	/**
	 * Получение id набора.
	 * 
	 * @return id набора или -1, если апгрейд не входит в набор
	 */
	public int getSetId() {
		return setId;
	}

	public Array<CarClass> getCarClasses() {
		// Copies into a new Array in TreeSet order, so callers can change the result without
		// touching the allowed classes.
		Array<CarClass> result = new Array<CarClass>();
		for (CarClass cc : carClasses) {
			result.add(cc);
		}
		return result;
	}

	public float getValue() {
		// Returns the raw value after the grade's cumulative bonus is applied, not the stored
		// field itself.
		return getGrade().getCumulativeBonus(value);
	}

	public UpgradeType getType2() {
		return type;
	}

	public UpgradeType getUpgradeType() {
		return type;
	}

	/**
	 * The upgrade's place in the shop list (the message's shop index).
	 */
	public int getSortOrder() {
		return shopIndex;
	}

	/**
	 * The shop's four-part sort key, the price: gold, top points, tournament points, money (the
	 * order the flat twin's shop sorts prices in).
	 */
	public OrderKey getOrderKey() {
		Money p = getPrice2();
		return new OrderKey(p.getGold(), p.getTopPoints(), p.getTournamentPoints(), p.getMoney());
	}

	public UpgradeGrade getGrade() {
		return grade;
	}

	public String getSetName() {
		return setName;
	}

	/**
	 * Получает уровень апгрейда.
	 */
	public int getLevel2() {
		return level2;
	}

	public float getMaxValue() {
		return maxValue;
	}

	public long getInstalledCarId() {
		return installedCarId;
	}

	public float getMinValue() {
		return minValue;
	}

	public Money getPrice2() {
		return price;
	}

	/**
	 * Only an upgrade with a shop price can be bought; one without (a loot or craft part) cannot.
	 */
	public boolean isPurchasable() {
		return !getPrice2().isZero();
	}

	/**
	 * Получение цены улучшения, за которую его можно продать. Для всех
	 * улучшений продажа идет в половину стоимости.
	 * 
	 * @return цена улучшения
	 */
	public Money getSellPrice() {
		Money.MoneyBuilder builder = Money.newBuilder();
		// Only money and gold carry over, each halved; any other currency in the price is dropped.
		builder.money(getPrice2().getMoney() / 2);
		builder.gold(getPrice2().getGold() / 2);

		return builder.build();
	}

	public float getBaseValue() {
		return getGrade().getCumulativeBonus(baseValue);
	}

	public void setType(UpgradeType type) {
		this.type = type;
	}

	protected abstract Upgrade createCopy();

	public Upgrade cloneAsWhite() {
		// The copy comes back at white grade, whatever this definition's grade is.
		Upgrade result = createCopy();
		result.setGrade(UpgradeGrade.WHITE);
		return result;
	}

	@Override
	public ItemType getType() {
		return InventoryHelper.fromUpgradeType(type);
	}

	@Override
	public Money getPrice() {
		// The inherited price returns the sell price; the shop price comes from getPrice2.
		return this.getSellPrice();
	}

	@Override
	public String computeName(Localizer resMan) {
		// Builds a lookup key from the type name and base id, so type T at level 3 gives T_3. If
		// the localizer returns a real entry, one that is neither empty nor the ???T_3???
		// placeholder, the method returns the key itself rather than the localized text; otherwise
		// it returns just the type name.
		String value = this.type.name() + "_" + this.getLevel();
		String name = resMan.getString(value);
		if (name != null && !name.isEmpty()) {
			if (!name.equals("???" + value + "???")) {
				return value;
			}
		}
		return this.type.name();
	}

	/**
	 * Проверяет, является ли улучшение особым.
	 */
	public boolean isSpecial() {
		return getAmount() == 2;
	}

	public void setGrade(UpgradeGrade grade) {
		this.grade = grade;
	}

	public boolean canInstallOn(UserCar car, UpgradeSlotType slot) {
		// A car passes if its safety cage name maps to an allowed class, or if it is the car
		// recorded in installedCarId; in both cases the slot check must pass too.
		return (matchesClassName(car.getSafetyCageName()) || car.getId() == getInstalledCarId())
				&& isSlotCompatible(car, slot);
	}

	public boolean hasSet() {
		// -1 is the no-set value, and loadFrom copies the id straight from the message.
		return setId != -1;
	}

	public void setInstalledCarId(long installedCarId) {
		this.installedCarId = installedCarId;
	}

	protected boolean isSlotCompatible(UserCar car, UpgradeSlotType slot) {
		// Accepts every slot here; subclasses may override this to restrict slots.
		return true;
	}

	/**
	 * Optional strings are set only when present, because protobuf builder setters throw
	 * NullPointerException on null.
	 */
	protected BaseCarContainer$BaseUpgradeProto toProto() {
		BaseCarContainer$BaseUpgradeProto.BaseUpgradeBuilder builder = BaseCarContainer$BaseUpgradeProto.newBuilder();

		builder.setBaseId(getLevel());

		builder.setBaseValue(baseValue);
		builder.setValue(value);
		builder.setMin(minValue);
		builder.setMax(maxValue);

		builder.setGrade(ProtoGrade.valueOf(getGrade().toString()));
		builder.setPrice(getPrice2().toProto());

		if (getSetName() != null) {
			builder.setSetName(setName);
		}

		builder.setAmount(amount);
		builder.setLevel(level2);
		builder.setBaseSetId(setId);
		builder.setWeight(weight);
		builder.setControl(control);
		builder.setShopIndex(shopIndex);
		if (icon != null) {
			builder.setIcon(icon);
		}

		for (CarClass cc : carClasses) {
			builder.addCarClasses(cc.name());
		}

		if (!TextUtil.isNullOrEmpty(name)) {
			builder.setKeyName(name);
		}

		return builder.build();
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public String getLocalizedName(Localizer resMan) {
		String res = super.getLocalizedName(resMan);

		// Appends the set's localized name in quotes, looked up by the SET_ key plus the set id.
		if (hasSet()) {
			String setName = "" + resMan.getString("SET_" + setId);
			res += " \"" + setName + "\"";
		}

		return res;
	}

	protected boolean matchesClass(CarClass carClass) {
		return carClasses.isEmpty() || carClasses.contains(carClass);
	}

	protected boolean matchesClassName(String className) {
		// Normalizes the name before the enum lookup, which throws IllegalArgumentException if
		// nothing matches.
		return matchesClass(CarClass.valueOf(TextUtil.normalize(className)));
	}

	/**
	 * Очищает список допустимых классов.
	 */
	public void clearCarClasses() {
		carClasses.clear();
	}

	public float getWeight() {
		return weight;
	}

	public float getControl() {
		return control;
	}

	public String getIcon() {
		return icon;
	}
}
