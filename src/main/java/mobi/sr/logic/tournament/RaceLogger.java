/*
 * Holds a race id and a sequence number and converts them to and from Tournament$RaceLoggerProto.
 * fromProto casts its argument and passes it to loadProto, which overwrites both fields. toProto
 * writes both fields back, so a round trip keeps the pair unchanged.
 */
package mobi.sr.logic.tournament;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Tournament$RaceLoggerProto;

public class RaceLogger implements IBaseLoader {
	
	private long raceId = 0;
	private int sequence = 0;
	
	public RaceLogger(long raceId, int sequence) {
		this.raceId = raceId;
		this.sequence = sequence;
	}
	
	public void loadProto(Tournament$RaceLoggerProto proto) {
		this.raceId = proto.getRaceId();
		this.sequence = proto.getSequence();
	}
	
	@Override
	public void fromProto(Object builder) {
		// Any argument other than a Tournament$RaceLoggerProto makes this cast throw
		// ClassCastException.
		loadProto((Tournament$RaceLoggerProto)builder);
	}

	@Override
	public Tournament$RaceLoggerProto parse(byte[] bytes) throws InvalidProtocolBufferException {
		return Tournament$RaceLoggerProto.parseFrom(bytes);
	}
	
	public Tournament$RaceLoggerProto toProto(){
		Tournament$RaceLoggerProto.Builder builder = Tournament$RaceLoggerProto.newBuilder();
		builder.setRaceId(this.raceId);
		builder.setSequence(this.sequence);
		return builder.build();
	}
}
