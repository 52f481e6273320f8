/*
 * Builds holiday gift data from a proto: the proto's type string picks which subclass to create,
 * and the proto's fields are then applied to that instance.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.HolidatGifts$BaseHolidayGiftProto;

public class HolidayGiftFactory {
    public static HolidayGiftData createByType(String type) {
        // A null type makes this switch throw NullPointerException.
        switch (type) {
            case "takeApart2":
                return new ExtendedBase();
            case "linkNGWallet":
                return new NonNullItemFilter();
            // Any unmatched type falls back to the plain base class.
            default:
                return new HolidayGiftData();
        }
    }

    public static HolidayGiftData fromProto(HolidatGifts$BaseHolidayGiftProto holidayGiftProto) {
        HolidayGiftData hg = createByType(holidayGiftProto.getType());
        return (HolidayGiftData) hg.applyProto(holidayGiftProto);
    }
}
