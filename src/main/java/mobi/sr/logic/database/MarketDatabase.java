/*
 * Builds base markets from a protobuf database, keyed by market id. Each load swaps in a fresh
 * map, so markets from an earlier load drop out.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$MarketDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseMarketProto;

import java.util.HashMap;
import java.util.Iterator;

import mobi.sr.logic.market.BaseMarket;

public class MarketDatabase {

    private static HashMap<Integer, BaseMarket> markets;

    public static BaseMarket get(int id){
        return markets.get(id);
    }

    public static synchronized void load(Database$MarketDatabaseProto proto){
        markets = new HashMap<>();
        Iterator<Base$BaseMarketProto> iterator = proto.getItemsList().iterator();
        while (iterator.hasNext()){
            Base$BaseMarketProto next = iterator.next();
            BaseMarket market = new BaseMarket();
            market.fromProto(next);
            // A duplicate id keeps the last market read.
            markets.put(market.getId(), market);
        }
    }

}
