// Stand-in for the game server's answers to the car jobs (the logic server itself is not in this
// tree): dyno and tuning, parts, craft, inventory, loot boxes, paint, the car shop and sale, the car
// wash, registration and plates, the engine swap and the swap-parts trade, the garage's car list.
package gameserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.common.enums.UserType;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Craft$CraftResultProto;
import mobi.sr.common.proto.compiled.Dyno$DynoProto;
import mobi.sr.common.proto.compiled.Dyno$DynoTestProto;
import mobi.sr.common.proto.compiled.DynoProtos$SpeedTest;
import mobi.sr.common.proto.compiled.LootboxLoot$LootboxLootProto;
import mobi.sr.common.proto.compiled.Paint$CommandProto;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.sr.common.proto.compiled.SwapShop$SwapShopItemListProto;
import mobi.sr.common.proto.compiled.SwapShop$SwapShopItemProto;
import mobi.sr.common.proto.compiled.UserCar$GearSettingProto;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarController;
import mobi.sr.logic.car.CarSettings;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.paint.PaintCmdType;
import mobi.sr.logic.car.paint.PaintController;
import mobi.sr.logic.car.paint.PaintItem;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.craft.CraftController;
import mobi.sr.logic.craft.CraftResult;
import mobi.sr.logic.database.LootboxLootListDatabase;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.dyno.Dyno;
import mobi.sr.logic.dyno.DynoController;
import mobi.sr.logic.garage.GarageController;
import mobi.sr.logic.inventory.InventoryController;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.lootbox.LootboxLoot;
import mobi.sr.logic.lootbox.base.BaseLootboxItem;
import mobi.sr.logic.lootbox.base.BaseLootboxLoot;
import mobi.sr.logic.lootbox.base.BaseLootboxLootList;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.PoliceController;
import mobi.sr.logic.shop.ShopController;
import mobi.sr.logic.swapshop.SwapShopItem;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

/**
 * Each answer applies the request to the session's user with the same rules' classes that the
 * client applies (GameController), so the user the server holds stays the user the client sees;
 * where the client reads the answer, it is written from that user.
 */
final class CarRequests {

    /** Ids of the things the server makes (cars, parts, items, paints, boxes), one sequence. */
    private static final AtomicLong IDS = new AtomicLong(1000);

    /** Free plates listed per region by the numbers shop. */
    static final int NUMBERS_PER_REGION = 12;

    /** Shared paints by id (sharePaint), for any user to obtain. */
    private static final Map<Long, PaintItem> SHARED = new ConcurrentHashMap<>();

    /** The images of the users' own decals by name, as paintCar's ADD_USER_DECAL commands bring them. */
    private static final Map<String, byte[]> DECALS = new ConcurrentHashMap<>();

    private static final Random RANDOM = new Random();

    /**
     * The sign-in accounts (the launcher's vkUserId, 28001 to 28009) whose new users start with what
     * the car jobs spend and sell: money and gold, a second car (the database's car 147, the one
     * that is not on sale and so may be swapped), both dirty and on
     * transit plates (unregistered), loot boxes, coupons, a spare part and tools.
     */
    static final String CAR_JOBS_IDS = "2800[1-9]";

    /**
     * The car jobs' account of a chat moderator (a privileged user, UserType.isPrivileges), whose
     * paint decals list the one made from the player's own image (decal 10000).
     */
    static final String MODERATOR_ID = "28002";
    /** The dyno's account, at level 5: a part's base id is the user level it needs in the shop. */
    static final String TUNING_ID = "28008";

    private CarRequests() {
    }

    /** Called as a user signs in (init): the car jobs' account gets its first state once. */
    static void signedIn(Session session, String socialId) throws GameException {
        User user = session.getUser();
        if (!socialId.matches(CAR_JOBS_IDS) || user.getGarage().getCars().size() > 1) {
            return;
        }
        if (MODERATOR_ID.equals(socialId)) {
            user.getInfo().setType(UserType.CHAT_MODERATOR);
        }
        user.depositMoney(Money.newBuilder().money(1000000).gold(1000).build());
        if (TUNING_ID.equals(socialId)) {
            user.setLevel(5);
        }
        user.getGarage().addCar(new UserCar(IDS.incrementAndGet(), 147));
        for (UserCar car : user.getGarage().getCars().values()) {
            car.setThrottle(0.5f); // dirt of earlier races, for the car wash
            car.setCarNumber(new CarNumber(car.getCarNumber().toProto().toBuilder().setIsTransit(true).build()));
        }
        for (int i = 0; i < 2; i++) {
            user.getInventory().addLootbox(new Lootbox(IDS.incrementAndGet(), 1));
            user.getInventory().addCoupon(new Coupon(IDS.incrementAndGet(), 1));
        }
        // a spare part and tools, for the inventory's sale
        user.getInventory().addUpgrade(new CarUpgrade(IDS.incrementAndGet(), 1, UpgradeType.FRONT_BUMPER));
        IItem tools = new InventoryItem(IDS.incrementAndGet(), 1, ItemType.TOOLS);
        tools.decrease(1);
        user.getInventory().addItem(tools);
    }

