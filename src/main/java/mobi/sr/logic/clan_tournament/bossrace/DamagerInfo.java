/*
 * Holds one participant's result in a clan boss race: name, place, clan, ids, damage dealt and the
 * rewards earned as money, car upgrades, items, cars and lootboxes. fromProto rebuilds this from a
 * DamagerInfoProto, converting each nested proto through its own class's factory or constructor;
 * the setters return this so calls can be chained. Getters hand out the live lists and the reward
 * Money object, not copies.
 */
package mobi.sr.logic.clan_tournament.bossrace;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import mobi.sr.common.proto.compiled.Tournament$DamagerInfoProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;

public class DamagerInfo implements IBaseLoader<Tournament$DamagerInfoProto> {
    /**
     * Defaults stand until fromProto runs; avatar is set only through setAvatar, since fromProto
     * never reads it.
     */
    private String nickname = "NONE";
    private int place = -1;
    private String clanName = "";
    private long userId = 0;
    private long uid = 0;
    private int damage = 0;
    private List<CarUpgrade> upgrades = new ArrayList<>();
    private List<CarUpgrade> additionalUpgrades = new ArrayList<>();

    private List<CarUpgrade> carUpgrades = new ArrayList<>();
    private List<CarUpgrade> tuningUpgrades = new ArrayList<>();
    private List<UserCar> cars = new ArrayList<>();
    /**
     * Kept as one object for the instance's lifetime: fromProto applies the proto onto it instead
     * of assigning a new Money.
     */
    private Money reward = new Money(0, 0);
    private List<IItem> items = new ArrayList<>();
    private List<Lootbox> lootboxes = new ArrayList<>();
    private String avatar = "";

    public int getPlace() {
        return place;
    }

    public List<IItem> getItems() {
        return items;
    }

    public List<Lootbox> getLootboxes() {
        return lootboxes;
    }

    public String getName() {
        return nickname;
    }

    public DamagerInfo setName(String name) {
        this.nickname = name;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public DamagerInfo setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public DamagerInfo setDamage(int damage) {
        this.damage = damage;
        return this;
    }

    public boolean belongsTo(long userId) {
        // Compares against userId, not uid; the two come from separate proto fields.
        return this.userId == userId;
    }

    public long getUid() {
        return uid;
    }

    /** Урон, нанесенный боссу */
    public int getDamage() {
        return damage;
    }

    /** Детали в награду */
    public List<CarUpgrade> getUpgrades() {
        return upgrades;
    }

    /** Дополнительные детали в награду */
    public List<CarUpgrade> getAdditionalUpgrades() {
        return additionalUpgrades;
    }

    public List<CarUpgrade> getTuningUpgrades() {
        return tuningUpgrades;
    }

    public String getClanName() {
        return clanName;
    }

    public Money getReward() {
        return reward;
    }

    public List<UserCar> getCars() {
        return cars;
    }

    @Override
    public void fromProto(Tournament$DamagerInfoProto proto) {
        this.nickname = proto.getNickname();
        this.place = proto.getPlace();
        this.clanName = proto.getClanName();
        this.userId = proto.getUserId();
        this.reward.applyProto(proto.getReward());
        this.uid = proto.getUid();
        this.damage = proto.getDamage();

        // These two lists are always replaced, so an empty proto list leaves them empty; since a
        // new list is assigned, a list taken from a getter before the load keeps its old entries.
        this.upgrades = new ArrayList<>();
        for (CarUpgrade$CarUpgradeProto upgradeProto : proto.getUpgradesList()) {
            this.upgrades.add(CarUpgrade.fromProto(upgradeProto));
        }

        this.additionalUpgrades = new ArrayList<>();
        for (CarUpgrade$CarUpgradeProto upgradeProto : proto.getAdditionalUpgradesList()) {
            this.additionalUpgrades.add(CarUpgrade.fromProto(upgradeProto));
        }

        // The remaining lists are replaced only when the proto has entries; with zero entries the
        // previous contents, default or from an earlier load, are kept. Example: loading a proto
        // with three items and then one with none leaves the three items in place.
        if (proto.getCarUpgradesCount() > 0) {
            this.carUpgrades = new ArrayList<>();

            for (CarUpgrade$CarUpgradeProto upgradeProto : proto.getCarUpgradesList()) {
                this.carUpgrades.add(CarUpgrade.fromProto(upgradeProto));
            }
        }

        if (proto.getTuningUpgradesCount() > 0) {
            this.tuningUpgrades = new ArrayList<>();

            for (CarUpgrade$CarUpgradeProto upgradeProto : proto.getTuningUpgradesList()) {
                this.tuningUpgrades.add(CarUpgrade.fromProto(upgradeProto));
            }
        }

        if (proto.getItemsCount() > 0) {
            this.items = new ArrayList<>();

            for (InventoryItems$InventoryItemProto itemProto : proto.getItemsList()) {
                this.items.add(InventoryItem.newInstance(itemProto));
            }
        }

        if (proto.getCarsCount() > 0) {
            this.cars = new ArrayList<>();

            for (UserCar$UserCarProto carProto : proto.getCarsList()) {
                this.cars.add(UserCar.newInstance(carProto));
            }
        }

        if (proto.getLootboxesCount() > 0) {
            this.lootboxes = new ArrayList<>();

            for (Lootbox$LootboxProto lootboxProto : proto.getLootboxesList()) {
                // Lootboxes are built by constructor, while items and cars go through newInstance.
                this.lootboxes.add(new Lootbox(lootboxProto));
            }
        }
    }

    @Override
    public Tournament$DamagerInfoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Tournament$DamagerInfoProto.parseFrom(data);
    }
}
