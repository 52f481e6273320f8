/*
 * Data holder for one tournament damager entry: name, damage, avatar, uid, race count, award money
 * and lists of upgrades, extra upgrades, cars, lootboxes and items. It converts to and from
 * Tournament$DamagerInfoProto. readProto overwrites every field from a message, and toProto writes
 * the scalar fields plus each non-null, non-empty list. A list that is null or empty is encoded
 * the same way and reads back as an empty list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.Tournament$DamagerInfoProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

public class TournamentDamagerInfo implements ProtoParam {

    public String             name;
    public int                damage;
    public int                avatarId;
    public long               uid;
    public int                races;
    public Array<CarUpgrade2> upgrades;
    public Array<CarUpgrade2> additionalUpgrades;
    public Array<UserCar>     cars;
    public Array<LootboxItem> lootboxes;
    public Array<ItemHolder>  items;
    public Money              awardMoney;

    /**
     * Defaults are name "NONE", damage -1, uid 0, races 0, the default avatar from GameConfig,
     * zero money and gold, and empty lists.
     */
    public TournamentDamagerInfo() {
        this.name = "NONE";
        this.damage = -1;
        this.avatarId = GameConfig.getDefaultLevel();
        this.uid = 0;
        this.upgrades = new Array<CarUpgrade2>();
        this.additionalUpgrades = new Array<CarUpgrade2>();
        this.cars = new Array<UserCar>();
        this.awardMoney = Money.withMoneyAndGold(0, 0);
        this.items = new Array<ItemHolder>();
        this.lootboxes = new Array<LootboxItem>();
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadProto(Object protoObject) {
        // The argument must be a Tournament$DamagerInfoProto, or the cast throws
        // ClassCastException.
        readProto((Tournament$DamagerInfoProto) protoObject);
    }

    public void readProto(Tournament$DamagerInfoProto protoActor) {
        reset();
        this.name = protoActor.getName();
        this.damage = protoActor.getDamage();
        this.avatarId = protoActor.getAvatarId();
        this.uid = protoActor.getUid();
        this.races = protoActor.getRaces();

        // Money is loaded into the existing awardMoney object instead of replacing that object.
        this.awardMoney.loadProto(protoActor.getAwardMoney());

        // Each list starts empty and is refilled only when the proto carries entries. If the proto
        // list is empty, the list stays empty and no entries from an earlier read are kept.
        this.upgrades = new Array<CarUpgrade2>();
        this.additionalUpgrades = new Array<CarUpgrade2>();
        this.items = new Array<ItemHolder>();
        this.cars = new Array<UserCar>();
        this.lootboxes = new Array<LootboxItem>();
        if (protoActor.getUpgradesCount() > 0) {
            this.upgrades = new Array<CarUpgrade2>();
            for (CarUpgrade$CarUpgradeProto up : protoActor.getUpgradesList()) {
                this.upgrades.add(CarUpgrade2.fromProto(up));
            }
        }
        if (protoActor.getAdditionalUpgradesCount() > 0) {
            this.additionalUpgrades = new Array<CarUpgrade2>();
            for (CarUpgrade$CarUpgradeProto up : protoActor.getAdditionalUpgradesList()) {
                this.additionalUpgrades.add(CarUpgrade2.fromProto(up));
            }
        }

        if (protoActor.getItemsCount() > 0) {
            this.items = new Array<ItemHolder>();
            for (InventoryItems$InventoryItemProto item : protoActor.getItemsList()) {
                // Items are rebuilt through SimpleItem.fromProto and stored as ItemHolder. Cars
                // use UserCar.fromProto, and lootboxes use the LootboxItem constructor.
                this.items.add(SimpleItem.fromProto(item));
            }
        }

        if (protoActor.getCarsCount() > 0) {
            this.cars = new Array<UserCar>();
            for (UserCar$UserCarProto car : protoActor.getCarsList()) {
                this.cars.add(UserCar.fromProto(car));
            }
        }

        if (protoActor.getLootboxesCount() > 0) {
            this.lootboxes = new Array<LootboxItem>();
            for (Lootbox$LootboxProto item : protoActor.getLootboxesList()) {
                this.lootboxes.add(new LootboxItem(item));
            }
        }
    }

    @Override
    public Tournament$DamagerInfoProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        // Parsing only; no field changes until the result is passed to loadProto or readProto.
        return Tournament$DamagerInfoProto.parseFrom(bytes);
    }

    @Override
    public Tournament$DamagerInfoProto toProto() {
        // name must be non-null, because generated protobuf setters throw NullPointerException on
        // null.
        Tournament$DamagerInfoProto.Builder builderActor = Tournament$DamagerInfoProto.newBuilder()
                .setName(this.name)
                .setDamage(this.damage)
                .setUid(this.uid)
                .setAwardMoney(this.awardMoney.toProto())
                .setRaces(this.races);
        builderActor.setAvatarId(this.avatarId);
        if (this.upgrades != null && this.upgrades.size > 0) {
            for (CarUpgrade2 up : upgrades) {
                builderActor.addUpgrades(up.toProto());
            }
        }

        if (this.additionalUpgrades != null && this.additionalUpgrades.size > 0) {
            for (CarUpgrade2 up : additionalUpgrades) {
                builderActor.addAdditionalUpgrades(up.toProto());
            }
        }

        if (this.items != null && this.items.size > 0) {
            for (ItemHolder item : items) {
                builderActor.addItems(item.toProto());
            }
        }

        if (this.cars != null && this.cars.size > 0) {
            for (UserCar car : cars) {
                // Cars are added as builders, which the generated addCars also accepts.
                builderActor.addCars(car.toBuilderProto());
            }
        }

        if (this.lootboxes != null && this.lootboxes.size > 0) {
            for (LootboxItem item : lootboxes) {
                builderActor.addLootboxes(item.toProto());
            }
        }

        return builderActor.build();
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public TournamentDamagerInfo setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return the damage
     */
    public int getDamage() {
        return damage;
    }

    /**
     * @param damage the damage to set
     */
    public TournamentDamagerInfo setDamage(int damage) {
        this.damage = damage;
        return this;
    }

    /**
     * @return the lootboxes
     */
    public Array<LootboxItem> getLootboxes() {
        // Returns the live array, so changes to it show up in the next toProto call.
        return lootboxes;
    }

    /**
     * @param avatarId the avatarId to set
     */
    public TournamentDamagerInfo setAvatarId(int avatarId) {
        this.avatarId = avatarId;
        return this;
    }

    /**
     * @return the uid
     */
    public long getUid() {
        return uid;
    }

    /**
     * @param uid the uid to set
     */
    public TournamentDamagerInfo setUid(long uid) {
        this.uid = uid;
        return this;
    }

    /**
     * @return the races
     */
    public int getRraces() {
        // races is set only by readProto, since no setter for it is defined here.
        return races;
    }

    /**
     * Exact comparison of the stored uid, so the default of 0 matches isUid(0).
     */
    public boolean isUid(long uid) {
        return this.uid == uid;
    }

}