    static void register() {
        // Dyno and tuning
        Requests.on(Methods.startDynoTest, (s, rq, a) -> new DynoController(s.getUser()).purchaseDyno(rq.readLong()));
        Requests.on(Methods.saveDynoTest, (s, rq, a) -> {
            Dyno$DynoTestProto test = Dyno$DynoTestProto.parseFrom(rq.readBytes());
            a.writeBytes(saveDyno(s.getUser(), Dyno$DynoProto.newBuilder(s.getUser().getDyno().toProto()).setTest(test)));
        });
        Requests.on(Methods.saveSpeedTest, (s, rq, a) -> {
            DynoProtos$SpeedTest speed = DynoProtos$SpeedTest.parseFrom(rq.readBytes());
            a.writeBytes(saveDyno(s.getUser(), Dyno$DynoProto.newBuilder(s.getUser().getDyno().toProto()).setSpeed(speed)));
        });
        Requests.on(Methods.loadSetting, (s, rq, a) -> cars(s).setGear(rq.readLong(), rq.readInt()));
        Requests.on(Methods.configUpgrade, (s, rq, a) -> cars(s).setUpgradeValue(rq.readLong(), rq.readLong(), rq.readFloat()));
        Requests.on(Methods.configUpgrades, (s, rq, a) -> cars(s).setPartValues(rq.readLong(), rq.readFloat(),
                rq.readFloat(), rq.readFloat(), rq.readFloat(), rq.readFloat()));
        Requests.on(Methods.configTransmission, (s, rq, a) -> {
            long carId = rq.readLong();
            int gearCount = rq.readInt();
            List<CarSettings.GearSetting> gears = new ArrayList<>();
            while (rq.isHasBytes()) {
                UserCar$GearSettingProto gear = UserCar$GearSettingProto.parseFrom(rq.readBytes());
                CarSettings.GearSetting setting = new CarSettings.GearSetting(0, 0);
                setting.loadFromProto(gear);
                gears.add(setting);
            }
            cars(s).setGearSettings(carId, gearCount, gears);
        });
        Requests.on(Methods.configTiresPsi, (s, rq, a) -> cars(s).setWheelOffsets(rq.readLong(), rq.readFloat(), rq.readFloat()));
        Requests.on(Methods.configLaunchControl, (s, rq, a) -> cars(s).setEnabled(rq.readLong(), rq.readInt() == 1));

        // Parts
        Requests.on(Methods.buyUpgrade, (s, rq, a) -> {
            int baseId = rq.readInt();
            UpgradeType type = UpgradeType.valueOf(rq.readString());
            new ShopController(s.getUser()).buyUpgrade(baseId, type);
            CarUpgrade upgrade = new CarUpgrade(IDS.incrementAndGet(), baseId, type);
            s.getUser().getInventory().addUpgrade(upgrade);
            a.writeBytes(upgrade.toProto().toByteArray());
        });
        Requests.on(Methods.installUpgrade, (s, rq, a) -> {
            long carId = rq.readLong();
            long upgradeId = rq.readLong();
            cars(s).installUpgrade(carId, s.getUser().getInventory().findKey(CarUpgrade.class, upgradeId),
                    UpgradeSlotType.valueOf(rq.readString()));
        });
        Requests.on(Methods.uninstallUpgrade, (s, rq, a) -> cars(s).uninstallUpgrades(rq.readLong(), UpgradeSlotType.valueOf(rq.readString())));
        Requests.on(Methods.upgradeEngine, (s, rq, a) -> cars(s).upgradeEngine(rq.readLong(), ACar.EngineUpgradeType.valueOf(rq.readString())));
        Requests.on(Methods.updateCarPower, (s, rq, a) -> cars(s).setScale(rq.readLong(), rq.readFloat()));
        Requests.on(Methods.configMuffler, (s, rq, a) -> cars(s).setPosition(rq.readLong(), rq.readFloat(), rq.readFloat()));
        // The clan's torque, friction and mass bonuses (none without a clan), on each of the user's cars
        Requests.on(Methods.updateClanBonuses, (s, rq, a) -> {
            Clan clan = s.getClan();
            float torque = clan == null ? 0 : clan.getBonuses().getTorqueBonus();
            float friction = clan == null ? 0 : clan.getBonuses().getFrictionBonus();
            float mass = clan == null ? 0 : clan.getBonuses().getMassBonus();
            s.getUser().getGarage().updateBonuses(torque, friction, mass);
            a.writeFloat(torque);
            a.writeFloat(friction);
            a.writeFloat(mass);
        });

        // Craft: the request names the car, the part on it, the generic blueprints and the tools
        // (BuyUpgradeWindow's order)
        Requests.on(Methods.buyItem, (s, rq, a) -> {
            int baseId = rq.readInt();
            int count = rq.readInt();
            ItemType type = ItemType.valueOf(rq.readString());
            new ShopController(s.getUser()).buyItem(baseId, count, type);
            IItem item = new InventoryItem(IDS.incrementAndGet(), baseId, type);
            item.decrease(count);
            a.writeBytes(item.toProto().toByteArray());
            s.getUser().getInventory().addItem(item);
        });
        Requests.on(Methods.craftUpgrade, (s, rq, a) -> {
            long carId = rq.readLong();
            long upgradeId = rq.readLong();
            int blueprintId = (int) rq.readLong();
            Craft$CraftResultProto.Builder result = Craft$CraftResultProto.newBuilder()
                    .setCarId(carId).setUpgradeId(upgradeId).setBlueprintId(blueprintId);
            CraftResult craft = new CraftResult();
            craft.fromProto(result.build());
            new CraftController(s.getUser()).completeCraft(craft);
            a.writeBytes(result.setUpgrade(s.getUser().getGarage().getCar(carId).findUpgrade(upgradeId).toProto())
                    .build().toByteArray());
        });

        // Inventory
        Requests.on(Methods.sellUpgrades, (s, rq, a) -> new InventoryController(s.getUser())
                .sellUpgrades(s.getUser().getInventory().findKeys(CarUpgrade.class, longs(rq))));
        Requests.on(Methods.sellItems, (s, rq, a) -> new InventoryController(s.getUser())
                .sellItems(s.getUser().getInventory().findKeys(IItem.class, longs(rq))));
        Requests.on(Methods.sellCoupons, (s, rq, a) -> new InventoryController(s.getUser())
                .redeemCoupons(s.getUser().getInventory().findKeys(Coupon.class, longs(rq))));
        Requests.on(Methods.sellLootBoxes, (s, rq, a) -> new InventoryController(s.getUser())
                .openLootboxes(s.getUser().getInventory().findKeys(Lootbox.class, longs(rq))));
        Requests.on(Methods.openLootBox, (s, rq, a) -> {
            long boxId = rq.readLong();
            a.writeLong(boxId);
            a.writeBytes(openLootbox(s.getUser(), boxId));
        });
        // The developer's gifts (GameController.giveLootBox, giveCoupon): the user sees them at once
        Requests.on(Methods.giveLotBox, (s, rq, a) -> {
            int baseId = rq.readInt();
            for (int i = rq.readInt(); i > 0; i--) {
                s.getUser().getInventory().addLootbox(new Lootbox(IDS.incrementAndGet(), baseId));
            }
            pushUser(s);
        });
        Requests.on(Methods.giveCoupon, (s, rq, a) -> {
            int baseId = rq.readInt();
            for (int i = rq.readInt(); i > 0; i--) {
                s.getUser().getInventory().addCoupon(new Coupon(IDS.incrementAndGet(), baseId));
            }
            pushUser(s);
        });

        // Paint and decals
        Requests.on(Methods.paintCar, (s, rq, a) -> {
            long carId = rq.readLong();
            Paint$PaintCommandsProto paint = Paint$PaintCommandsProto.parseFrom(rq.readBytes());
            cars(s).applyPaint(carId, paint);
            new PaintController(s.getUser()).applyDefaultPaint(carId);
            for (Paint$CommandProto command : paint.getCommandsList()) {
                if (command.getType().name().equals(PaintCmdType.ADD_USER_DECAL.name()) && command.getStringArgsCount() > 0) {
                    DECALS.put(command.getStringArgs(0), command.getData().toByteArray());
                }
            }
            a.writeLong(carId);
            a.writeBytes(paint.toByteArray());
        });
        Requests.on(Methods.saveCurrentPaint, (s, rq, a) -> {
            long carId = rq.readLong();
            UserCar car = s.getUser().getGarage().getCar(carId);
            if (car == null) {
                throw new GameException("INVALID_CAR");
            }
            PaintItem item = PaintItem.fromBytes(new PaintItem(IDS.incrementAndGet(), car.getBaseId(), car.getPaint())
                    .toProto().toByteArray());
            new PaintController(s.getUser()).addPaintItem(carId, item);
            a.writeLong(carId);
            a.writeBytes(item.toProto().toByteArray());
        });
        Requests.on(Methods.applyPaint, (s, rq, a) -> new PaintController(s.getUser()).equipPaint(rq.readLong(), rq.readLong()));
        Requests.on(Methods.sharePaint, (s, rq, a) -> {
            PaintItem item = new PaintController(s.getUser()).shareItem(rq.readLong());
            SHARED.put(item.getId(), item);
        });
        Requests.on(Methods.obtainPaint, (s, rq, a) -> {
            PaintItem shared = SHARED.get(rq.readLong());
            if (shared == null) {
                throw new GameException("PAINT_NOT_FOUND");
            }
            PaintItem item = PaintItem.fromBytes(shared.toProto().toBuilder().setId(IDS.incrementAndGet()).build().toByteArray());
            new PaintController(s.getUser()).storePaintItem(item);
            a.writeBytes(item.toProto().toByteArray());
        });
        Requests.on(Methods.getUserDecal, (s, rq, a) -> {
            rq.readLong(); // the car or its owner
            byte[] image = DECALS.get(rq.readString());
            if (image != null) {
                a.writeBytes(image);
            }
        });

        // The shop, the sale, the car wash
        Requests.on(Methods.buyCar, (s, rq, a) -> {
            int baseId = rq.readInt();
            new ShopController(s.getUser()).buyCar(baseId, rq.readInt());
            UserCar car = new UserCar(IDS.incrementAndGet(), baseId);
            s.getUser().getGarage().addCar(car);
            s.getUser().getGarage().selectCar(car.getId());
            a.writeBytes(car.toProto().toByteArray());
        });
        Requests.on(Methods.sellCar, (s, rq, a) -> new GarageController(s.getUser()).sellCar(rq.readLong()));
        Requests.on(Methods.washCar, (s, rq, a) -> {
            long carId = rq.readLong();
            cars(s).washCar(carId);
            a.writeLong(carId);
        });
        Requests.on(Methods.selectCar, (s, rq, a) -> s.getUser().getGarage().selectCar(rq.readLong()));

        // Registration and plates
        Requests.on(Methods.registerCar, (s, rq, a) -> {
            long carId = rq.readLong();
            Police.Countries country = Police.Countries.valueOf(rq.readString());
            int region = rq.readInt();
            new PoliceController(s.getUser()).checkCanRegister(carId, country, region);
            CarNumber number = Police.createCarNumber(carId, country, region, freeSerials(s.getUser(), country, region, 1)[0]);
            s.getUser().getGarage().getCar(carId).setCarNumber(number);
            a.writeBytes(number.toProto().toBuilder().setCarId(carId).build().toByteArray());
        });
        Requests.on(Methods.getNumbersShopForRegions, (s, rq, a) -> {
            Police.Countries country = Police.Countries.valueOf(rq.readString());
            while (rq.isHasInt()) {
                int region = rq.readInt();
                new PoliceController(s.getUser()).getNumbersShop(country, region);
                int[] serials = freeSerials(s.getUser(), country, region, NUMBERS_PER_REGION);
                a.writeString(country.name());
                a.writeInt(region);
                a.writeInt(serials.length);
                for (int serial : serials) {
                    a.writeInt(serial);
                }
            }
        });
        Requests.on(Methods.buyNumber, (s, rq, a) -> {
            long carId = rq.readLong();
            int serial = rq.readInt();
            Police.Countries country = Police.Countries.valueOf(rq.readString());
            int region = rq.readInt();
            CarNumber number = Police.createCarNumber(carId, country, region, serial);
            new PoliceController(s.getUser()).checkCanChangeNumber(carId, number);
            s.getUser().getGarage().getCar(carId).setCarNumber(number);
            s.getUser().withdrawMoney(Config.SHOP_NUMBERS_COST);
            a.writeBytes(number.toProto().toBuilder().setCarId(carId).build().toByteArray());
        });
        Requests.on(Methods.swapNumbers, (s, rq, a) -> new PoliceController(s.getUser()).swapCarNumbers(rq.readLong(), rq.readLong()));

        // The engine swap
        Requests.on(Methods.createSwap, (s, rq, a) -> cars(s).dismantleCar(rq.readLong()));
        Requests.on(Methods.extractEngine, (s, rq, a) -> {
            int engineId = new GarageController(s.getUser()).extractEngine(rq.readLong());
            CarUpgrade engine = new CarUpgrade(IDS.incrementAndGet(), engineId, UpgradeType.ENGINE);
            s.getUser().getInventory().addUpgrade(engine);
            a.writeBytes(engine.toProto().toByteArray());
        });

        // The swap-parts trade: the shop lists its stock (the database's "swapShop"); a part bought
        // takes one from it, a part sold back gives one
        Requests.on(Methods.getSwapDetailsList, (s, rq, a) -> {
            SwapShop$SwapShopItemListProto.Builder list = SwapShop$SwapShopItemListProto.newBuilder();
            synchronized (GameDatabase.swapShop()) {
                for (SwapShopItem item : GameDatabase.swapShop().getItems()) {
                    list.addItems(SwapShop$SwapShopItemProto.newBuilder().setItemId(item.getItemId()).setCount(item.getCount()));
                }
            }
            a.writeBytes(list.build().toByteArray());
        });
        Requests.on(Methods.buySwapDetail, (s, rq, a) -> {
            BaseSwapParts part = SwapPartsDatabase.get(rq.readInt());
            SwapShopItem stock = stock(part);
            synchronized (GameDatabase.swapShop()) {
                if (stock.getCount() < 1) {
                    throw new GameException("SOLD_OUT");
                }
                s.getUser().withdrawMoney(part.getPrice2());
                stock.setCount(stock.getCount() - 1);
            }
            s.getUser().getInventory().addUpgrade(CarUpgrade.fromProto(CarUpgrade$CarUpgradeProto.newBuilder()
                    .setId(IDS.incrementAndGet()).setBaseId(part.getBaseId()).setIsPacked(true).setInstalled(true)
                    .setUpgradeType(CarUpgrade$CarUpgradeProto.UpgradeType.valueOf(part.getUpgradeType().name())).build()));
            s.getUser().getTimersAndCounters().startTimer(TimersAndCounters.TimerType.BUY_SWAP_DETAIL);
            pushUser(s);
        });
        Requests.on(Methods.sellSwapDetail, (s, rq, a) -> {
            User user = s.getUser();
            CarUpgrade upgrade = user.getInventory().getUpgrade(user.getInventory().findKey(CarUpgrade.class, rq.readLong()));
            if (upgrade == null || !upgrade.isPacked()) {
                throw new GameException("ITEM_NOT_FOUND");
            }
            BaseSwapParts part = SwapPartsDatabase.get(upgrade.getLevel());
            SwapShopItem stock = stock(part);
            user.getInventory().removeUpgrade(upgrade.getKey());
            user.depositMoney(part.getSellPrice());
            synchronized (GameDatabase.swapShop()) {
                stock.setCount(stock.getCount() + 1);
            }
        });
    }

