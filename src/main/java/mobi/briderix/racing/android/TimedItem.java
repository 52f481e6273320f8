/*
 * Week-long timed item priced at 900 gold, with a single level and never unlimited; it is active
 * while time remains, and each tick extends it.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import org.joda.time.DateTimeUtils;

public class TimedItem extends Event2 {
	public static Money defaultParams = Money.builder().gold(900).build();
	// One week in milliseconds
	public static long durationMs = 604800000L;

	public TimedItem() {
		super(FlagType.TORQUE_FLAG_2);
	}

	@Override
	public boolean isActive() {
		return getRemainingMillis() > 0;
	}

	@Override
	public boolean isExpired() {
		return !isActive();
	}

	@Override
	public void tick() {
		// While active, a week is added to the current expiry so time stacks, so 2 days left
		// becomes 9; once expired, a fresh week counts from now.
		if (isActive()) {
			setExpiryTime(getExpiryTime() + durationMs);
		} else {
			setExpiryTime(DateTimeUtils.currentTimeMillis() + durationMs);
		}
	}

	@Override
	public boolean isUnlimited() {
		return false;
	}

	@Override
	public int getMaxLevel() {
		return 1;
	}

	@Override
	public long getEndTime() {
		return durationMs;
	}

	@Override
	public Money getAmount() {
		return defaultParams;
	}

	@Override
	public Clan$ClanUpgradeProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
		return Clan$ClanUpgradeProto.parseFrom(bytes);
	}
}
