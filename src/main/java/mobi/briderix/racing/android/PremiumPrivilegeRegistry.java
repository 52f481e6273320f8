/*
 * Static lookup of premium privileges by base id. load replaces the whole map from a database
 * proto, getPrivilege reads from it, and buildProto writes it back sorted by id. getPrivilege and
 * buildProto need load to have run first, because the map starts null.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BasePremiumPrivilegeProto;
import mobi.sr.common.proto.compiled.Database$PremiumPrivilegesDatabaseProto;

public class PremiumPrivilegeRegistry {

    public static HashMap<Integer, PremiumPrivilegeData> registry;

    public static PremiumPrivilegeData getPrivilege(int id) {
        return registry.get(id);
    }

    public static synchronized void load(Database$PremiumPrivilegesDatabaseProto proto) {
        registry = new HashMap<Integer, PremiumPrivilegeData>();
        for (Base$BasePremiumPrivilegeProto v : proto.getItemsList()) {
            PremiumPrivilegeData privilege = new PremiumPrivilegeData(v.getBaseId());
            privilege.fromProto(v);
            // Entries sharing a base id overwrite one another, so the last one in the proto wins.
            registry.put(privilege.getBaseId(), privilege);
        }
    }

    public static Database$PremiumPrivilegesDatabaseProto buildProto() {
        Database$PremiumPrivilegesDatabaseProto.Builder proto = Database$PremiumPrivilegesDatabaseProto.newBuilder();
        // The TreeMap copy yields ascending id order, so the output does not depend on HashMap
        // iteration order.
        TreeMap<Integer, PremiumPrivilegeData> orderedRegistry = new TreeMap<Integer, PremiumPrivilegeData>(registry);
        for (PremiumPrivilegeData pp : orderedRegistry.values()) {
            proto.addItems(pp.toProto());
        }
        return proto.build();
    }

}
