/*
 * A fixed-size toolbar of three toggles over a full-size background, all drawn from the Race
 * atlas: differential block, drive type and automatic. The static handlers do not change any
 * toggle themselves; they only send requests to the Listener. The toggles show a new state only
 * when setState or update is called with an OBD2 state. Block and drive requests need a non-null
 * state, a listener, and the car in gear 0.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class DriveTypePanel extends Table {
    public Listener listener;
    /**
     * Drive type last copied from the state. update compares against it so the drive toggle's
     * image is swapped only when the type really changes.
     */
    public DriveType drive;
    public OBD2 state;
    public Image background;
    public SoundButtonContainer blockToggle;
    public ClickSoundButton driveToggle;
    public SoundButtonContainer autoToggle;

    public DriveTypePanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        Table toolBar = new Table();
        Table container = new Table();
        container.setFillParent(true);
        this.background = new ImageWidget(atlas.findRegion("background"));
        this.background.setFillParent(true);
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("block_off"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("block_off"));
        style.down = new TextureRegionDrawable(atlas.findRegion("block_on"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("block_on"));
        this.blockToggle = SoundButtonContainer.create(style);
        this.blockToggle.setChecked(false);
        toolBar.add(this.blockToggle);
        this.blockToggle.addClickHandler(new DelegatingListener5(this));
        style = new Button.ButtonStyle();
        style.disabled = new TextureRegionDrawable(atlas.findRegion("4wd_off"));
        // This style has only a disabled image. The visible image comes from the per-DriveType up
        // drawables registered below, which update selects.
        this.driveToggle = ClickSoundButton.create(style);
        this.driveToggle.setUpDrawable(DriveType.FULL_4WD, new TextureRegionDrawable(atlas.findRegion("4wd_on")));
        this.driveToggle.setUpDrawable(DriveType.FRONT_WHEELS, new TextureRegionDrawable(atlas.findRegion("fwd_on")));
        this.driveToggle.setUpDrawable(DriveType.REAR_WHEELS, new TextureRegionDrawable(atlas.findRegion("rwd_on")));
        this.driveToggle.setChecked(false);
        toolBar.add(this.driveToggle).pad(0.0F, 8.0F, 0.0F, 8.0F);
        this.driveToggle.addObserver(new CallbackForwarder2(this));
        style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("auto_off"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("auto_off"));
        style.down = new TextureRegionDrawable(atlas.findRegion("auto_on"));
        style.checked = new TextureRegionDrawable(atlas.findRegion("auto_on"));
        this.autoToggle = SoundButtonContainer.create(style);
        this.autoToggle.setChecked(false);
        toolBar.add(this.autoToggle);
        this.autoToggle.addClickHandler(new DataChangeListener(this));
        container.addActor(this.background);
        container.add(toolBar).expand().center().padTop(3.0F);
        this.addActor(container);
    }

    /**
     * Asks the listener to switch the block on only when it is currently off and gear is 0; every
     * other press reports false, which switches it off. Example: block off, gear 0, drive
     * FRONT_WHEELS gives onDriveChanged(FULL_4WD) and then onBlockChanged(true). If the drive is
     * already FULL_4WD, only onBlockChanged(true) is sent.
     */
    public static void onBlockChanged(DriveTypePanel panel, Object noop) {
        if (panel.state != null && panel.listener != null) {
            boolean blocked = false;
            if (!panel.state.isBlockEnabled() && panel.state.getCurrentGear() == 0) {
                // blocking switches to full drive first
                if (panel.drive != DriveType.FULL_4WD) {
                    panel.listener.onDriveChanged(DriveType.FULL_4WD);
                }
                blocked = true;
            }

            panel.listener.onBlockChanged(blocked);
        }

    }

    /**
     * In gear 0, requests the drive type after the cached drive and always clears the block. In
     * any other gear nothing is sent. The cached drive stays null until update has seen a non-null
     * drive type.
     */
    public static void onDriveChanged(DriveTypePanel panel, Object noop) {
        if (panel.state != null && panel.listener != null && panel.state.getCurrentGear() == 0) {
            panel.listener.onDriveChanged(DriveType.next(panel.drive));
            panel.listener.onBlockChanged(false);
        }

    }

    /**
     * Unlike the other two handlers, this needs no state. It forwards the toggle's own checked
     * flag.
     */
    public static void onAutoChanged(DriveTypePanel panel, Object noop) {
        if (panel.listener != null) {
            panel.listener.onAutoChanged(panel.autoToggle.isChecked());
        }

    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Stores the state and refreshes the toggles at once.
     */
    public void setState(OBD2 state) {
        this.state = state;
        this.update();
    }

    /**
     * Width and height are fixed, whatever the layout gives, and the preferred sizes return the
     * same 376.5 by 77.
     */
    @Override
    public float getHeight() {
        return 77.0F;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }

    @Override
    public float getWidth() {
        return 376.5F;
    }

    /**
     * Disables or enables all three toggles together.
     */
    public void setDisabled(boolean disabled) {
        this.driveToggle.setDisabled(disabled);
        this.autoToggle.setDisabled(disabled);
        this.blockToggle.setDisabled(disabled);
    }

    /**
     * Copies the auto and block flags into the toggles on every call. A null drive type in the
     * state keeps the previous drive and image.
     */
    public void update() {
        if (this.state != null) {
            this.autoToggle.setChecked(this.state.isAutoEnabled());
            this.blockToggle.setChecked(this.state.isBlockEnabled());
            if (this.state.getDriveType() != null && this.drive != this.state.getDriveType()) {
                this.drive = this.state.getDriveType();
                this.driveToggle.selectUpDrawable(this.drive);
            }
        }

    }

    public interface Listener {
        void onDriveChanged(DriveType driveType);

        void onBlockChanged(boolean blocked);

        void onAutoChanged(boolean auto);
    }
}
