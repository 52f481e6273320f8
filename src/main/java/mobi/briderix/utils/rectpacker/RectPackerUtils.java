/*
 * Writes one PNG per page into an absolute folder, naming them page0.png, page1.png and so on by
 * index, each showing the outline of every rectangle in outputRects. Outline colours come from a
 * hash of the rectangle name, so the same name always gets the same colour.
 */
package mobi.briderix.utils.rectpacker;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.Array;

import mobi.briderix.common.hash.CRC32;

public class RectPackerUtils {

    /**
     * Сохраняет каждую страницу в PNG-файл с контурами размещённых прямоугольников
     *
     * @param pages страницы
     * @param folder абсолютный путь к папке для файлов
     */
    public static void drawPages(Array<Page> pages, String folder) {
        for (int i = 0, n = pages.size; i < n; i++) {
            Page page = pages.get(i);
            Pixmap pixmap = null;
            try {
                pixmap = new Pixmap(page.width, page.height, Pixmap.Format.RGBA8888);
                for (Rect rect : page.outputRects) {
                    // Цвет контура выводится из хэша имени
                    long k = CRC32.hashCRC32(rect.name);
                    // Folds the 64-bit hash into 32 bits and forces the low byte, alpha in
                    // RGBA8888, to 0xFF: k = 0x0000000112345678 gives 0x12345678 ^ 0x1 =
                    // 0x12345679, then 0x123456FF.
                    long dl = k & 0x00000000FFFFFFFFL;
                    long dh = (k & (0xFFFFFFFF00000000L)) >> 32;
                    int color = (int) (dl ^ dh) | 0xFF;
                    pixmap.setColor(color);
                    pixmap.drawRectangle(rect.x, rect.y, rect.width, rect.height);
                }
                PixmapIO.writePNG(Gdx.files.absolute(folder).child("page" + i + ".png"), pixmap);
                pixmap.dispose();
            } catch (Exception e) {
                if (pixmap != null) {
                    pixmap.dispose();
                }

                throw e;
            }
        }
    }
}
