/*
 * Tournament record that is loaded from Tournament$TournamentProto and written back by toProto.
 * valueOf returns null both for null input and for bytes that fail to parse, so it never passes a
 * parse exception to the caller. loadProto clears the top list first, then sets each field from
 * the proto. The base tournament is looked up in TournamentDatabase on first use and then cached.
 */
package mobi.sr.logic.tournament;

import mobi.sr.common.proto.compiled.Tournament$TournamentProto;
import mobi.sr.common.proto.compiled.Tournament$TournamentTopItemProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mobi.sr.logic.database.TournamentDatabase;
import mobi.sr.logic.tournament.base.BaseTournament;

public class Tournament implements ProtoConvertor {

	private long tournamentId = -1;
	private String name = null;
	private int baseId = -1;
	private BaseTournament base = null;	
	private TournamentStatus status = TournamentStatus.NONE;
	private long taskTime = -1;
	private long endTime = -1;
	/**
	 * CopyOnWriteArrayList lets callers iterate getTopItems while loadProto clears and refills the
	 * list; each iterator sees a snapshot of the list.
	 */
	private CopyOnWriteArrayList<TournamentTopItem> topItems = null;
	
	private Tournament() {		
		topItems = new CopyOnWriteArrayList<>();
	}
	
	public static Tournament valueOf(byte[] data) {
	    if (data == null) {
	        return null;
	    }
	    try {
	        return fromProto(Tournament$TournamentProto.parseFrom(data));
		} catch (InvalidProtocolBufferException e) {
			return null;
		}	    
	}
	
	public TournamentStatus getStatus() {
		return status;
	}
	
	public long getTaskTime() {
		return taskTime;
	}

	public List<TournamentTopItem> getTopItems() {
		return topItems;
	}
	
	@Override
	public void reset() {
		topItems.clear();
	}
	
	public void loadProto(Tournament$TournamentProto proto) {
	    reset();
		tournamentId = proto.getId();
		// If the proto has no name, a name from an earlier load is kept, because reset does not
		// clear it.
		if (proto.hasName()) {
			name = proto.getName();
		}
		baseId = proto.getBaseId();
		// Status is mapped by constant name, so TournamentStatus and the proto Status enum must
		// declare the same names. An unknown name makes Enum.valueOf throw
		// IllegalArgumentException.
		status = TournamentStatus.valueOf(proto.getStatus().toString());		
		taskTime = proto.getTaskTime();
		endTime = proto.getEndTime();
		for (Tournament$TournamentTopItemProto top : proto.getTopList()) {
		    topItems.add(TournamentTopItem.fromProto(top));
		}
	}
	
	@Override
	public void fromProto(Object builder) {
		this.loadProto((Tournament$TournamentProto)builder);
	}

	public long getId() {
		return tournamentId;
	}
	
	public BaseTournament getBase() {
		// Looked up once and cached. A null result from the database is not cached, so the lookup
		// runs again on the next call.
		if (base == null) {
			base = TournamentDatabase.get(this.getBaseId());
		}
		return base;
	}
	
	public int getBaseId() {
		return baseId;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	public String getName() {
		return name;
	}		

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Tournament{");
		builder.append("id=" + tournamentId);
		builder.append(", name='" + name + "'");
		builder.append(", baseId=" + baseId);
		// Shows the cached base, which stays null until getBase has been called.
		builder.append(", base=" + base);
		builder.append(", status=" + status);
		builder.append(", taskTime=" + taskTime);
		builder.append(", endTime=" + endTime);		
		builder.append(", top=" + topItems);
		builder.append("}");
		return builder.toString();
	}

	public static Tournament fromProto(Tournament$TournamentProto proto) {
		Tournament tournament = new Tournament();
		tournament.loadProto(proto);
		return tournament;
	}
	
	@Override
	public Tournament$TournamentProto parse(byte[] bytes) throws InvalidProtocolBufferException {    		
		return Tournament$TournamentProto.parseFrom(bytes);
	}
	
	public Tournament$TournamentProto toProto() {
		Tournament$TournamentProto.Builder builder = Tournament$TournamentProto.newBuilder();
		builder.setId(tournamentId);
		if (name != null) {
			builder.setName(name);
		}
		builder.setBaseId(baseId);
		builder.setStatus(Tournament$TournamentProto.Status.valueOf(status.toString()));
		builder.setTaskTime(taskTime);
		builder.setEndTime(endTime);
		for (TournamentTopItem item : topItems) {
			builder.addTop(item.toProto());
		}
		
	    return builder.build();
	}
}
