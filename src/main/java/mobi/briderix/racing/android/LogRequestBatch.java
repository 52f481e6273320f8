/*
 * Wraps a non-null MatchInfo list as a BoundList. It is equal to any BoundList whose item list is
 * equal to its own.
 */
package mobi.briderix.racing.android;

import java.util.List;

public final class LogRequestBatch extends BoundList {

	public final List<MatchInfo> logRequests;

	public LogRequestBatch(List<MatchInfo> logRequests) {
		if (logRequests == null) {
			throw new NullPointerException("Null logRequests");
		}
		this.logRequests = logRequests;
	}

	@Override
	public List<MatchInfo> getItems() {
		return logRequests;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof BoundList) {
			BoundList other = (BoundList) o;
			return logRequests.equals(other.getItems());
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Mixes the list hash with a fixed constant, so equal lists give equal hashes.
		return logRequests.hashCode() ^ 0xf4243;
	}

	@Override
	public String toString() {
		return "BatchedLogRequest{logRequests=" + logRequests + "}";
	}
}
