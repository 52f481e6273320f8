/*
 * Holds every crafting scheme in a static map keyed by scheme ID: load rebuilds it from a database
 * proto, toProto writes it back, and the getters read it.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$CraftBaseSchemeProto;
import mobi.sr.common.proto.compiled.Database$CraftSchemeDatabaseProto;

public class CraftSchemeCache
{
	public static TreeMap<Integer, CraftSchemeData> schemes;

	public static synchronized void load(Database$CraftSchemeDatabaseProto proto)
	{
		// A new map replaces the old one, so schemes absent from this proto disappear; with
		// duplicate IDs the later entry wins.
		schemes = new TreeMap<>();

		List<Base$CraftBaseSchemeProto> itemsList = proto.getItemsList();

		for(Base$CraftBaseSchemeProto schemeProto : itemsList)
		{
			CraftSchemeData schemeData = new CraftSchemeData();
			schemeData.loadFromProto(schemeProto);
			schemes.put(schemeData.getSchemeId(), schemeData);
		}
	}

	public static Database$CraftSchemeDatabaseProto toProto()
	{
		Database$CraftSchemeDatabaseProto.Builder builder = Database$CraftSchemeDatabaseProto.newBuilder();

		// TreeMap values come out in ascending scheme ID order.
		for(CraftSchemeData data : schemes.values())
		{
			builder.addItems(data.toProto());
		}

		return builder.build();
	}

	/**
	 * Returns a Craft scheme by ID
	 * 
	 * @param schemeId
	 *            Craft scheme ID
	 * @return CraftSchemeData
	 */
	public static CraftSchemeData getScheme(int schemeId)
	{
		// Returns null for an unknown ID.
		return schemes.get(schemeId);
	}

	public static Collection<CraftSchemeData> getAllSchemes()
	{
		return schemes.values();
	}
}
