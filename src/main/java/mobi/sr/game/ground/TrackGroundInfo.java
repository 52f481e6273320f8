/*
 * Turns a track's ground, front ground and background names into image paths and keeps them, with
 * each background's size and offsets, for later drawing. create is the only way to build one: it
 * stores the track and looks each name up under images/tracks/, trying extensions in a fixed
 * order. Backgrounds whose image is not found are dropped. Background order follows the track's
 * list. From outside, only the on-front flag of a background can be changed.
 */
package mobi.sr.game.ground;

import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.logic.race.track.Track;

/**
 * Вспомогательный класс с файлами изображений полотна и фонов трека
 *
 */
public class TrackGroundInfo {

    /**
     * The log tag uses the simple name of TrackGround.
     */
    private static final String TAG = TrackGround.class.getSimpleName();

    /**
     * Инфописание для фона
     */
    public static class BackgroundInfo {
        /**
         * Defaults are a null path and zero sizes and offsets; create overwrites all of them from
         * the track background.
         */
        private boolean onFront;
        private String fileName = null;
        private float worldWidth = 0;
        private float worldHeight = 0;
        private float worldOffsetXFactor = 0;
        private float worldOffsetTop = 0;

        /**
         * Private, so instances come only from create; every setter but setOnFront is private too.
         */
        private BackgroundInfo(){}

        public boolean isOnFront() {
            return onFront;
        }

        public void setOnFront(boolean onFront) {
            this.onFront = onFront;
        }

        public String getFileName() {
            return fileName;
        }

        private void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public float getWorldWidth() {
            return worldWidth;
        }

        private void setWorldWidth(float worldWidth) {
            this.worldWidth = worldWidth;
        }

        public float getWorldHeight() {
            return worldHeight;
        }

        private void setWorldHeight(float worldHeight) {
            this.worldHeight = worldHeight;
        }

        public float getWorldOffsetXFactor() {
            return worldOffsetXFactor;
        }

        private void setWorldOffsetXFactor(float worldOffsetXFactor) {
            this.worldOffsetXFactor = worldOffsetXFactor;
        }

        public float getWorldOffsetTop() {
            return worldOffsetTop;
        }

        private void setWorldOffsetTop(float worldOffsetTop) {
            this.worldOffsetTop = worldOffsetTop;
        }
    }

    /** Название файла с полотном */
    private String fileNameGround;

    /** Название файла с передним полотном */
    private String fileNameFrontGround;

    /**
     * Фоновые изображения, которые будут рисоваться вместе с основным полотном
     */
    private final Array<BackgroundInfo> backgrounds = new Array<BackgroundInfo>();

    private Track track;

    /**
     * Private; instances come only from create.
     */
    private TrackGroundInfo() {

    }

    // ================================================================================================================
    // Основной код
    // ================================================================================================================

    /**
     * Создание и заполнение данных на основе трека
     * @param track трек
     * @return инфо о полотне и фонах трека
     */
    public static TrackGroundInfo create(Track track) {
        if (track == null) throw new IllegalArgumentException("track cannot be null");

        TrackGroundInfo trackGroundInfo = new TrackGroundInfo();
        trackGroundInfo.track = track;
        // A missing or blank name gives a null path; isGroundExists reports this for the main
        // ground, and the front ground path may be null the same way.
        trackGroundInfo.fileNameGround = findTrackImage(track.getGround());
        trackGroundInfo.fileNameFrontGround = findTrackImage(track.getFrontGround());

        for (Track.Background bg : track.getBackgrounds()) {
            String fileName = findTrackImage(bg.getName());
            // A skipped background shifts the later ones down, so getBackground indexes differ
            // from the track's list positions once any name fails to resolve.
            if (fileName == null) continue; // Нет такого фона, пропускаем его!

            BackgroundInfo backgroundInfo = new BackgroundInfo();
            backgroundInfo.setFileName(fileName);
            backgroundInfo.setWorldWidth(bg.getWidth());
            backgroundInfo.setWorldHeight(bg.getHeight());
            backgroundInfo.setWorldOffsetTop(bg.getOffset());
            backgroundInfo.setWorldOffsetXFactor(bg.getOffsetFactor());
            backgroundInfo.setOnFront(bg.isOnFront());
            trackGroundInfo.backgrounds.add(backgroundInfo);
        }

        return trackGroundInfo;
    }

    /**
     * Trims the name, then tries png, .a.jpg, jpg and ktx in that order through the game's file
     * resolver and returns the first path that exists. Null or blank names, and names with no
     * matching file, give null. For example " road " is trimmed and tried first as
     * images/tracks/road.png.
     */
    private static String findTrackImage(String albumName) {
        if (albumName == null) return null;
        String shortName = albumName.trim();
        if (shortName.isEmpty()) return null;

        String png = "images/tracks/" + shortName + ".png";
        String jpg = "images/tracks/" + shortName + ".jpg";
        String ajpg = "images/tracks/" + shortName + ".a.jpg";
        String ktx = "images/tracks/" + shortName + ".ktx";

        SRGame game = SRGame.getInstance();
        if (game.resolve(png).exists()) return png;
        // .a.jpg is checked before plain .jpg, so when both files exist the .a.jpg path is
        // returned.
        if (game.resolve(ajpg).exists()) return ajpg;
        if (game.resolve(jpg).exists()) return jpg;
        if (game.resolve(ktx).exists()) return ktx;

        return null;
    }

    // ================================================================================================================
    // Геттеры, сеттеры
    // ================================================================================================================

    public boolean isGroundExists() {
        return fileNameGround != null;
    }

    public String getFileNameGround() {
        return fileNameGround;
    }

    public String getFileNameFrontGround() {
        return fileNameFrontGround;
    }

    /**
     * index must be below getBackgroundsSize, or Array.get fails.
     */
    public BackgroundInfo getBackground(int index) {
        return backgrounds.get(index);
    }

    public int getBackgroundsSize() {
        return backgrounds.size;
    }

    public Track getTrack() {
        return track;
    }
}
