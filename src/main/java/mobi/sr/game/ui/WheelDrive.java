/*
 * Shows an icon for a car's drive layout, taken by region name from a texture atlas, and blanks
 * the image when there is no matching layout. setDriveType turns the game's DriveType into one of
 * three icon kinds and hands it to setType, which looks up the region or clears the image.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.common.enums.DriveType;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Image;

public class WheelDrive extends Image {

    public static enum WheelDriveType {
        RWD("icon_drive_rwd"),
        FWD("icon_drive_fwd"),
        AWD("icon_drive_awd");

        /**
         * Region name looked up in the atlas given at construction.
         */
        public final String icon;

        private WheelDriveType(String icon) {
            this.icon = icon;
        }
    }

    public static WheelDrive newInstance(TextureAtlas atlas) {
        return new WheelDrive(atlas);
    }

    /**
     * Uses the game's shared common atlas.
     */
    public static WheelDrive newInstance() {
        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
        return new WheelDrive(atlasCommon);
    }

    private final TextureAtlas atlas;

    private WheelDriveType type;

    protected WheelDrive(TextureAtlas atlas) {
        super();
        this.atlas = atlas;
        // Scales the icon to fit its bounds while keeping its proportions.
        setScaling(Scaling.fit);
        setMinPref(true);
    }

    public WheelDriveType getType() {
        return type;
    }

    public void setType(WheelDriveType type) {
        this.type = type;
        if (type != null) {
            setRegion(atlas.findRegion(type.icon));
        } else {
            setEmpty();
        }
    }

    /**
     * FRONT, REAR and FULL map to FWD, RWD and AWD. Null, ALL and any other value leave the image
     * empty and the type null.
     */
    public void setDriveType(DriveType driveType) {
        if (driveType == null) {
            setType(null);
        } else if (driveType == DriveType.ALL) {
            setType(null);
        } else if (driveType == DriveType.FRONT) {
            setType(WheelDriveType.FWD);
        } else if (driveType == DriveType.REAR) {
            setType(WheelDriveType.RWD);
        } else if (driveType == DriveType.FULL) {
            setType(WheelDriveType.AWD);
        } else {
            setType(null);
        }
    }
}
