package mobi.sr.logic.tournament;

import c.e.d.u;

import common.core.base.proto.ProtoConvertor;
import common.core.base.proto.ProtoConvertorHelper;
import common.net.protocol.messages.game.TournamentProto;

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
	private CopyOnWriteArrayList<TournamentTopItem> topItems = null;
	
	/**
	 * Instances come only from fromProto or parse. The list is copy-on-write, so a loop in toProto
	 * or toString works on a snapshot even if items change during it.
	 */
	private Tournament() {		
		topItems = new CopyOnWriteArrayList<>();
	}
	
	/**
	 * This returns null instead of throwing, both for null input and for bytes that fail to parse.
	 */
	public static Tournament parse(byte[] data) {
	    if (data == null) {
	        return null;
	    }
	    try {
	        return fromProto(TournamentProto.TournamentMessage.parseFrom(data));
		} catch (u e) {
			return null;
		}	    
	}
	
	public TournamentStatus getStatus() {
		return status;
	}
	
	public long getTaskTime() {
		return taskTime;
	}

	/**
	 * The live list is returned, not a copy. Changes made by callers change this tournament.
	 */
	public List<TournamentTopItem> getTopItems() {
		return topItems;
	}
	
	public void clearTopItems() {
		topItems.clear();
	}
	
	public void loadProto(TournamentProto.TournamentMessage proto) {
	    // The items are cleared first so that a reload replaces them instead of appending. name is
	    // not cleared, so a message without a name keeps the previous one.
	    clearTopItems();
		tournamentId = proto.getId();
		if (proto.hasName()) {
			name = proto.getName();
		}
		baseId = proto.getBaseId();
		// The status is mapped by name. Every proto status must have a TournamentStatus constant
		// of the same name, or valueOf throws IllegalArgumentException. toProto maps back the same
		// way.
		status = TournamentStatus.valueOf(proto.getStatus().toString());		
		taskTime = proto.getTaskTime();
		endTime = proto.getEndTime();
		for (TournamentProto.TournamentTopItemMessage top : proto.getTopList()) {
		    topItems.add(TournamentTopItem.fromProto(top));
		}
	}
	
	@Override
	public void fromProto(Object builder) {
		this.loadProto((TournamentProto.TournamentMessage)builder);
	}

	public long getId() {
		return tournamentId;
	}
	
	public BaseTournament getBase() {
		// The base is looked up on first use and cached. A null result is looked up again on the
		// next call.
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
		builder.append(", base=" + base);
		builder.append(", status=" + status);
		builder.append(", taskTime=" + taskTime);
		builder.append(", endTime=" + endTime);		
		builder.append(", top=" + topItems);
		builder.append("}");
		return builder.toString();
	}

	public static Tournament fromProto(TournamentProto.TournamentMessage proto) {
		Tournament tournament = new Tournament();
		tournament.loadProto(proto);
		return tournament;
	}
	
	@Override
	public TournamentProto.TournamentMessage parseProto(byte[] bytes) throws u {    		
		return TournamentProto.TournamentMessage.parseFrom(bytes);
	}
	
	public TournamentProto.TournamentMessage toProto() {
		TournamentProto.TournamentMessage.Builder builder = TournamentProto.TournamentMessage.newBuilder();
		builder.setId(tournamentId);
		if (name != null) {
			builder.setName(name);
		}
		builder.setBaseId(baseId);
		builder.setStatus(TournamentProto.TournamentMessage.Status.valueOf(status.toString()));
		builder.setTaskTime(taskTime);
		builder.setEndTime(endTime);
		for (TournamentTopItem item : topItems) {
			builder.addTop(item.toProto());
		}
		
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
