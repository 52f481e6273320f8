/*
 * Clan upgrade event that stays active while its expiry time lies in the future. Each tick adds
 * one week, counted from the current expiry when still active or from the current time once it has
 * lapsed. It has a single level, a fixed gold cost and parses its state from a clan upgrade
 * protobuf.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import org.joda.time.DateTimeUtils;

/**
 * Клановое улучшение {@link FlagType#MASS_FLAG_2}, действующее неделю.
 */
public class ClanUpgradeTimer extends Event2 {

	/**
	 * 7 × 24 × 3600 × 1000 = 604,800,000 ms, which fits in an int before widening to long.
	 */
	public static long DURATION_MS = 7 * 24 * 3600 * 1000;
	public static Money defaultCost = Money.builder().gold(900).build();
	
	public ClanUpgradeTimer() {
		super(FlagType.MASS_FLAG_2);
	}

	@Override
	public Clan$ClanUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return Clan$ClanUpgradeProto.parseFrom(bytes);
	}

	/**
	 * Активно, пока осталось время.
	 */
	@Override
	public boolean isActive() {
		return getRemainingMillis() > 0;
	}

	/**
	 * @return <code>false</code> всегда
	 */
	@Override
	public boolean isUnlimited() {
		return false;
	}

	/**
	 * @return <code>true</code>, если улучшение не активно
	 */
	@Override
	public boolean isExpired() {
		return !isActive();
	}

	@Override
	public int getMaxLevel() {
		return 1;
	}

	@Override
	public long getEndTime() {
		// Returns the fixed one-week duration rather than the stored expiry time.
		return DURATION_MS;
	}

	@Override
	public Money getAmount() {
		return defaultCost;
	}

	@Override
	public void tick() {
		if (isActive()) {
			// Active time stacks: with 2 days left, a tick leaves 9 days.
			long newTime = getExpiryTime() + DURATION_MS;
			setExpiryTime(newTime);
		} else {
			// A lapsed upgrade restarts from the current time, so time that already expired is
			// never carried over.
			final long nextTime =  DateTimeUtils.currentTimeMillis() + DURATION_MS;
			setExpiryTime(nextTime);
		}
	}

}
