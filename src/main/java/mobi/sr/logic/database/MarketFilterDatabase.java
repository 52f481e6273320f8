/*
 * Loads market filters from a protobuf database into two indexes, one by filter id and one by
 * group, where a filter's group is its level. load fills both in one pass through addToGroup.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Base$BaseMarketFilterProto;
import mobi.sr.common.proto.compiled.Database$MarketFilterDatabaseProto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.logic.market.BaseMarketFilter;

public class MarketFilterDatabase {

    private static HashMap<Integer, BaseMarketFilter> filters;
    /**
     * Maps each group to its filters keyed by id; the inner maps are TreeMaps, so their values
     * come out in ascending filter id.
     */
    private static HashMap<Integer, Map<Integer, BaseMarketFilter>> filtersByGroup;

    public static BaseMarketFilter get(int id){
        return filters.get(id);
    }

    /**
     * An unknown group yields a new empty list rather than null; a known group yields the live
     * values view of its inner map.
     */
    public static Collection<BaseMarketFilter> getByGroup(int group){
        if(filtersByGroup.get(group) == null) {
            return new ArrayList<BaseMarketFilter>();
        } else {
            return filtersByGroup.get(group).values();
        }
    }

    private static void addToGroup(BaseMarketFilter filter){
        // Example: filters at levels 1, 1 and 3 give group 1 with two filters and group 3 with
        // one.
        int groupId = filter.getLevel();
        Map<Integer, BaseMarketFilter> map = filtersByGroup.get(groupId);
        if(map == null){
            map = new TreeMap<>();
            filtersByGroup.put(groupId, map);
        }
        map.put(filter.getId(), filter);
    }

    public static synchronized void load(Database$MarketFilterDatabaseProto proto){
        filters = new HashMap<>();
        filtersByGroup = new HashMap<>();
        Iterator<Base$BaseMarketFilterProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseMarketFilterProto next = iterator.next();
            BaseMarketFilter filter = new BaseMarketFilter();
            filter.fromProto(next);
            filters.put(filter.getId(), filter);
            addToGroup(filter);
        }
    }

}