    /** The trade's stock of this swap part. */
    private static SwapShopItem stock(BaseSwapParts part) throws GameException {
        for (SwapShopItem item : GameDatabase.swapShop().getItems()) {
            if (part != null && item.getItemId() == part.getBaseId()) {
                return item;
            }
        }
        throw new GameException("ITEM_NOT_FOUND");
    }

    private static CarController cars(Session session) {
        return new CarController(session.getUser());
    }

    private static long[] longs(Pack request) {
        List<Long> ids = new ArrayList<>();
        while (request.isHasLong()) {
            ids.add(request.readLong());
        }
        return ids.stream().mapToLong(Long::longValue).toArray();
    }

    /** The user's dyno with the test saved on it (its id the current car's), as the client gets it. */
    private static byte[] saveDyno(User user, Dyno$DynoProto.Builder dyno) throws GameException {
        dyno.setId(user.getGarage().getCurrentCarId());
        new DynoController(user).applyDyno(Dyno.fromProto(dyno.build()));
        return user.getDyno().toProto().toByteArray();
    }

    /**
     * Opens the box as the client's handleOpenLootBox does: one of its items drawn by weight, then
     * from that item's loot list one loot by weight, in the item's quantity; the loot goes into the
     * user's inventory and the box out of it.
     */
    private static byte[] openLootbox(User user, long boxId) throws GameException {
        Lootbox box = user.getInventory().getLootBox(boxId);
        if (box == null) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }
        BaseLootboxItem item = null;
        int roll = RANDOM.nextInt(Math.max(1, box.getTotalCount()));
        for (BaseLootboxItem candidate : box.getLootboxData().getItems()) {
            item = candidate;
            if ((roll -= candidate.getWeight()) < 0) {
                break;
            }
        }
        LootboxLoot$LootboxLootProto.Builder loot = LootboxLoot$LootboxLootProto.newBuilder();
        BaseLootboxLootList list = item == null ? null : LootboxLootListDatabase.get(item.getLootListId());
        if (list != null && !list.getLoots().isEmpty()) {
            BaseLootboxLoot drawn = null;
            float weight = RANDOM.nextFloat() * list.getTotalWeight();
            for (BaseLootboxLoot candidate : list.getLoots()) {
                drawn = candidate;
                if ((weight -= candidate.getWeight()) < 0) {
                    break;
                }
            }
            for (int i = 0; i < item.getQuantity(); i++) {
                addLoot(loot, drawn);
            }
        }
        user.getInventory().removeLootbox(user.getInventory().findKey(Lootbox.class, boxId));
        LootboxLoot got = new LootboxLoot(loot.build());
        for (IItem thing : got.getItems()) {
            user.getInventory().addItem(thing);
        }
        for (CarUpgrade upgrade : got.getCarUpgrades()) {
            user.getInventory().addUpgrade(upgrade);
        }
        for (Coupon coupon : got.getCoupons()) {
            user.getInventory().addCoupon(coupon);
        }
        for (Lootbox inner : got.getLootboxes()) {
            user.getInventory().addLootbox(inner);
        }
        for (UserCar car : got.getUserCars()) {
            user.getGarage().addCar(car);
        }
        return loot.build().toByteArray();
    }

    private static void addLoot(LootboxLoot$LootboxLootProto.Builder loot, BaseLootboxLoot drawn) {
        long id = IDS.incrementAndGet();
        int baseId = (int) drawn.getItemId();
        switch (drawn.getLootboxItemType()) {
            case UPGRADE:
                loot.addCarUpgrades(new CarUpgrade(id, baseId, drawn.getUpgradeType()).toProto());
                break;
            case ITEM:
                IItem item = new InventoryItem(id, baseId, drawn.getItemType());
                item.decrease(1);
                loot.addItems(item.toProto());
                break;
            case COUPON:
                loot.addCoupons(new Coupon(id, baseId).toProto());
                break;
            case LOOTBOX:
                loot.addLootboxes(new Lootbox(id, baseId).toProto());
                break;
            case CAR:
                loot.addCars(new UserCar(id, baseId).toProto());
                break;
            default:
                break;
        }
    }

    /**
     * The first serials of the region whose plates are free: on none of the user's cars.
     */
    private static int[] freeSerials(User user, Police.Countries country, int region, int count) {
        int[] serials = new int[count];
        int found = 0;
        for (int serial = 1; found < count; serial++) {
            boolean taken = false;
            for (UserCar car : user.getGarage().getCars().values()) {
                CarNumber plate = car.getCarNumber();
                taken |= !plate.isSpecial() && plate.getCountry() == country && plate.getRegion() == region
                        && plate.getSerial() == serial;
            }
            if (!taken) {
                serials[found++] = serial;
            }
        }
        return serials;
    }

    /** Sends the user as the server holds it (onUpdateUserEvent), after the answer. */
    private static void pushUser(Session session) {
        session.getChannel().eventLoop().execute(() -> {
            Pack event = session.pack(Methods.onUpdateUserEvent.getId());
            event.writeBytes(session.getUser().toProto().toByteArray());
            session.push(event);
        });
    }
}
