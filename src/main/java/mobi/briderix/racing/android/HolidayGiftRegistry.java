/*
 * Holds a static table of holiday gift definitions keyed by each gift's type. load builds it from
 * the gifts database proto, and toProto serialises it back. The map is null until load runs, and
 * each load swaps in a fresh map.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Database$HolidayGiftsDatabaseProto;
import mobi.sr.common.proto.compiled.HolidatGifts$BaseHolidayGiftProto;

public class HolidayGiftRegistry {

    public static Map<String, HolidayGiftData> giftsById;

    public static Map<String, HolidayGiftData> getGiftsById() {
        return giftsById;
    }

    public static synchronized void load(Database$HolidayGiftsDatabaseProto data) {
        giftsById = new HashMap<>();
        for(HolidatGifts$BaseHolidayGiftProto giftBase : data.getBaseHolidayGiftProtoList()) {
            HolidayGiftData gift = HolidayGiftFactory.fromProto(giftBase);
            // Gifts that share a type overwrite each other, so the last one in the proto wins.
            giftsById.put(gift.getType(), gift);
        }
    }

    public static Database$HolidayGiftsDatabaseProto toProto() {
        Database$HolidayGiftsDatabaseProto.Builder builder = Database$HolidayGiftsDatabaseProto.newBuilder();

        for (HolidayGiftData giftAchievement : Indexing.checkNotNull(giftsById).values()) {
            builder.addBaseHolidayGiftProto(giftAchievement.toProto());
        }
        return builder.build();
    }
}
