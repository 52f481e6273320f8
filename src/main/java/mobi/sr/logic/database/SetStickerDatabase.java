/*
 * Builds a fixed table of ten set stickers with ids 1 through 10, each keyed by its own id;
 * nothing is read from a database message.
 */
package mobi.sr.logic.database;

import java.util.HashMap;

import mobi.sr.logic.items.base.BaseSetSticker;

public class SetStickerDatabase {

    private static HashMap<Integer, BaseSetSticker> stickers;

    /**
     * Ids outside 1 to 10, such as 0 or 11, return null.
     */
    public static BaseSetSticker get(int id){
        return stickers.get(id);
    }

    /**
     * Must run before get; running it again creates ten new objects and replaces the map.
     */
    public static synchronized void load(){
        stickers = new HashMap<>();

        BaseSetSticker sticker = new BaseSetSticker(1);
        stickers.put(1, sticker);

        sticker = new BaseSetSticker(2);
        stickers.put(2, sticker);

        sticker = new BaseSetSticker(3);
        stickers.put(3, sticker);

        sticker = new BaseSetSticker(4);
        stickers.put(4, sticker);

        sticker = new BaseSetSticker(5);
        stickers.put(5, sticker);

        sticker = new BaseSetSticker(6);
        stickers.put(6, sticker);

        sticker = new BaseSetSticker(7);
        stickers.put(7, sticker);

        sticker = new BaseSetSticker(8);
        stickers.put(8, sticker);

        sticker = new BaseSetSticker(9);
        stickers.put(9, sticker);

        sticker = new BaseSetSticker(10);
        stickers.put(10, sticker);

    }
}
