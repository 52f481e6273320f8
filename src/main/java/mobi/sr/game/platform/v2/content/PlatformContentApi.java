package mobi.sr.game.platform.v2.content;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import java.io.OutputStream;

public interface PlatformContentApi {
    /**
     * Regular expression for decal file names. The group captures the decimal number, so
     * "decal12.webp" yields 12.
     */
    public final static String DECAL_FILENAME_PATTERN = "decal(\\d+).webp";

    /**
     * Shared encoding settings for decal images, used by every implementation.
     */
    public final static int DECAL_COMPRESS_QUALITY = 20;
    public final static int DECAL_IMAGE_MAX_SIZE = 400;

    /**
     * Запрашивает изображения для декалей для игрока с userId.
     * 
     * @param userId
     *            ID игрока.
     * @param callback
     *            Колбек для результата запроса.
     */
    void requestImageForDecal(final long userId, RequestImageCallback callback);

    /**
     * Отправляет изображение.
     * 
     * @param image
     *            Изображение
     */
    void sendImage(FileHandle image);

    /**
     * Получает текстуру из файла WebP.
     * 
     * @param webpFile
     *            - файл webp
     * @return текстура
     */
    Texture getTextureFromWebP(FileHandle webpFile);

    /**
     * Записывает объект Pixmap в JPEG.
     * 
     * @param os
     *            - выходной поток
     * @param pixmap
     *            - пиксельный образ
     */
    void writeJPG(OutputStream os, Pixmap pixmap);

    /**
     * Записывает объект Pixmap в JPEG.
     * 
     * @param outJpgFile
     *            - выходной файл
     * @param pixmap
     *            - пиксельный образ
     */
    void writeJPG(FileHandle outJpgFile, Pixmap pixmap);
}
