/*
 * A bar of three buttons for choosing the decal scale axis mode, XY, X or Y, drawn over a
 * nine-patch background. The buttons share a ButtonGroup so that one is checked at a time, and
 * mode holds the current choice. setMode records the mode and checks the matching button without
 * telling the listener. The static click handlers call setMode and then report the new mode to the
 * listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class ScaleControlWidget extends Table {
    public interface ModeListener {
        void onModeChanged(DecalSettings.AxisMode mode);
    }

    public SoundButtonContainer xyButton, xButton, yButton;
    /**
     * Starts as XY; setMode stores any value, even one with no matching button.
     */
    public DecalSettings.AxisMode mode;

    /**
     * May stay null, in which case the click handlers change the mode without notifying anyone.
     */
    public ModeListener listener;

    public ScaleControlWidget() {
        TextureAtlas atlasPaint = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        // Added before the buttons and set to fill the widget, so it draws behind them at full
        // size.
        Widget bg = new ImageWidget(atlasPaint.createPatch("scale_control_widget_bg"));
        bg.setFillParent(true);
        addActor(bg);

        xyButton = createModeButton("icon_scale_control_xy");
        xButton = createModeButton("icon_scale_control_x");
        yButton = createModeButton("icon_scale_control_y");

        // A libGDX ButtonGroup allows one checked button by default, so checking one button
        // unchecks the one checked before.
        ButtonGroup<SoundButtonContainer> group = new ButtonGroup<SoundButtonContainer>();
        group.add(xyButton, xButton, yButton);

        pad(10, 8, 6, 8);
        // Padding is top, left, bottom, right, and neighbouring cells are spaced 44 units apart.
        defaults().space(44);

        this.add(xyButton);
        this.add(xButton);
        this.add(yButton);

        // setMode checks xyButton again, which leaves the group unchanged.
        xyButton.setChecked(true);
        setMode(DecalSettings.AxisMode.XY);

        registerListeners();
    }

    /**
     * The mode is set before the listener runs, so getMode inside the callback already returns XY.
     */
    public static void onXyModeClicked(ScaleControlWidget widget, Object event) {
        widget.setMode(DecalSettings.AxisMode.XY);
        if(widget.listener != null) {
            widget.listener.onModeChanged(widget.getMode());
        }
    }

    public static void onXModeClicked(ScaleControlWidget widget, Object event) {
        widget.setMode(DecalSettings.AxisMode.X);
        if(widget.listener != null) {
            widget.listener.onModeChanged(widget.getMode());
        }
    }

    public static void onYModeClicked(ScaleControlWidget widget, Object event) {
        widget.setMode(DecalSettings.AxisMode.Y);
        if(widget.listener != null) {
            widget.listener.onModeChanged(widget.getMode());
        }
    }

    private void registerListeners() {
        xyButton.setClickListener(new XyModeClickForwarder(this));
        xButton.setClickListener(new XModeClickForwarder(this));
        yButton.setClickListener(new YModeClickForwarder(this));
    }

    /**
     * Looks up the atlas on each call and builds a new style with up, down and checked drawables;
     * the TintableStyle payload sets the up, over and disabled colors.
     */
    private SoundButtonContainer createModeButton(String imageName) {
        TextureAtlas atlasPaint = GameApp.getInstance().getAtlas("atlas/Paint.pack");
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlasPaint.findRegion("scale_control_button_up"));
        buttonStyle.down = new TextureRegionDrawable(atlasPaint.findRegion("scale_control_button_down"));
        buttonStyle.checked = new TextureRegionDrawable(atlasPaint.findRegion("scale_control_button_checked"));

        SoundButtonContainer wrapper = SoundButtonContainer.create(buttonStyle);
        wrapper.setContent(new ImageWidget(atlasPaint.findRegion(imageName))).expand().center();
        wrapper.setPayload(new TintableStyle()
                .setUpColor(Colors.color151B31)
                .setOverColor(Colors.colorD7EFFC)
                .setDisabledColor(Colors.colorD7EFFC)
        );

        return wrapper;
    }

    /**
     * Returns null for a mode that has no button; a null mode makes the enum switch throw
     * NullPointerException.
     */
    public final SoundButtonContainer getButtonForMode(DecalSettings.AxisMode mode) {
        switch (mode) {
            case X:
                return xButton;
            case Y:
                return yButton;
            case XY:
                return xyButton;
            default:
                return null;
        }
    }

    public DecalSettings.AxisMode getMode() {
        return mode;
    }

    /**
     * Returns this for chaining; when no button matches, only the field changes.
     */
    public ScaleControlWidget setMode(DecalSettings.AxisMode mode) {
        this.mode = mode;
        Button button = getButtonForMode(mode);

        if (button != null) {
            button.setChecked(true);
        }

        return this;
    }

    public ScaleControlWidget setListener(ModeListener listener) {
        this.listener = listener;
        return this;
    }
}
