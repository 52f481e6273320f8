/*
 * Builds a description of a track's images from a Track: the ground and front-ground image paths,
 * plus one ImageFrame for each background whose image file exists. resolveImagePath turns a name
 * into a path under images/tracks/. It tries .png, .a.jpg, .jpg and .ktx in that order and returns
 * the first file that exists. Backgrounds without an image are skipped, so frame indexes need not
 * match positions in the track's background list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class TrackInfo {

    public Track track;
    public String imagePath;
    public String altImagePath;
    /**
     * Frames keep the order of the backgrounds that resolved to an image.
     */
    public final Array<ImageFrame> frames = new Array<>();

    /**
     * One background layer's image path, size and offsets, copied from a Track.BackgroundTrack.
     * Numbers start at zero, path at null and flipped at false.
     */
    public static class ImageFrame {
        public boolean flipped;
        public String path;
        public float width;
        public float height;
        public float offsetX;
        public float offsetY;

        /**
         * These static helpers only delegate to the matching final setters.
         */
        public static void initPath(ImageFrame frame, String path) {
            frame.setPath(path);
        }

        public static void initWidth(ImageFrame frame, float value) {
            frame.setWidth(value);
        }

        public static void initHeight(ImageFrame frame, float value) {
            frame.setHeight(value);
        }

        public static void initOffsetY(ImageFrame frame, float value) {
            frame.setOffsetY(value);
        }

        public static void initOffsetX(ImageFrame frame, float value) {
            frame.setOffsetX(value);
        }

        {
            path = null;
            width = 0.0f;
            height = 0.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;
        }

        public ImageFrame() {
        }

        public String getPath() {
            return path;
        }

        public float getHeight() {
            return height;
        }

        public float getOffsetY() {
            return offsetY;
        }

        public float getOffsetX() {
            return offsetX;
        }

        public float getWidth() {
            return width;
        }

        public boolean isFlipped() {
            return flipped;
        }

        public final void setPath(String path) {
            this.path = path;
        }

        public void setFlipped(boolean flipped) {
            this.flipped = flipped;
        }

        public final void setHeight(float height) {
            this.height = height;
        }

        public final void setOffsetY(float offsetY) {
            this.offsetY = offsetY;
        }

        public final void setOffsetX(float offsetX) {
            this.offsetX = offsetX;
        }

        public final void setWidth(float width) {
            this.width = width;
        }
    }

    public static TrackInfo fromTrack(final Track track) {
        if (track == null)
            throw new IllegalArgumentException("track cannot be null");

        TrackInfo info = new TrackInfo();
        info.track = track;

        info.imagePath = resolveImagePath(track.getGround());
        info.altImagePath = resolveImagePath(track.getFrontGround());
        // A missing ground image leaves imagePath null, so hasImage returns false; the track is
        // still built.
        if (info.imagePath == null) {
            String.format("Image for \"%s\" not found!", track.getGround());
        }
        for (Track.BackgroundTrack background : track.getBackgrounds()) {
            String imagePath = resolveImagePath(background.getName());
            // A background whose image cannot be found adds no frame.
            if (imagePath == null) {
                String.format("Image for \"%s\" not found!", background.getName());
                continue;
            }
            ImageFrame frame = new ImageFrame();

            ImageFrame.initPath(frame, imagePath);
            ImageFrame.initWidth(frame, background.getWidth());
            ImageFrame.initHeight(frame, background.getHeight());
            // The mapping crosses over: the background's offset goes to offsetY, while its offset
            // factor goes to offsetX.
            ImageFrame.initOffsetY(frame, background.getOffset());
            ImageFrame.initOffsetX(frame, background.getOffsetFactor());

            // The background's on-front flag is what is stored as flipped.
            frame.setFlipped(background.getOnFront());

            info.frames.add(frame);
        }
        return info;
    }

    public static String resolveImagePath(final String name) {
        if (name == null)
            return null;
        // Names are trimmed, so " forest " looks for "images/tracks/forest.png" first. A blank
        // name gives null without touching the file system.
        String cleanName = name.trim();
        if (cleanName.isEmpty())
            return null;

        String imagePath = "images/tracks/" + cleanName + ".png";
        String altPath = "images/tracks/" + cleanName + ".jpg";
        String oldPath = "images/tracks/" + cleanName + ".a.jpg";
        String pathKtx = "images/tracks/" + cleanName + ".ktx";

        GameApp app = GameApp.getInstance();
        if (app.resolve(imagePath).exists()) {
            return imagePath;
        }
        // The .a.jpg variant is tried before plain .jpg. If both forest.a.jpg and forest.jpg
        // exist, the .a.jpg path is returned.
        if (app.resolve(oldPath).exists()) {
            return oldPath;
        }
        if (app.resolve(altPath).exists()) {
            return altPath;
        }

        if (app.resolve(pathKtx).exists()) {
            return pathKtx;
        }

        // Null when none of the four candidate files exists.
        return null;
    }

    public ImageFrame getFrame(int index) {
        // libGDX Array.get throws IndexOutOfBoundsException for an index at or beyond
        // getFrameCount().
        return frames.get(index);
    }

    public int getFrameCount() {
        return frames.size;
    }

    public String getAltImagePath() {
        return altImagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Track getTrack() {
        return track;
    }

    /**
     * Checks the ground image only; altImagePath may still be null when this is true.
     */
    public boolean hasImage() {
        return imagePath != null;
    }
}
