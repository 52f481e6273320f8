/*
 * Runs crafting for one user's inventory and garage: it finds blueprints that raise a car
 * upgrade's grade, lists the user's tools, and completes a slot craft. completeCraft calls
 * validateCraft first, which throws GameException on the first failed rule. It then fetches the
 * car, upgrade, slot and generic blueprint again, removes blueprints, and raises both the slot
 * grade and the upgrade's max grade. Next it reloads the car, updates statistics and dispatches a
 * SLOT_UPGRADE contract event.
 */
package mobi.sr.logic.craft;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.contract.ContractTaskEventType;
import mobi.sr.logic.database.BlueprintGenericDatabase;
import mobi.sr.logic.database.UpgradeSlotSettingsDatabase;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.base.BaseBlueprintGeneric;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.BlueprintGeneric;
import mobi.sr.logic.items.wrappers.Tools;
import mobi.sr.logic.user.User;

/**
 * Контроллер крафта.
 */
public class CraftController implements ICraftController{

    /** Пользователь */
    private final User user;

    /**
     * Конструктор.
     *
     * @param user пользователь
     */
    public CraftController(User user) {
        // Every lookup in this class goes through this user's inventory, garage, statistics and
        // timers.
        this.user = user;
    }

    /**
     * Найти чертеж для улучшения апгрейда.
     */
    public BlueprintGeneric findBlueprint(CarUpgrade upgrade) throws GameException {
        if (upgrade == null) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        // At the top grade this returns null rather than throwing, unlike validateCraft, which
        // reports ITEM_CANT_BE_UPGRADED.
        if (!upgrade.getEffectiveGrade().hasNext()) {
            return null;
        }

        // The upgrade type is passed on, but findBlueprintForGrade matches on grade alone.
        return findBlueprintForGrade(
                upgrade.getUpgradeType(),
                upgrade.getEffectiveGrade());
    }

    /**
     * Чертеж пользователя для улучшения апгрейда: both must be in the inventory.
     */
    public Blueprint getBlueprint(long carUpgradeId, long blueprintId) throws GameException {
        // Only checks that the upgrade exists; the blueprint is not compared with it by type or
        // grade.
        if (user.getInventory().findKey(CarUpgrade.class, carUpgradeId) == null) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        IItem item = user.getInventory().getItem(blueprintId, ItemType.BLUEPRINT);
        if (item == null) {
            throw new GameException("BLUEPRINT_NOT_FOUND");
        }

        return Blueprint.create(item);
    }

    /**
     * Чертеж (старого вида) из инвентаря для улучшения апгрейда: same upgrade type and the
     * upgrade's current grade, as findBlueprint; null when the inventory holds none.
     */
    public Blueprint getBlueprint(CarUpgrade upgrade) throws GameException {
        if (upgrade == null) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        for (IItem item : user.getInventory().getItemsByType(ItemType.BLUEPRINT)) {
            // Items whose base item is not a BaseBlueprint are skipped. The first match in
            // inventory order is returned.
            if (item.getBaseItem() instanceof BaseBlueprint) {
                BaseBlueprint blueprint = BaseBlueprint.class.cast(item.getBaseItem());

                if (blueprint.getUpgradeType() == upgrade.getUpgradeType()
                        && blueprint.getUpgradeGrade() == upgrade.getEffectiveGrade()) {
                    return Blueprint.create(item);
                }
            }
        }

        return null;
    }

    /**
     * Инструменты пользователя.
     */
    public List<Tools> getToolsList() {
        // A new list is built on each call, with one wrapper per TOOLS item; it is empty when
        // there are none.
        List<Tools> tools = new ArrayList<>();
        for (IItem item : user.getInventory().getItemsByType(ItemType.TOOLS)) {
            tools.add(Tools.create(item));
        }
        return tools;
    }

    /** Найти чертеж для указанного грейда */
    private BlueprintGeneric findBlueprintForGrade(UpgradeType upgradeType, UpgradeGrade upgradeGrade) {
        //пытаемся поискать чертеж в инвентаре
        for (IItem item : user.getInventory().getItemsByType(ItemType.BLUEPRINT_GENERIC)) {
            // Items in the inventory come first, so a blueprint the user owns is preferred over
            // one from the database.
            if (item.getBaseItem() instanceof BaseBlueprintGeneric) {
                BaseBlueprintGeneric blueprint = BaseBlueprintGeneric.class.cast(item.getBaseItem());

                if (blueprint.getUpgradeGrade() == upgradeGrade) {
                    return BlueprintGeneric.create(item);
                }
            }
        }

        //если не нашли - ищем в базе и создаем временный чертеж
        for (BaseBlueprintGeneric blueprint : BlueprintGenericDatabase.getGenericBlueprints()) {
            if (blueprint.getUpgradeGrade() == upgradeGrade) {
                // This fallback item is built with -1 as its first constructor argument, and this
                // code does not add it to the inventory.
                return BlueprintGeneric.create(new InventoryItem(-1L, blueprint.getBaseId(), blueprint.getItemType()));
            }
        }

        return null;
    }

