/*
 * Measures the offset between the server clock and the local clock. sendRequest notes the send
 * time and sends a request with this object as its callback. applyServerTime turns the long read
 * from the reply into a static offset, which also shifts Joda-Time's clock.
 */
package mobi.briderix.racing.android;

import java.util.TimeZone;
import org.joda.time.DateTimeUtils;

public class ServerTimeSync extends AbstractEnemyState {
	public TimeZone timeZone;
	public long timeOffset;
	public long requestTime;

	public Transport session;
	public int slotIndex;
	
	/**
	 * Static, so every instance and both conversion methods share the last measured offset.
	 */
	public static long serverOffset; 
	
	public long toLocalTime(long serverTime) {
		return serverTime - serverOffset;
	}

	public long toServerTime(long localTime) {
		return localTime + serverOffset;
	}
	
	public ServerTimeSync(Transport session, int slotIndex) {
		super();

		this.timeOffset = 0;
		this.session = session;
		this.slotIndex = slotIndex;
	}

	@Override
	public void addListener(Packet packet) {
		final long serverTime = packet.readLong();
		applyServerTime(serverTime);
	}

	public long getTimeOffset() {
		return timeOffset;
	}

	public TimeZone getTimeZone() {
		return timeZone;
	}

	public ServerTimeSync setTimeOffset(long timeOffset) {
		this.timeOffset = timeOffset;
		return this;
	}

	public ServerTimeSync setTimeZone(String timeZone) {
		this.timeZone = TimeZone.getTimeZone(timeZone);
		return this;
	}

	public void sendRequest() {
		Packet request = session.getHandlers().getHandlerAt(this.slotIndex);
		this.requestTime = System.currentTimeMillis();
		this.session.sendWithCallback(request, this);
	}

	public final long applyServerTime(final long serverTime) {
		// Assumes sendRequest has already set requestTime. For example, a request sent at 1000 and
		// answered at 1200 with server time 5100 gives a delay of 200, a midpoint of 1100 and an
		// offset of 4000.
		final long requestDelay = System.currentTimeMillis() - requestTime;

		// Offset relative to the midpoint of the request round trip
		serverOffset = serverTime - (requestTime + requestDelay/2);
		DateTimeUtils.setCurrentMillisOffset(serverOffset);
		System.currentTimeMillis();
		DateTimeUtils.currentTimeMillis();

		return serverOffset;
	}


}
