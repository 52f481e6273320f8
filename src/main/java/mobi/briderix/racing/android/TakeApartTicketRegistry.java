/*
 * Static registry of take-apart tickets keyed by id in a TreeMap: load rebuilds it from a database
 * proto, and toDatabaseProto writes it back in ascending id order. registry stays null until the
 * first load, so the other methods need load to have run.
 */
package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseTakeApartTicketProto;
import mobi.sr.common.proto.compiled.Database$TakeApartTicketDatabaseProto;

public class TakeApartTicketRegistry {

    public static TreeMap<Integer, TakeApartTicket> registry;

    public static synchronized void load(Database$TakeApartTicketDatabaseProto database) {
        registry = new TreeMap<Integer, TakeApartTicket>();
        for (Base$BaseTakeApartTicketProto item : database.getItemsList()) {
            TakeApartTicket ticket = new TakeApartTicket(item.getBase().getBaseId());
            ticket.loadProto(item);
            // The key is the id after loadProto, and a repeated id keeps only the later ticket.
            registry.put(ticket.getId(), ticket);
        }
    }

    public static Database$TakeApartTicketDatabaseProto toDatabaseProto() {
        Database$TakeApartTicketDatabaseProto.Builder builder = Database$TakeApartTicketDatabaseProto.newBuilder();
        for (TakeApartTicket entry : registry.values()) {
            builder.addItems(entry.toProto());
        }
        return builder.build();
    }

    public static TakeApartTicket getRecord(int id) {
        return registry.get(id);
    }
}