    /**
     * Завершить процесс крафта слота
     *
     * @param craftResult результат крафта
     * @return улучшенный слот тюнинга
     */
    public CarUpgrade completeCraft(CraftResult craftResult) throws GameException {
        //валидация крафта
        validateCraft(craftResult.getCarId(), craftResult.getUpgradeId(), craftResult.getBlueprintId());

        //получение объектов
        UserCar car = user.getGarage().getCar(craftResult.getCarId());
        // validateCraft has already thrown if the car, the upgrade or the slot were missing.
        CarUpgrade upgrade = car.findUpgrade(craftResult.getUpgradeId());
        UpgradeSlot<?> upgradeSlot = car.findSlot(craftResult.getUpgradeId());

        //списание чертежей
        BlueprintGeneric blueprint = BlueprintGeneric.create(
                user.getInventory().getItem(craftResult.getBlueprintId(), ItemType.BLUEPRINT_GENERIC));

        // Passes genericLevel as the amount, the same amount validateCraft required. For example,
        // a count of 5 with level 3 passes, while a count of 2 would have thrown.
        user.getInventory().removeItem(ItemType.BLUEPRINT_GENERIC, craftResult.getBlueprintId(), blueprint.getGenericLevel());

        //установка нового грейда на слот и на тюнинг
        upgradeSlot.setGrade(upgrade.getEffectiveGrade().getNext());
        // The slot is set first so the upgrade copies the new grade from it.
        upgrade.setMaxGrade(upgradeSlot.getGrade());
        car.reload();

        //статистика
        user.getStatistic().addSlotUpgrades(1);
        // Reads the effective grade after setMaxGrade has run, not the grade that was validated.
        if (upgrade.getEffectiveGrade() == UpgradeGrade.RED) {
            user.getStatistic().addRedSlotUpgrades(1);
        }

        //создание ивента для контрактов
        user.dispatchContractEvent(ContractTaskEventType.SLOT_UPGRADE.createEvent(user));
        // Returns the upgrade carried in craftResult, not the local one; it is null when the
        // message had none.
        return craftResult.getUpgrade();
    }

    /**
     * Валидация крафта
     *
     * @param carId          id авто
     * @param upgradeId      id upgrade
     * @param blueprintId    id чертежей
     */
    private void validateCraft(long carId, long upgradeId, int blueprintId) throws GameException {
        UserCar car = user.getGarage().getCar(carId);
        if (car == null) {
            throw new GameException("CAR_NOT_FOUND");
        }

        CarUpgrade upgrade = car.findUpgrade(upgradeId);
        if (upgrade == null) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        // An upgrade at the last grade cannot advance.
        if (!upgrade.getEffectiveGrade().hasNext()) {
            throw new GameException("ITEM_CANT_BE_UPGRADED");
        }

        //недостаточно чертежей
        IItem item = user.getInventory().getItem(blueprintId, ItemType.BLUEPRINT_GENERIC);
        if (item == null) {
            // A missing item gives the same error code as a count that is too low.
            throw new GameException("NOT_ENOUGHT_BLUEPRINTS");
        }
        BlueprintGeneric blueprint = BlueprintGeneric.create(item);

        //чертеж неверного грейда
        if (blueprint.getBaseItem().getUpgradeGrade() != upgrade.getEffectiveGrade()) {
            // The blueprint's grade must equal the upgrade's current effective grade.
            throw new GameException("INVALID_BLUEPRINT_GRADE");
        }

        //недостаточно чертежей
        if (blueprint.getCount() < blueprint.getGenericLevel()) {
            throw new GameException("NOT_ENOUGHT_BLUEPRINTS");
        }

        //слот максимального грейда
        UpgradeSlot upgradeSlot = car.findSlot(upgradeId);
        if (upgradeSlot == null) {
            throw new GameException("INVALID_USER_CAR");
        } else {
            // A slot that already has the grade the database lists for its slot type is treated as
            // maxed.
            if (upgradeSlot.getGrade() == UpgradeSlotSettingsDatabase.getGrade(upgradeSlot.getSlotType())) {
                throw new GameException("INVALID_BLUEPRINT_GRADE");
            }
        }
    }
}
