/*
 * Base for an on-screen race control layer. It owns widgets keyed by int id, a shared EffectParams
 * that each added widget gets as its owner, and a KeyBindingPoller wired to onKey. Each frame, act
 * polls the key handler and then ticks the widgets. onKey turns input codes into calls on the
 * RaceListener given through setControls. Subclasses supply the abstract race and car callbacks.
 * setControls must run before any handled code reaches onKey, because controls is null until then.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

public abstract class BaseControlScene extends BaseGroup {

    /**
     * Callback set a subclass can receive through onCallback; nothing in this class calls it.
     */
    public interface Listener2 {
        void onStateChanged(boolean enabled);
        void onDriveState(DriveType state);
        void onFlagChanged(boolean hasFlag);
    }

    protected Rectangle bounds = new Rectangle();

    private RaceScreen.RaceListener controls;
    /**
     * Shared input state: addWidget makes it the owner of every widget, and onKey reads its
     * finished flag.
     */
    protected final EffectParams inputState = new EffectParams();
    /**
     * The same widgets are kept in this map for lookup by id and in the list below, which act
     * walks each frame.
     */
    private final IntMap<UiSlot> widgetsById = new IntMap<>();
    private final Array<UiSlot> widgets = new Array<>();
    protected final KeyBindingPoller keyHandler;

    protected BaseControlScene() {
        // The poller gets onKey as its callback and is updated once per act.
        this.keyHandler = new KeyBindingPoller(
                KeymapManager.getInstance(),
                this::onKey
        );
    }

    public abstract void onRelease();
    public abstract void onBind(PlayerCar slot);
    public abstract void onAction(Gearbox.GearMode mode);
    public abstract void onFire();
    public abstract void onEnter(UserCar car);
    public abstract void onLeave(UserCar car);
    public abstract void onSelect(UserCar car);
    public abstract void onCar(OBD2 data);
    public abstract void onStart();
    public abstract void onCallback(Listener2 listener);
    public abstract void onUpdate(float delta);
    public abstract void setLocked(boolean enabled);

    /**
     * The factory is called with the id itself. A repeated id replaces the map entry, but the list
     * keeps both widgets, so both still tick.
     */
    public void addWidget(int id, Converter7<Integer, ? extends UiSlot> widget) {
        UiSlot player = widget.convert(id);
        player.setOwner(inputState);
        widgetsById.put(id, player);
        widgets.add(player);
        addActor(player.getActor());
    }

    public UiSlot getWidget(int id) {
        return widgetsById.get(id);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public EffectParams getInputState() {
        return inputState;
    }

    // raw input codes; pressure > 0 means the control is pressed
    public void onKey(int code, float pressure) {
        // Codes without a case are ignored. 13, 14 and 15 send one listener call on press and
        // another on release, while 17 to 20 react only to a press.
        switch (code) {
            case 13:
                if(pressure > 0f) {
                    controls.onLightsOn();
                } else {
                    controls.onLightsOff();
                }
                break;
            case 14:
                if(pressure > 0f) {
                    controls.onPrepare();
                } else {
                    controls.onCountdownEnd();
                }
                break;
            case 15:
                if(pressure > 0f) {
                    controls.onWin();
                } else {
                    controls.onRaceEnd();
                }
                break;
            case 17:
                if(pressure > 0f) {
                    // Sends the inverse of the current finished flag, so each press asks for a
                    // toggle; for example, finished false sends true.
                    controls.onFinished(!inputState.finished);
                }
                break;
            case 18:
                if(pressure > 0f) {
                    onFire();
                    controls.onLapChange(30);
                }
                break;
            case 19:
                if(pressure > 0f) {
                    controls.onRaceStart();
                }
                break;
            case 20:
                if(pressure > 0f) {
                    controls.onReady();
                }
                break;
        }
    }

    public void clearWidgets() {
        // Actors are detached through the map before both collections are emptied.
        for (IntMap.Entry<UiSlot> entry : widgetsById) {
            entry.value.getActor().remove();
        }
        widgets.clear();
        widgetsById.clear();
    }

    @Override
    public void act(float delta) {
        // Parent actions run first, then input is polled, then widgets tick in the order they were
        // added.
        super.act(delta);
        keyHandler.update();
        for (int i = 0; i < widgets.size; i++) {
            widgets.get(i).tick(delta);
        }
    }

    public void setControls(RaceScreen.RaceListener controls) {
        this.controls = controls;
    }

    public abstract void setActive(boolean enabled);

    public void hideWidgets() {
        for (UiSlot slot : widgetsById.values()) {
            slot.setSlotState(1);
        }
    }

    public void setWidgetVisible(int slot, boolean visible) {
        UiSlot widget = getWidget(slot);
        // An unknown id is ignored.
        if(widget != null) {
            widget.getActor().setVisible(visible);
        }
    }

    public void showWidgets() {
        for (UiSlot slot : widgetsById.values()) {
            slot.setSlotState(2);
        }
    }
}
