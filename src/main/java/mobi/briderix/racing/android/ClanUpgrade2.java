/*
 * Clan upgrade tied to FlagType.MAX_MEMBERS that climbs one level per tick up to level 18. Its
 * price depends on the clamped level. It has no end time, is always unlimited, and counts as
 * active from level 1 onward.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;

public class ClanUpgrade2 extends Event2 {
	
	public ClanUpgrade2() {
		super(FlagType.MAX_MEMBERS);
	}

	@Override
	public void tick() {
		// isExpired is true while the level is below the maximum. At level 17 a tick moves it to
		// 18, and later ticks change nothing.
		if(!isExpired())
			return;
		setLevel(getClampedLevel() + 1);		
	}

	@Override
	public Money getAmount() {
		// Levels 0 to 16 each have their own price in money and gold; every other clamped level
		// falls to the default of 5000000 money and 5350 gold.
		switch(getClampedLevel()){
			case 0: return Money.withMoneyAndGold(1000, 0);
			
			case 1: return Money.withMoneyAndGold(2000, 0);
			
			case 2: return Money.withMoneyAndGold(4000, 100);
			
			case 3: return Money.withMoneyAndGold(8000, 450);
			
			case 4: return Money.withMoneyAndGold(16000, 800);
			
			case 5: return Money.withMoneyAndGold(30000, 1150);
			
			case 6: return Money.withMoneyAndGold(65000, 1500);
			
			case 7: return Money.withMoneyAndGold(130000, 1850);
			
			case 8: return Money.withMoneyAndGold(250000, 2200);
			
			case 9: return Money.withMoneyAndGold(510000, 2550);
			
			case 10: return Money.withMoneyAndGold(1000000, 2900);
			
			case 11: return Money.withMoneyAndGold(1500000, 3250);
			
			case 12: return Money.withMoneyAndGold(2000000, 3600);
			
			case 13: return Money.withMoneyAndGold(2500000, 3950);
			
			case 14: return Money.withMoneyAndGold(3000000, 4300);
			
			case 15: return Money.withMoneyAndGold(3500000, 4650);
			
			case 16: return Money.withMoneyAndGold(4000000, 5000);
			
			default: return Money.withMoneyAndGold(5000000, 5350);
		}
	}

	@Override
	public long getEndTime() {
		return 0;
	}

	@Override
	public int getMaxLevel() {
		return 18;
	}

	@Override
	public boolean isActive() {
		return getClampedLevel() > 0;
	}

	@Override
	public boolean isExpired() {		
		return getClampedLevel() < getMaxLevel();
	}

	@Override
	public boolean isUnlimited() {
		return true;
	}

	@Override
	public Clan$ClanUpgradeProto parseProto(byte[] protoBytes) throws InvalidProtocolBufferException {
		return Clan$ClanUpgradeProto.parseFrom(protoBytes);
	}
}
