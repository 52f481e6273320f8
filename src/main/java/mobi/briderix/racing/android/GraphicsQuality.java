package mobi.briderix.racing.android;

/**
 * Game graphics quality
 */
public enum GraphicsQuality {
    /**
     * Normal(default) graphics
     */
    DEFAULT,

    /**
     * Constant order here is the order values() and ordinal() report.
     */
    VERY_LOW,

    HIGHEST;

}
