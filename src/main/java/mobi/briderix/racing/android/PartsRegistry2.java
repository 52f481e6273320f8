/*
 * Static registry of upgrade parts keyed by base id, filled from a parts database proto and turned
 * back into one.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePartsProto;
import mobi.sr.common.proto.compiled.Database$PartsDatabaseProto;

public class PartsRegistry2 {
	/** Detail by database ID */
	public static TreeMap<Integer, UpgradeItem> partsById;
	
	/** Retrieves detail by it's database ID */
	public static UpgradeItem getPart(int partId) {
		// An unknown id gives null.
		return partsById.get(partId);
	}
	
	public static Collection<UpgradeItem> getAllParts() {
		// TreeMap keeps ids in ascending order, so this view and buildProto list parts in id
		// order.
		return partsById.values();
	}
	
	public static synchronized void load(Database$PartsDatabaseProto database) {
		// load swaps in a new map, which drops earlier entries; a repeated base id keeps the last
		// proto.
		partsById = new TreeMap<Integer, UpgradeItem>();
		
		for (BaseCarContainer$BasePartsProto partProto : database.getItemsList()) {
			UpgradeItem part = new UpgradeItem(partProto.getBase().getBaseId());
			part.loadProto(partProto);
			partsById.put(part.getBaseId(), part);
		}
	}

	public static Database$PartsDatabaseProto buildProto() {
		Database$PartsDatabaseProto.Builder proto = Database$PartsDatabaseProto.newBuilder();
		for (UpgradeItem part : partsById.values()) {
			proto.addItems(part.toProto());
		}
		return proto.build();
	}
}
