/*
 * Static registry of craft schemes keyed by scheme id. loadSchemes replaces the map, and
 * findScheme and getSchemes read it, throwing NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$CraftSchemeDatabaseProto;
import mobi.sr.common.proto.compiled.Base$CraftBaseSchemeProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.craft.CraftBaseScheme;

public class CraftSchemeDatabase {

    private static HashMap<Integer, CraftBaseScheme> schemes;

    public static CraftBaseScheme findScheme(int id) {
        return schemes.get(id);
    }

    public static synchronized void loadSchemes(Database$CraftSchemeDatabaseProto schemeProto) {
        schemes = new HashMap<>();

        for (final Base$CraftBaseSchemeProto item : schemeProto.getItemsList()) {
            // Built empty, so the id used as the key comes from fromProto; a duplicate id keeps
            // the last scheme.
            final CraftBaseScheme baseScheme = new CraftBaseScheme();
            baseScheme.fromProto(item);
            schemes.put(baseScheme.getId(), baseScheme);
        }
    }

    public static Collection<CraftBaseScheme> getSchemes() {
        return schemes.values();
    }

}
