/*
 * Concurrent store of gate keepers grouped by app id, with each group keyed by gate keeper name.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GateKeeperRegistry {

    public final ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> gateKeepersByApp =
            new ConcurrentHashMap<>();

    public final List<GateKeeper> getGateKeepers(String appId) {

        Checks2.checkNotNull(appId, "appId");
        Map<String, GateKeeper> gates = gateKeepersByApp.get(appId);
        if (gates != null) {
            // Returns a new list copied in map iteration order, or null if nothing was ever stored
            // for this app.
            ArrayList<GateKeeper> arrayList = new ArrayList<>(gates.size());
            for (Map.Entry<String, GateKeeper> entry : gates.entrySet()) {
                arrayList.add(entry.getValue());
            }
            return arrayList;
        }
        return null;
    }

    public final void putGateKeepers(String appId,
            List<GateKeeper> gateKeeperList) {

        Checks2.checkNotNull(appId, "appId");
        Checks2.checkNotNull(gateKeeperList, "gateKeeperList");

        ConcurrentHashMap<String, GateKeeper> gates = new ConcurrentHashMap<>();

        for (GateKeeper gateKeeper : gateKeeperList) {
            // When two entries share a name, the later one in the list wins.
            gates.put(gateKeeper.getName(), gateKeeper);
        }

        // The whole group for the app is replaced in one put, so readers see the old set or the
        // new one but never a partial set.
        gateKeepersByApp.put(appId, gates);

    }
}
