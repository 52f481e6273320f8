package mobi.briderix.ui.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Базовый класс менеджера изображения
 *
 */
@Deprecated
public abstract class ImageManager implements IImageManager {
    // Add to image name to get png image extension
    private final static String IMG_EXTENSION = ".png";
    // Add name to image to get png 9 image extension
    private final static String IMG_9_EXTENSION = ".9.png";
    // Текущий интанс
    private static IImageManager instance = null;

    // Папка с изображениями
    private String imagesFolder = null;
    // Загрузчик с атласам или директории для загрузки
    private ImageLoader loader = null;

    /**
     * Конструктор с параметрами
     *
     * @param imagesFolder путь к папке с изображениями
     * @param atlasFilePath полный путь к атласу изображений
     */
    public ImageManager(String imagesFolder, String atlasFilePath) {
        // Only one manager may be registered at a time, so building another while one is
        // registered through initialize fails before any state is set. This constructor does not
        // register the new object itself.
        if (instance != null) {
            throw new IllegalStateException("Менеджер изображения уже создан, необходимо вызвать dispose " +
                "перед повторной инициализацией");
        }

        setImagesFolder(imagesFolder);
    }

    /**
     * Получить инстанс менеджера изображения
     *
     * @return IImageManager
     */
    public static IImageManager getInstance() {
        // There is no lazy creation, so a manager must have been passed to initialize first.
        if (instance == null) {
            throw new IllegalStateException("Инстанс не инициализирован, необходимо вызвать initialize" +
                "(IImageManager) перед использованием");
        }

        return instance;
    }

    /**
     * Инициализация менеджера изображений
     *
     * @param manager
     */
    public static void initialize(IImageManager manager) {
        // This refuses to replace a registered manager, so dispose must run first to clear the
        // slot.
        if (instance != null) {
            throw new IllegalStateException("Инстанс уже инициализирован, необходимо вызвать dispose() " +
                "перед повторной инициализацией");
        }

        ImageManager.instance = manager;
    }

    @Override
    public Texture getTexture(String imageFileNameWithExt) {
        // The name goes through getImagePatch, so the folder and .png are added here.
        return getLoader().getInternalTexture(getImagePatch(imageFileNameWithExt));
    }

    /**
     * Получить полный путь к изображению по его названию с png расширением
     *
     * @param imageFileName название файла
     * @return
     */
    protected final String getImagePatch(String imageFileName) {
        // The folder is joined with no separator, so it must end with one: "img/" and "btn" give
        // "img/btn.png". A null folder is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        // Append the directory
        sb.append(getImagesFolder());
        sb.append(imageFileName);
        // Append png extension
        sb.append(ImageManager.IMG_EXTENSION);

        return sb.toString();
    }

    /**
     * Получить полный путь к 9 изображению по его наименования с .9.png расширением
     *
     * @param imageFileName
     * @return
     */
    protected final String get9ImagePatch(String imageFileName) {
        // This joins the same way as getImagePatch but adds .9.png: "img/" and "panel" give
        // "img/panel.9.png".
        StringBuilder sb = new StringBuilder();
        // Append the directory
        sb.append(getImagesFolder());
        sb.append(imageFileName);
        // Append png extension
        sb.append(ImageManager.IMG_9_EXTENSION);

        return sb.toString();
    }

    /**
     * Получить папку с изображениями
     *
     * @return String
     */
    private String getImagesFolder() {
        return imagesFolder;
    }

    /**
     * Задать папку с изображенями
     *
     * @param imagesFolder путь к изображенями
     */
    private void setImagesFolder(String imagesFolder) {
        this.imagesFolder = imagesFolder;
    }

    /**
     * Получить лоадер изображений
     *
     * @return
     */
    protected final ImageLoader getLoader() {
        return loader;
    }

    /**
     * Задать загрузчик
     *
     * @param loader
     */
    protected final void setLoader(ImageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void dispose() {
        // The shared slot is cleared before the loader call, so a new manager can be initialized
        // even if that call throws. The slot is cleared whichever manager this is, and a loader
        // must have been set.
        instance = null;
        getLoader().dispose();
    }

    @Override
    public abstract NinePatch get9(String imageFileNameWithExt9);

    @Override
    public abstract NinePatchDrawable get9Drawable(String imageFileNameWithExt9);

    @Override
    public abstract Image getImage(String imageFileNameWithExt);
}
