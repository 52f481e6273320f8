package mobi.sr.logic.tournament;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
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
	public TournamentProto.RaceLoggerMessage parse(byte[] bytes) throws InvalidProtocolBufferException {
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
}
