package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * Header button that opens the shared paint loading (the load icon beside "L_LOAD_SHARED_PAINT"):
 * SavePaintButton's button with its own icon and label.
 */
public class PaintLoadShared extends SavePaintButton {
    public PaintLoadShared(Button.ButtonStyle style) {
        super(style, GameApp.getInstance().getCommonAtlas().findRegion("icon_load"), "L_LOAD_SHARED_PAINT");
    }

    public static PaintLoadShared create() {
        return new PaintLoadShared(SavePaintButton.createStyle());
    }
}
