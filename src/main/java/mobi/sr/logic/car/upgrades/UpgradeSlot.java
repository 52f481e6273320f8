package mobi.sr.logic.car.upgrades;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import core.game.client.logic.model.ObservableModel;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.money.Money;

/**
 * Класс слота для установки деталей тюнинга
 * 
 * @param <E> - класс детали тюнинга
 */
public abstract class UpgradeSlot<E extends Upgrade> extends ObservableModel
                implements ProtoConvertor {
    /** Идентификатор слота */
    private long slotId = 0;

    /** Тип продукта под слот */
    private UpgradeType upgradeType = UpgradeType.NONE;

    /** Верхняя граница уровня продукта для слота */
    private UpgradeGrade grade = UpgradeGrade.WHITE;

    /** Тип слота */
    private UpgradeSlotType slotType = UpgradeSlotType.NONE;

    /** Установленная деталь тюнинга */
    private CarUpgrade installed = null;

    /**
     * Конструктор класса слота
     * 
     * @param slotId - идентификатор слота
     * @param upgradeType - тип продукта для слота
     * @param slotType - тип слота
     */
    protected UpgradeSlot(long slotId, UpgradeType upgradeType,
                    UpgradeSlotType slotType) {
        // The grade stays WHITE and the slot stays empty until loadProto or install fills them.
        this.slotId = slotId;
        this.upgradeType = upgradeType;
        this.slotType = slotType;
    }

    public long getSlotId() {
        return slotId;
    }

    public void setGrade(UpgradeGrade grade) {
        // Marks the slot changed even when the grade is the same.
        markChanged();

        this.grade = grade;
    }

    @Override
    public void fromProto(Object proto) {
        loadProto((UserCar$UpgradeSlotProto) proto);
    }

    /**
     * Метод для приведения уровня изношенности слота к деталям
     */
    protected void syncGrade() {
        if (isEmpty()) {
            return;
        }

        // The slot grade only rises here, except for a part with id -1. For example, a BLUE slot
        // holding a VIOLET part becomes VIOLET. The part is then capped at the slot grade.
        if (installed.getEffectiveGrade().getIndex() > grade.getIndex()
                        && installed.getId() != -1) {
            markChanged();
            grade = installed.getEffectiveGrade();
        }

        installed.setMaxGrade(grade);
    }

    /**
     * Метод для освобождения слота от установленной детали
     * 
     * @param car - машина, с которой надо снять деталь
     * @return список деталей, которые надо удалить с машины
     */
    public List<CarUpgrade> uninstall(UserCar car) {
        // On an empty slot the returned list holds one null element.
        markChanged();
        List<CarUpgrade> toRemove = new LinkedList<CarUpgrade>();
        toRemove.add(getInstalled());
        installed = null;
        return toRemove;
    }

    /**
     * @return установленная деталь
     */
    @SuppressWarnings("unchecked")
    public E getPart() {
        // Unchecked cast: a part of another class fails with ClassCastException only where the
        // caller uses E.
        return isEmpty() ? null : (E) getInstalled().getUpgrade();
    }

    /**
     * @return Значение бонуса детали, установленной на слот
     */
    public float getBonusValue() {
        return isEmpty() ? 0.0f : getInstalled().getUpgrade().getValue();
    }

    /**
     * Метод, возвращающий конечное значение тюнинга детали
     * 
     * @return значение тюнинга
     */
    public float getValue() {
        return isEmpty() ? 0.0f : getInstalled().getTuning();
    }

    /**
     * @return уровень слота
     */
    public UpgradeGrade getGrade() {
        return grade;
    }

    /**
     * @return тип слота
     */
    public UpgradeSlotType getSlotType() {
        return slotType;
    }

    /**
     * @return the installed
     */
    public CarUpgrade getInstalled() {
        return installed;
    }

    /**
     * @return Цена слота
     */
    public Money getPrice() {
        return isEmpty()
                        ? Money.instance
                        : getInstalled().getSellPriceWithGrade();
    }

    /**
     * @return Тип продукта под слот
     */
    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

    /**
     * @return Значение тюнинга детали, установленной на слот
     */
    public float getTuneValue() {
        return isEmpty()
                        ? 0.0f
                        : getInstalled().getUpgrade().getBaseValue();
    }

    /**
     * @return Пустой ли слот
     */
    public boolean isEmpty() {
        // A part whose upgrade resolves to null counts as empty, even though installed stays set.
        return installed == null || installed.getUpgrade() == null;
    }

    @Override
    public void reset() {
        clear();
    }

    /**
     * Очистить слот
     */
    public void clear() {
        // Unlike uninstall, this does not mark the slot changed.
        installed = null;
    }

    /**
     * Заменяет существующую деталь тюнинга на новую
     * 
     * @param newUpgrade - новая деталь тюнинга
     * @return деталь, которая была заменена
     */
    protected CarUpgrade replaceUpgrade(CarUpgrade newUpgrade) {
        // The rejected part is handed back as the replaced one, so install lists it for removal.
        if (!isCompatible(newUpgrade)) {
            return newUpgrade;
        }

        markChanged();

        // Null for an empty slot, in which case install returns an empty list.
        CarUpgrade oldPart = getInstalled() != null ? getInstalled() : null;
        installed = newUpgrade;
        installed.removeAt(getSlotId());
        return oldPart;
    }

    /**
     * Метод для применения эффектов детали к конфигурации автомобиля
     * 
     * @param config - конфигурация автомобиля
     * @param visual - параметры визуальной частиилизации
     */
    public void apply(CarConfig config, CarVisual visual) {
        // The grade is synced before any value is read. A bonus value of 2 adds 0.1 to both
        // exhaustLoss and hillTorque, while an empty slot adds zeros. Subclass effects apply last.
        syncGrade();
        config.rollingResistance.add(getTuneValue());
        config.exhaustLoss.add(0.05f * getBonusValue());
        config.hillTorque.add(0.05f * getBonusValue());
        applyEffects(config, visual);
    }

    /**
     * Метод для применения эффектов детали к конфигурации автомобиля
     * 
     * @param config - конфигурация автомобиля
     * @param visual - параметры визуальной частиилизации
     */
    protected abstract void applyEffects(CarConfig config, CarVisual visual);

    /**
     * Проверка возможности установки детали в данный слот
     * 
     * @param newUpgrade Деталь тюнинга для установки
     * @return Можно ли установить деталь
     */
    protected boolean isCompatible(CarUpgrade newUpgrade) {
        // Types must match exactly. The part must then either already be installed or carry this
        // slot's id as its timestamp.
        if (newUpgrade.getUpgradeType() != getUpgradeType()) {
            return false;
        }

        return newUpgrade.isInstalled()
                        || newUpgrade.getTimestamp() == getSlotId();
    }

    /**
     * Метод для проверки возможности удаления детали со слота
     * 
     * @param car - машина, на которой надо проверить возможность
     * @return true если деталь можно удалить
     */
    public boolean canUninstall(UserCar car) {
        // The base slot always returns false, so install always goes through replaceUpgrade.
        return false;
    }

    /**
     * Установка детали на слот
     * 
     * @param upgrade - деталь
     * @param car - машина, на которую устанавливается деталь
     * @return удаленный продукт (продукты)
     */
    public List<CarUpgrade> install(CarUpgrade upgrade, UserCar car) {
        List<CarUpgrade> toRemove = new LinkedList<CarUpgrade>();

        // When true, the offered part comes back for removal and the slot is left untouched.
        if (canUninstall(car)) {
            toRemove.add(upgrade);
            return toRemove;
        }

        CarUpgrade remove = replaceUpgrade(upgrade);
        if (remove != null) {
            toRemove.add(remove);
        }
        return toRemove;
    }

    /**
     * Метод для проверки возможности установки детали на слот
     * 
     * @param upgrade - деталь
     * @param car - машина, на которую устанавливается деталь
     * @return true если можно установить
     */
    public boolean canInstall(CarUpgrade upgrade, UserCar car) {
        Upgrade dummy = upgrade.getUpgrade();
        // isCompatible runs first, so canInstallOn is only reached for a part of this slot's type.
        return isCompatible(upgrade) && dummy.canInstallOn(car, getSlotType());
    }

    /**
     * Проверка валидности детали на слоте
     * 
     * @param car - машина, на которую устанавливается деталь
     */
    public void validate(UserCar car) {
        if (installed == null) {
            return;
        }
        // A part whose upgrade no longer resolves is logged and dropped, and syncGrade then
        // returns early.
        if (installed.getUpgrade() == null) {
            System.err.println("UPDATE SLOT: uninstall wrong upgrade ID:"
                            + installed.getBaseId());
            uninstall(car);
        }
        syncGrade();
    }

    /**
     * Загрузка слота с прото
     * 
     * @param proto - объект с данными
     */
    public void loadProto(UserCar$UpgradeSlotProto proto) {
        clear();

        // An id of 0 leaves the slot empty, keeps the previous slotId and grade, and sends no
        // update.
        if (proto.getId() == 0) {
            return;
        }

        slotId = proto.getId();
        grade = UpgradeGrade.valueOf(proto.getGrade().toString());

        if (proto.hasUpgrade()) {
            // This goes through isCompatible, so a part of another type, or one that is not
            // installed and has a different timestamp, is silently left out.
            replaceUpgrade(CarUpgrade.fromProto(proto.getUpgrade()));
        }

        notifyChanged();
    }

    /**
     * Сохранение детали в прото
     * 
     * @return готовый прото объект
     */
    public UserCar$UpgradeSlotProto toProto() {
        UserCar$UpgradeSlotProto.Builder builder = UserCar$UpgradeSlotProto.newBuilder();
        builder.setId(slotId);
        // Grade and type are written by name, so both enums must keep names identical to the proto
        // enums; valueOf throws otherwise.
        builder.setGrade(UserCar$UpgradeSlotProto.Grade.valueOf(grade.toString()));
        builder.setType(UserCar$UpgradeSlotProto.Type.valueOf(getUpgradeType().toString()));
        // A part whose upgrade resolves to null is not written.
        if (!isEmpty()) {
            builder.setUpgrade(installed.toProto());
        }
        return builder.build();
    }
}
