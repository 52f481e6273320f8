/*
 * Shows delayed tooltips for actors on a libGDX stage. A capture listener on the bound stage
 * catches presses from the first pointer. tryShow walks up from the touched actor to an
 * ActorTouchProvider, stores its Tooltip and schedules showTask after the tooltip's delay.
 * showTask then builds the popup with the factory chosen for that tooltip's category. Releasing
 * the touch cancels the task and hides the popup. hide and showInfo require setStage to have been
 * called first, or checkStage throws.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Timer;

import java.util.HashMap;
import java.util.Map;

public class TooltipManager implements Disposable {

    /**
     * Maps each item category to the factory that builds its tooltip content; the constructor
     * fills it.
     */
    public final Map<ItemCategory, InfoFactory> factories;
    public Tooltip currentInfo;
    public ActorPopup popupTable;
    public Stage stage;
    /**
     * Factory for the pending tooltip. tryShow sets it from the category, and showInfo uses it.
     */
    public InfoFactory factory;

    /**
     * Runs on the Timer after the delay and shows whatever tooltip is pending at that moment.
     */
    public final Timer.Task showTask = new Timer.Task() {
        @Override
        public void run() {
            TooltipManager manager = TooltipManager.this;
            manager.showInfo(TooltipManager.getCurrentInfo(manager));
        }
    };

    /**
     * Handles only pointer 0, so other fingers neither start nor cancel a tooltip. touchDown
     * reports the event as handled only when a show was scheduled.
     */
    public final EventListener touchListener = new InputListener() {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            if (pointer >= 1) {
                return false;
            }

            return TooltipManager.handleTouchDown(TooltipManager.this, event);
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            if (pointer >= 1) {
                return;
            }

            TooltipManager.handleTouchUp(TooltipManager.this);
        }
    };

    public interface InfoFactory {
        Actor create(Tooltip info);
    }

    /**
     * Cancels any pending show and detaches the listener from the stage, leaving the manager
     * unbound.
     */
    @Override
    public void dispose() {
        showTask.cancel();
        if (stage != null) {
            stage.removeCaptureListener(touchListener);
            this.stage = null;
        }
    }

    /**
     * Задаём стейдж, к которому надо привязаться
     *
     * @param stage стейдж
     */
    public void setStage(Stage stage) {
        // Binding the same stage again does nothing, which keeps the listener from being added
        // twice.
        if (this.stage == stage) {
            return;
        }

        if (this.stage != null) {
            this.stage.removeCaptureListener(touchListener);
        }
        this.stage = stage;
        this.stage.addCaptureListener(touchListener);
    }

    /**
     * @param source актёр
     * @return найти актёр, который содержит инфу о тултипе
     */
    public final ActorTouchProvider findInfoActor(Actor source) {
        // Starts at the touched actor and climbs through its parents until one provides tooltip
        // info, or returns null at the root.
        Actor actor = source;
        do {
            if (actor instanceof ActorTouchProvider) {
                return (ActorTouchProvider) actor;
            }
            actor = actor.getParent();
        } while (actor != null);
        return null;
    }

    public final boolean tryShow(InputEvent event) {
        ActorTouchProvider tooltip = findInfoActor(event.getTarget());
        if (tooltip != null) {
            Tooltip info = tooltip.toTouchHandler(event.getTarget());
            // A new tooltip is scheduled only when the actor gives info and no show is already
            // waiting. The first pending tooltip wins.
            if (info != null && !showTask.isScheduled()) {
                this.currentInfo = info;
                factory = factories.get(info.category);
                // libGDX Timer delays are in seconds, so delay is read as seconds.
                Timer.schedule(showTask, currentInfo.delay);
                return true;
            }
        }
        return false;
    }

    /**
     * Удаляем тултип
     */
    public final void cancelAndHide() {
        // The order matters: cancelling first stops the task from showing a popup after hide has
        // cleared the state.
        showTask.cancel();
        hide();
    }

    /**
     * Скрываем тултип
     */
    public void hide() {
        // Clears the pending info and then requires a bound stage; the current popup, if any, is
        // hidden and disposed.
        this.currentInfo = null;
        checkStage();

        if (this.popupTable != null) {
            this.popupTable
                    .hide()
                    .dispose();
        }
    }

    public static Tooltip getCurrentInfo(TooltipManager manager) {
        return manager.currentInfo;
    }

    public static boolean handleTouchDown(TooltipManager manager, InputEvent event) {
        return manager.tryShow(event);
    }

    public static void handleTouchUp(TooltipManager manager) {
        manager.cancelAndHide();
    }

    /**
     * Сбрасывает кэш фабрики
     */
    public void resetCache() {
        HelpActorFactory.clearCache();
    }

    /**
     * Returns without building anything when no info is pending. Otherwise it wraps the factory's
     * actor in a popup placed at the tooltip's anchor.
     */
    public void showInfo(Tooltip popupInfo) {
        if (popupInfo == null) {
            return;
        }

        checkStage();
        this.popupTable = ActorPopup.create(factory.create(popupInfo))
                .setAnchor(popupInfo.anchor)
                .show();
    }

    /**
     * Resources, blueprints and generic blueprints share one HelpActorFactory instance, which is
     * also the default factory before any tooltip is scheduled.
     */
    public TooltipManager() {
        HelpActorFactory helpActorFactory = new HelpActorFactory();
        factory = helpActorFactory;
        this.factories = new HashMap<>();
        this.factories.put(ItemCategory.RESOURCE, helpActorFactory);
        this.factories.put(ItemCategory.BLUEPRINT, helpActorFactory);
        this.factories.put(ItemCategory.BLUEPRINT_GENERIC, helpActorFactory);
        this.factories.put(ItemCategory.UPGRADE, new PackedActorFactory());
        this.factories.put(ItemCategory.CAR, new ActorFactory6());
        this.factories.put(ItemCategory.COUPON, new ActorFactory5());
        this.factories.put(ItemCategory.TICKET, new WindowActorFactory());
        this.factories.put(ItemCategory.TAKE_APART_TICKET, new TakeApartTicketActorFactory());
        this.factories.put(ItemCategory.LOOTBOX, new ActorFactory3());
        this.factories.put(ItemCategory.TOOLS, new PackedActorFactory2());
        this.factories.put(ItemCategory.CAR_KEY, new ActorFactory4());
        this.factories.put(ItemCategory.SET_STICKER, new PackedWindowActorFactory());
        this.factories.put(ItemCategory.VINYL_INFO, new VinylInfoActorFactory());
        this.factories.put(ItemCategory.DESCRIPTION, new ActorFactory());
    }

    /**
     * Throws IllegalStateException when no stage is bound.
     */
    public final void checkStage() {
        if (this.stage == null) {
            throw new IllegalStateException("The manager must be bound to a stage before usage");
        }
    }
}
