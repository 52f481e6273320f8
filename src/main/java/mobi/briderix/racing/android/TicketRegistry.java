/*
 * Holds ticket definitions in a static map keyed by id. load rebuilds the map from a ticket
 * database proto, the getters look tickets up in it, and toProto writes them back out.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseTicketProto;
import mobi.sr.common.proto.compiled.Database$TicketDatabaseProto;

/**
 * Ticket definitions by id, loaded from the ticket database.
 */
public class TicketRegistry {

    public static TreeMap<Integer, ItemModel> registry = new TreeMap<Integer, ItemModel>();

    public static synchronized void load(Database$TicketDatabaseProto database) {
        // A new map replaces the old one, so tickets from an earlier load are gone and ids missing
        // from this database no longer resolve.
        registry = new TreeMap<Integer, ItemModel>();
        for (Base$BaseTicketProto item : database.getItemsList()) {
            ItemModel ticket = new ItemModel(item.getBase().getBaseId());
            ticket.loadProto(item);
            // If an id appears twice, the item read last wins.
            registry.put(ticket.getId(), ticket);
        }
    }

    /**
     * Null for an unknown id.
     */
    public static ItemModel getTicket(int id) {
        return registry.get(id);
    }

    public static ItemModel getById(int id) {
        return getTicket(id);
    }

    /**
     * Tickets are written in ascending id order.
     */
    public static Database$TicketDatabaseProto toProto() {
        Database$TicketDatabaseProto.Builder builder = Database$TicketDatabaseProto.newBuilder();
        // A TreeMap gives its values in ascending key order, which produces the id order of the
        // output.
        for (ItemModel ticket : registry.values()) {
            builder.addItems(ticket.toProto());
        }
        return builder.build();
    }
}
