/*
 * Builds base tickets from a protobuf database into a map keyed by base id, which get reads after
 * load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$TicketDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseTicketProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.items.base.BaseTicket;

public class TicketDatabase {

    private static HashMap<Integer, BaseTicket> tickets;

    public static synchronized void load(Database$TicketDatabaseProto proto){
        tickets = new HashMap<>();
        Iterator<Base$BaseTicketProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseTicketProto nextProto = iterator.next();
            // Created from the nested base id, then filled by fromProto; a duplicate id keeps the
            // last ticket.
            BaseTicket ticket = new BaseTicket(nextProto.getBase().getBaseId());
            ticket.fromProto(nextProto);
            tickets.put(ticket.getBaseId(), ticket);
        }
    }

    /**
     * Returns null for an id absent from the last load.
     */
    public static BaseTicket get(int id){
        return tickets.get(id);
    }

}
