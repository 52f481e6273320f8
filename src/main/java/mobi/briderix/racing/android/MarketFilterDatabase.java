/*
 * Static registry of market filters that load rebuilds from a database message. Each filter is
 * indexed two ways: by id, and by group id and then id. Both maps stay null until load runs, so
 * getItem, getGroupItems, indexItem and toProto all depend on it having run. TreeMaps keep keys
 * sorted, so toProto writes the items in ascending id order.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseMarketFilterProto;
import mobi.sr.common.proto.compiled.Database$MarketFilterDatabaseProto;

public class MarketFilterDatabase {
    public static TreeMap<Integer, MarketFilter> itemsById;
    public static TreeMap<Integer, Map<Integer, MarketFilter>> itemsByGroup;

    public static void indexItem(MarketFilter item){
        int groupId = item.getGroupId();

        Map<Integer, MarketFilter> group = itemsByGroup.get(groupId);

        // A group map is created the first time a group id appears. A second item with the same id
        // in that group replaces the first.
        if(group == null){
            group = new TreeMap<Integer, MarketFilter>();
            itemsByGroup.put(groupId, group);
        }

        group.put(item.getId(), item);
    }

    public static MarketFilter getItem(int id){
        return itemsById.get(id);
    }

    public static Collection<MarketFilter> getGroupItems(int groupId) {
        if(itemsByGroup.get(groupId) == null) {
            // An unknown group gives a new empty list instead of null. A known group returns the
            // values view of its inner map, not a copy.
            return new ArrayList<MarketFilter>();
        }

        return itemsByGroup.get(groupId).values();
    }

    public static synchronized void load(Database$MarketFilterDatabaseProto proto) {
        // New maps replace the old ones, so a reload drops every earlier entry instead of merging
        // with it.
        itemsById = new TreeMap<Integer, MarketFilter>();
        itemsByGroup = new TreeMap<Integer, Map<Integer, MarketFilter>>();

        for(Base$BaseMarketFilterProto protoItem : proto.getItemsList()){
            MarketFilter item = new MarketFilter();

            item.loadProto(protoItem);

            // When an id repeats in the message, the last item with that id is the one kept.
            itemsById.put(item.getId(), item);
            indexItem(item);
        }
    }

    public static  Database$MarketFilterDatabaseProto toProto(){
        Database$MarketFilterDatabaseProto.Builder builder = Database$MarketFilterDatabaseProto.newBuilder();

        for(MarketFilter item : itemsById.values()){
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
