/*
 * Holds one page of clan search results. loadProto clears the current state, converts each proto
 * entry into a ClanData through the shared ClanSearchInfoFactory, and records the page count.
 * toProto runs the same factory the other way to rebuild a page message. parseProto only decodes
 * bytes, so callers parse first and then pass the result to loadProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;

import mobi.sr.common.proto.compiled.Clan$ClanSearchInfoPageProto;
import mobi.sr.common.proto.compiled.Clan$ClanSearchInfoProto;

public class ClanSearchPage implements EntrySource, ProtoParam<Clan$ClanSearchInfoPageProto> {

    public final Collection<ClanData> items = new ArrayList<>();
    public int pageCount = 0;

    public ClanSearchPage() {
        super();
    }
    
    @Override
    public void loadProto(final Clan$ClanSearchInfoPageProto page) {
        // Clearing first means a load replaces the old contents rather than adding to them:
        // loading a page of 10 entries after another page of 10 leaves 10 entries, not 20.
        reset();
        
        for (Clan$ClanSearchInfoProto info : page.getCollectionList()) {
            final ClanData entry = ClanSearchInfoFactory.getInstance().fromProto(info);
            items.add(entry);
        }
        
        pageCount = page.getPagesCount();
    }

    @Override
    public Collection<ClanData> getEntries() {
        return items;
    }

    /**
     * size reports the page count from the message, not the number of entries held in items.
     */
    @Override
    public int size() {
        return pageCount;
    }

    @Override
    public Clan$ClanSearchInfoPageProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanSearchInfoPageProto.parseFrom(bytes);
    }

    @Override
    public Clan$ClanSearchInfoPageProto toProto() {
        final Clan$ClanSearchInfoPageProto.Builder builder = Clan$ClanSearchInfoPageProto.newBuilder();
        
        for (ClanData item : items) {
            builder.addCollection2(ClanSearchInfoFactory.getInstance().toProto(item));
        }
        
        builder.setPagesCount2(pageCount);
        
        return builder.build();
    }

    @Override
    public void reset() {
        items.clear();
        pageCount = 0;
    }
}
