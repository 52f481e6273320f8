/*
 * Draws one engine upgrade slot as a background image with an optional part icon on top, and works
 * out from the car whether the slot is locked. update picks one of three looks and passes the
 * matching grade to the given item. riseEvent then forwards a click to the listener only if the
 * last update left the slot unlocked.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;

/**
 * Класс слота для компонента двигателя
 */
class EngineUpgradeSlot extends Container {

    interface Listener {
        void slotClicked(EngineUpgradeSlot caller);
    }

    // GUI
    private Image background;
    private Image icon;

    // OBJECTS
    private UpgradeSlot slot;
    private Listener listener;

    // VARIABLES
    private boolean isLocked = true;

    /**
     * Starts with the off background and an icon with no region. isLocked starts true, so
     * riseEvent does nothing until update has run.
     */
    EngineUpgradeSlot(UpgradeSlot slot) {
        this.slot = slot;

        // GET ATLAS
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");

        // BACKGROUND
        this.background = new Image(atlas.findRegion("engine/empty_white_off"));

        // ICON
        this.icon = new Image();

        addActor(background);
        addActor(icon);

        addListeners();
    }

    @SuppressWarnings("rawtypes")
    public void update(UserCar car, EngineUpgradeItem item) {
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
        // canUninstall is tested first, so it wins over emptiness and gives the off background and
        // the locked state. An empty slot gets the plain white background. A filled slot gets a
        // background and icon named after the installed part's effective grade and type in lower
        // case; grade WHITE gives region engine/white.
        if (this.slot.canUninstall(car)) {
            this.background.setRegion(atlas.findRegion("engine/empty_white_off"));
            this.icon.setVisible(false);
            item.updateGrade(UpgradeGrade.WHITE);
            this.isLocked = true;
        } else if (this.slot.isEmpty()) {
            this.background.setRegion(atlas.findRegion("engine/empty_white"));
            this.icon.setVisible(false);
            item.updateGrade(UpgradeGrade.WHITE);
            this.isLocked = false;
        } else {
            this.background.setRegion(atlas.findRegion("engine/" + this.slot.getInstalled().getEffectiveGrade().toString().toLowerCase()));
            // The icon is stretched to the background size, which is what getWidth and getHeight
            // return.
            this.icon.setSize(getWidth(), getHeight());
            this.icon.setVisible(true);
            this.icon.setRegion(atlas.findRegion("engine/icons/" + this.slot.getInstalled().getType().toString().toLowerCase() + "_icon"));
            item.updateGrade(this.slot.getInstalled().getEffectiveGrade());
            this.isLocked = false;
        }
    }

    /**
     * Does nothing if no listener is set or if the slot is locked.
     */
    public void riseEvent() {
        if (this.listener != null && !this.isLocked) {
            this.listener.slotClicked(this);
        }
    }

    @Override
    public float getWidth() {
        return this.background.getWidth();
    }

    @Override
    public float getHeight() {
        return this.background.getHeight();
    }

    ////////////////////////////////////////////////////////////////////////////
    //                                LISTENERS                               //
    ////////////////////////////////////////////////////////////////////////////

    private void addListeners() {
    }

    ////////////////////////////////////////////////////////////////////////////
    //                                ACCESSORS                               //
    ////////////////////////////////////////////////////////////////////////////

    public UpgradeSlot getSlot() {
        return this.slot;
    }

    public void setSlot(UpgradeSlot slot) {
        this.slot = slot;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLocked() {
        return isLocked;
    }
}
