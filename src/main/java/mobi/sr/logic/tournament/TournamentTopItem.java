/*
 * One row of a tournament's top, converted to and from Tournament$TournamentTopItemProto. It holds
 * player info, car, money, prize, best time, points, race date, upgrades and inventory items. The
 * private constructor sets -1 defaults and creates the nested objects once. loadProto then fills
 * those same objects in place through mergeFrom, loadProto and applyProto instead of replacing
 * them. The upgrade and item lists are cleared and rebuilt on each load. The static fromProto is
 * the way to build a new instance.
 */
package mobi.sr.logic.tournament;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentTopItemProto;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

public class TournamentTopItem implements ProtoConvertor {
    
    private long itemId;
    private int place;
    private int tier;
    private UserInfo userInfo;
    private UserCar userCar;
    private Money money;
    private List<CarUpgrade> upgrades;
    private List<IItem> items;
    private long prize;
    private float bestTime;
    private int points;
    private long raceDate;
    
    /**
     * points and raceDate are not set here, so they stay at Java's default of 0 until a load.
     */
    private TournamentTopItem() {
        this.itemId = -1;
        this.place = -1;
        this.tier = -1;
        this.bestTime = -1.0f;
        this.userInfo = new UserInfo(-1);
        this.money = Money.create();
        this.upgrades = new LinkedList<>();
        this.items = new LinkedList<>();
        this.userCar = new UserCar(-1, -1);
        this.prize = 0;
    }
    

    @Override
    public void reset() {
        // Clears only the two lists; the scalar fields and the nested objects keep their values.
        clearItems();
    }
    public void clearItems() {
        upgrades.clear();
        items.clear();
    }
    
    public void loadProto(Tournament$TournamentTopItemProto proto) {
        clearItems();
        itemId = proto.getId();
        place = proto.getPlace();
        tier = proto.getTier();
        // These objects are filled in place, so the references returned by getUserInfo and
        // getUserCar stay the same across loads.
        userInfo.mergeFrom(proto.getUserInfo());
        userCar.loadProto(proto.getCar());
        money.applyProto(proto.getMoney());
        prize = proto.getPrize();
        bestTime = proto.getBestTime();
        points = proto.getPoints();
        raceDate = proto.getRaceDate();
        
        // Both lists are refilled in proto order after clearItems at the start of the load, so
        // repeated loads do not pile up entries.
        for (CarUpgrade$CarUpgradeProto item : proto.getUpgradesList()) {
            upgrades.add(CarUpgrade.fromProto(item));
        }
        
        for (InventoryItems$InventoryItemProto item : proto.getItemsList()) {
            items.add(InventoryItem.newInstance(item));
        }
    }
    
    @Override
    public void fromProto(Object builder) {
        this.loadProto((Tournament$TournamentTopItemProto) builder);
    }  
    
    public int getTier() {
        return tier;
    }
    
    public long getId() {
        return itemId;
    }
    
    public UserCar getUserCar() {
        return userCar;
    }
    
    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    /** Число побед */
    public int getPoints() {
        return points;
    }

    public long getRaceDate() {
        return raceDate;
    }

    public int getPlace() {
        return place;
    }
    
    public long getPrize() {
        return prize;
    }
    
    public static TournamentTopItem fromProto(Tournament$TournamentTopItemProto proto) {
        TournamentTopItem item = new TournamentTopItem();
        item.loadProto(proto);
        return item;
    }
    
    @Override
    public Tournament$TournamentTopItemProto parse(byte[] bytes) throws InvalidProtocolBufferException {       
        return Tournament$TournamentTopItemProto.parseFrom(bytes);
    }
    
    /**
     * Writes every field that loadProto reads, including the nested objects and both lists in
     * their stored order.
     */
    public Tournament$TournamentTopItemProto toProto() {
        Tournament$TournamentTopItemProto.Builder builder = Tournament$TournamentTopItemProto.newBuilder();
        builder.setId(itemId);
        builder.setPlace(place);
        builder.setTier(tier);
        builder.setUserInfo(userInfo.toProto());
        builder.setCar(userCar.toProto());
        builder.setMoney(money.toProto());
        builder.setPrize(prize);
        builder.setBestTime(bestTime);
        builder.setPoints(points);
        builder.setRaceDate(raceDate);
        
        for (CarUpgrade upg : upgrades) {
            builder.addUpgrades(upg.toProto());
        }
        
        // Each item is serialized through its own IItem.toProto, whatever its concrete type.
        for (IItem item : items) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
