package mobi.sr.logic.tournament;

import c.e.d.u;

import common.core.base.proto.ProtoConvertor;
import common.core.base.proto.ProtoConvertorHelper;
import common.net.protocol.messages.game.TournamentProto;

/**
 * This holds a race id and a sequence number and copies them to and from RaceLoggerMessage.
 */
public class RaceLogger implements ProtoConvertor {
	
	private long raceId = 0;
	private int sequence = 0;
	
	public RaceLogger(long raceId, int sequence) {
		this.raceId = raceId;
		this.sequence = sequence;
	}
	
	/**
	 * There is no null check here, so a null proto throws NullPointerException. Both fields are
	 * always overwritten.
	 */
	public void loadProto(TournamentProto.RaceLoggerMessage proto) {
		this.raceId = proto.getRaceId();
		this.sequence = proto.getSequence();
	}
	
	@Override
	public void fromProto(Object builder) {
		loadProto((TournamentProto.RaceLoggerMessage)builder);
	}

	@Override
	public TournamentProto.RaceLoggerMessage parseProto(byte[] bytes) throws u {
		return TournamentProto.RaceLoggerMessage.parseFrom(bytes);
	}
	
	/**
	 * Both fields are always written, so loading this output restores the same id and sequence.
	 */
	public TournamentProto.RaceLoggerMessage toProto(){
		TournamentProto.RaceLoggerMessage.Builder builder = TournamentProto.RaceLoggerMessage.newBuilder();
		builder.setRaceId(this.raceId);
		builder.setSequence(this.sequence);
		return builder.build();
	}
	
	@Override
	public Object fromObject(Object builder) {
		return ProtoConvertorHelper.fromObject(this, builder);
	}

	@Override
	public Object fromBytes(byte[] bytes) {
		return ProtoConvertorHelper.fromBytes(this, bytes);
	}
}
