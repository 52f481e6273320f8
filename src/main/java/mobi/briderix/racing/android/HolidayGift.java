package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;

/**
 * A holiday gift as the gift panel shows it: the look of its button (Style) and the time left.
 * GiftItem is the gift of one HolidayGiftData entry.
 */
public abstract class HolidayGift {

    /**
     * Region names of the gift button in the HolidayGifts atlas.
     */
    public static class Style {
        public String iconRegion;
        public String backgroundRegion;
        public String pressedRegion;
    }

    public Style style;

    public Style getStyle() {
        return style;
    }

    public abstract HolidayGiftData getInfo();

    /**
     * Milliseconds until the gift ends; 0 once it has ended.
     */
    public long getRemainingTime() {
        return Math.max(0L, getInfo().getEndTime() - DateTimeUtils.currentTimeMillis());
    }

    public long getTimeLeft() {
        return getRemainingTime();
    }

    public static class GiftItem extends HolidayGift {
        public HolidayGiftData gift;

        public GiftItem setGift(HolidayGiftData gift) {
            this.gift = gift;
            return this;
        }

        public GiftItem setStyle(Style style) {
            this.style = style;
            return this;
        }

        @Override
        public HolidayGiftData getInfo() {
            return gift;
        }
    }
}
