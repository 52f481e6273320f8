/*
 * Holds one entry of a tournament top list (player info, place, points, car, upgrades, items,
 * award, race date and time) and converts it to and from Tournament$TournamentTopItemProto.
 * Reading goes through create or loadProto: the two lists are reset, the scalar fields are copied,
 * info and award are filled in place, and upgrades and items are rebuilt from the proto lists.
 * toProto writes the same fields back. The item owns its lists and its info and award objects and
 * reuses them across loads.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentTopItemProto;
import mobi.sr.logic.user.UserInfo;

public class TournamentTopItem implements ProtoParam<Tournament$TournamentTopItemProto> {
	public long id;
	public UserInfo info;
	public int place;
	public int points;
	public ScalableTarget carContainer;
	public Array<CarUpgrade2> upgrades;
	public Array<ItemHolder> items;
	public Money award;
	public long raceDate;
	public float time;
	
	public TournamentTopItem(long id, int points, long raceDate) {
		this.id = id;
		this.points = points;
		this.award = Money.empty();
		this.upgrades = new Array<>();
		this.items = new Array<>();
		this.raceDate = raceDate;
	}
	
	{
		// This instance initializer runs before either constructor body, so place and time start
		// at -1 and info and carContainer start as null. The three-argument constructor leaves
		// those four fields as set here.
		this.id = -1;
		this.place = -1;
		this.points = -1;
		this.info = null;
		this.carContainer = null;
		this.raceDate = 0;
		this.time = -1;
	}

	/**
	 * create uses this constructor. Unlike the other one, it allocates info as UserInfo(-1) and an
	 * empty award, which loadProto then fills in place.
	 */
	public TournamentTopItem() {
		
		this.id = -1;
		this.place = -1;
		this.points = -1;
		this.info = null;
		this.carContainer = null;
		this.raceDate = 0;
		this.time = -1;
		this.info = new UserInfo(-1);
		this.award = Money.empty();
		this.upgrades = new Array<>();
		this.items = new Array<>();
		this.raceDate = 0;
	}
	
	/**
	 * @return the info
	 */
	public UserInfo getInfo() {
		return info;
	}

	/**
	 * @return the place
	 */
	public int getPlace() {
		return place;
	}

	/**
	 * @return the points
	 */
	public int getPoints() {
		return points;
	}

	/**
	 * @return the carContainer
	 */
	public ScalableTarget getCarContainer() {
		return carContainer;
	}
	
	@Override
	public void loadProto(Tournament$TournamentTopItemProto proto) {
		// Clears upgrades and items first because the loops below append to them; loading twice
		// without this would double every entry.
		reset();
		
		this.id = proto.getId();
		this.place = proto.getPlace();
		this.points = proto.getPoints();
		this.info.fromProto(proto.getInfo());
		this.carContainer = CarSafeConverter.getInstance().fromProto(proto.getCar());
		this.award.fromProto(proto.getAward());
		this.raceDate = proto.getRaceDate();
		this.time = proto.getTime();
		
		for (CarUpgrade$CarUpgradeProto upgradeProto : proto.getUpgradesList()) {
    		CarUpgrade2 upgrade = CarUpgrade2.fromProto(upgradeProto);
    		upgrades.add(upgrade);
    	}
		
		for (InventoryItems$InventoryItemProto item : proto.getItemsList()) {
			ItemHolder i = SimpleItem.fromProto(item);
			items.add(i);
		}
	}
	
	@Override
	public void reset() {
		this.upgrades.clear();
		this.items.clear();
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	@Override
	public Tournament$TournamentTopItemProto parseProto(byte[] value) throws InvalidProtocolBufferException {
		return Tournament$TournamentTopItemProto.parseFrom(value);
	}

	@Override
	public Tournament$TournamentTopItemProto toProto() {
		Tournament$TournamentTopItemProto.Builder builder = Tournament$TournamentTopItemProto.newBuilder();
		
		builder.setId(id);
		builder.setPlace(place);
		builder.setPoints(points);
		builder.setInfo(info.toProto());
		// carContainer is written through its descriptor, so it must already be set, for example
		// by loadProto.
		builder.setCar(carContainer.getDescriptor().toProto());
		builder.setAward(award.toProto());
		builder.setRaceDate(raceDate);
		builder.setTime(time);
		
		for (CarUpgrade2 upgrade : upgrades) {
			builder.addUpgrades(upgrade.toProto());
		}
		
		for (ItemHolder holder : items) {
			builder.addItems(holder.toProto());
		}
		
		return builder.build();
	}

    public static TournamentTopItem create(Tournament$TournamentTopItemProto proto) {
        TournamentTopItem tti = new TournamentTopItem();
        tti.loadProto(proto);

        return tti;
    }
}
