/*
 * Carries one lobby race event (its race id, event type, progress, optional track and award, and
 * member list) to and from the Online$OnlineRaceEventProto wire form. Bytes go through fromBytes,
 * which parses them and passes the message to the static fromProto. That method builds an empty
 * instance and fills it with applyProto, which the ProtoConvertor fromProto(Object) also uses.
 * toProto writes the same fields back and leaves out track and award when they are null. The
 * session id lives only on the object, since neither applyProto nor toProto touches it.
 */
package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.Online$OnlineRaceEventProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;

public class OnlineRaceEvent implements ProtoConvertor{
	private long raceId;
	private Online$OnlineRaceEventProto.OnlineRaceEventType type;
	private Track track;
	private float progress;
	private List<OnlineMember> members;
	private RaceAward award;
	/**
	 * Id of the lobby whose race sent this event; 0 when no lobby set it.
	 */
	private long sessionId;

	/**
	 * Defaults that fromProto starts from before applyProto overwrites them: LOADING type, zero
	 * progress, no track or award, and an empty member list. raceId and sessionId stay 0.
	 */
	private OnlineRaceEvent(){
		type = Online$OnlineRaceEventProto.OnlineRaceEventType.LOADING;
		track = null;
		progress = 0;
		members = new ArrayList<OnlineMember>();
		award = null;
	}

	public OnlineRaceEvent(long raceId, Online$OnlineRaceEventProto.OnlineRaceEventType type){
		this();
		this.raceId = raceId;
		this.type = type;
	}

	/**
	 * Returns null for null input and whenever parsing throws InvalidProtocolBufferException. The stack trace is printed and
	 * the exception goes no further.
	 */
	public static OnlineRaceEvent fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return fromProto(Online$OnlineRaceEventProto.parseFrom(data));
        } catch (InvalidProtocolBufferException exc) {
            exc.printStackTrace();
        }
        return null;
    }

	public float getProgress() {
		return progress;
	}

	/**
	 * Unlike applyProto, which throws on a null message, this returns null for one.
	 */
	public static OnlineRaceEvent fromProto(Online$OnlineRaceEventProto proto){
		if (proto == null) {
            return null;
        }
		OnlineRaceEvent result = new OnlineRaceEvent();
        result.applyProto(proto);

        return result;
	}

	/**
	 * Leaves raceId, type, progress and sessionId alone. The list is cleared in place, so a list
	 * passed in through setMembers is emptied as well.
	 */
	public void reset(){
		track = null;
		award = null;
		members.clear();
	}

	public void setTrack(Track track) {
		this.track = track;
	}

	/**
	 * An argument that is not an Online$OnlineRaceEventProto fails the cast with
	 * ClassCastException. A null argument passes the cast and then makes applyProto throw
	 * IllegalArgumentException.
	 */
	@Override
	public void fromProto(Object proto) {
		applyProto((Online$OnlineRaceEventProto)proto);
	}

	public Online$OnlineRaceEventProto.OnlineRaceEventType getType() {
		return type;
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}

	public RaceAward getAward() {
		return award;
	}

	public List<OnlineMember> getMembers() {
		return members;
	}

	public void applyProto(Online$OnlineRaceEventProto proto){
		if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

		// Clearing first means a message without a track, award or members leaves none of them
		// behind from an earlier fill.
		reset();

		raceId = proto.getRaceId();
		type = proto.getType();
		progress = proto.getProgress();
		if(proto.hasTrack()){
			track = Track.fromProto(proto.getTrack());
		}

		if(proto.hasAward()){
			award = RaceAward.createFromProto(proto.getAward());
		}

		// Members are appended in message order, and toProto keeps that order when it writes them
		// back.
		for(Online$OnlineMemberProto global : proto.getMembersList()){
			members.add(OnlineMember.newInstance(global));
		}

	}

	@Override
	public Online$OnlineRaceEventProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Online$OnlineRaceEventProto.parseFrom(data);
	}

	public Online$OnlineRaceEventProto toProto() {
		Online$OnlineRaceEventProto.Builder b = Online$OnlineRaceEventProto.newBuilder();

		b.setRaceId(raceId);
		b.setType(type);
		b.setProgress(progress);
		if(track != null){
			b.setTrack(track.toProto());
		}

		if(award != null){
			b.setAward(award.toProto());
		}

		for(OnlineMember member : members){
			b.addMembers(member.toProto());
		}

		return b.build();
	}

	public void setMembers(List<OnlineMember> members) {
		this.members = members;
	}

	public long getSessionId() {
		return sessionId;
	}

	public OnlineRaceEvent setSessionId(long sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public long getRaceId() {
		return raceId;
	}

	public Track getTrack() {
		return track;
	}

	@Override
	public String toString() {
		// Progress, award and session id are left out of the text.
		return "OnlineRaceEvent{" +
				"raceId=" + raceId +
				", type=" + type +
				", track=" + track +
				", members=" + members +
				'}';
	}

	public void setAward(RaceAward award) {
		this.award = award;
	}

}
