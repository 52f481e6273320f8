/*
 * Static in-memory store of pneumatic suspensions keyed by base id. loadFromProto fills it from a
 * database proto, the getters read it, and toProto writes it back. The map is null until
 * loadFromProto runs, so that call must come before any other.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoProto;
import mobi.sr.common.proto.compiled.Database$PneumoDatabaseProto;

public class PneumoDatabase {
	
	public static TreeMap<Integer, PneumaticSuspension> pneumoById = null;
	
	public static PneumaticSuspension getPneumo(int id){
		return pneumoById.get(id);
	}
	
	public static Collection<PneumaticSuspension> getAllPneumos(){
		return pneumoById.values();
	}

    public static synchronized void loadFromProto(Database$PneumoDatabaseProto protoData){
		// A new map replaces the old one, so a reload drops entries that are absent from the new
		// proto; if a base id repeats, the last item wins.
		pneumoById = new TreeMap<>();

		for(BaseCarContainer$BasePneumoProto pneumoProto : protoData.getItemsList()){
			
			PneumaticSuspension pneumo = new PneumaticSuspension(pneumoProto.getBase().getBaseId());
			pneumo.loadFromProto(pneumoProto);
			
			pneumoById.put(pneumo.getBaseId(), pneumo);
		}
	}

    public static Database$PneumoDatabaseProto toProto() {
		Database$PneumoDatabaseProto.Builder builder = Database$PneumoDatabaseProto.newBuilder();
		// TreeMap iterates in ascending base id, so items are written in id order whatever order
		// they were loaded in.
		for(PneumaticSuspension pneumo : pneumoById.values()) {
			builder.addItems(pneumo.toProto());
		}
        return builder.build();
	}
}
