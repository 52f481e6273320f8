/*
 * Resolves UI images by asking the ImageLoader's atlas first and, when it returns null, loading a
 * file from the images folder with ".png" or ".9.png" appended by the inherited path helpers.
 * Every lookup goes through getLoader(), so the constructor must attach the loader before any
 * getter runs. Constructing an instance does not register it; ImageManager.initialize must still
 * be called with it.
 */
package mobi.briderix.ui.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.briderix.utils.DataSizeConst;

/**
 * Менеджер изображений из внутренних ресурсов
 * 
 */
@Deprecated
public class InternalImageManager extends ImageManager {

    /**
     * Базовый конструктор менеджера изображений
     * 
     * @param imagesFolder путь к папке с изображениями
     * @param atlasFilePath полный путь к атласу изображений
     */
    public InternalImageManager(String imagesFolder, String atlasFilePath) {
        // The superclass throws IllegalStateException when a manager is already registered and
        // stores only the folder, so the atlas loader is attached right after.
        super(imagesFolder, atlasFilePath);

        // Чтение атласа
        setLoader(ImageLoader.createFromInternal(atlasFilePath));
    }

    @Override
    public Image getImage(String imageFileNameWithExt) {
        
        // An atlas hit wins; a null falls through to the file, e.g. folder "ui/" and name "button"
        // give "ui/button.png", and a folder without a trailing separator would give
        // "uibutton.png".
        Image image = getLoader().getAtlasImage(imageFileNameWithExt);
        
        if (image != null) {
            return image;
        }
        
        return getLoader().getInternalImage(getImagePatch(imageFileNameWithExt));
    }

    @Override
    public Drawable getImageDrawable(String imageNameWithExtension) {
        return getImage(imageNameWithExtension).getDrawable();
    }

    @Override
    public NinePatch get9(String imageFileNameWithoutExt) {
        // Same atlas-then-file order as getImage, but the fallback uses get9ImagePatch, so "panel"
        // resolves to the folder plus "panel.9.png".
        NinePatch patch = getLoader().getAtlas9Patch(imageFileNameWithoutExt);

        if (patch != null) {
            return patch;
        } else {
            return getLoader().getInternal9Patch(get9ImagePatch(imageFileNameWithoutExt));
        }
    }

    @Override
    public NinePatchDrawable get9Drawable(String imageFileNameWithoutExt) {
        NinePatchDrawable image = getLoader().getAtlas9PatchDrawable(imageFileNameWithoutExt);
        
        if (image != null) {
            return image;
        } else {
            // On an atlas miss the file nine-patch is wrapped in a new NinePatchDrawable on each
            // call.
            return new NinePatchDrawable(getLoader().getInternal9Patch(get9ImagePatch(imageFileNameWithoutExt)));
        }
    }

    /**
     * Returns at once with the "hint_bg" image; a null url leaves it as is, otherwise its drawable
     * is swapped later.
     */
    @Override
    public Image getUrlImage(final String url) {
        // Место под изображение
        final Image image = getImage("hint_bg");

        // Если есть ссылка
        if (url != null) {
            // Поток загрузки
            new Thread(new Runnable() {

                // Runs on a background thread, downloading into a 200 * 1024 = 204800-byte buffer
                // and decoding only the first count bytes.
                @Override
                public void run() {
                    // Не больше 200 кБ
                    byte[] buffer = new byte[200 * DataSizeConst.KB];

                    // Качаем от туда
                    int count = ImageLoader.download(buffer, url);

                    // A zero count skips decoding, so the image keeps its initial drawable.
                    if (count != 0) {
                        // Пиксмап формата изображения
                        Pixmap pixmap = new Pixmap(buffer, 0, count);
                        final int imageWidth = pixmap.getWidth();
                        final int imageHeight = pixmap.getHeight();

                        // Размеры нового пиксмапа
                        int potW = pixmap.getWidth();
                        int potH = pixmap.getHeight();

                        // Чертеж на поле новой фигни
                        final Pixmap potPixmap = new Pixmap(potW, potH, pixmap.getFormat());
                        // Copies the pixels into a second pixmap of the same size and format, so
                        // the decoded one can be disposed before the posted work runs.
                        potPixmap.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());

                        // Убиваем старый пиксмап
                        pixmap.dispose();

                        // Новое изображение подключаем
                        Gdx.app.postRunnable(new Runnable() {

                            @Override
                            public void run() {
                                // Textures need the GL context, so this runs through postRunnable
                                // on the render thread and covers the full imageWidth by
                                // imageHeight.
                                Image result = new Image(new TextureRegion(new Texture(potPixmap),
                                    0, 0, imageWidth, imageHeight));
                                image.setDrawable(result.getDrawable());
                                // Убиваем пиксмап вновь
                                potPixmap.dispose();
                            }
                        });
                        
                    }
                }
            }).start();
        }

        return image;
    }
}
