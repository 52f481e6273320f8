/*
 * Pairs a long id with a ClanData that stays null until setTrack, which returns this for chaining.
 */
package mobi.briderix.racing.android;

public class TrackLink {
	public long id;

	public ClanData track;

	public TrackLink(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}

	public ClanData getTrack() {
		return track;
	}

	public TrackLink setTrack(ClanData track) {
		this.track = track;
		return this;
	}

}
