/*
 * Keeps one screen per BoostMode under a shared root group and switches between them through a
 * fading visibility slot. register adds each screen hidden and filling its parent. showScreen
 * refreshes the chosen screen and hands it to the transition only when the visibility check allows
 * it. It then selects the mode in the navigator in every case. The transition listener refreshes a
 * screen when shown and updates it on update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.ObjectMap;

public class SceneSwitcher {
    public final Group root;
    public final BoostSelector navigator;
    public final FunctionHolder.UnaryInvoker<BoostMode, Boolean> visibilityCheck;
    public final ActorSlot2<BoostScreen> transition = new FadeVisibility<>(0.2f);
    /**
     * Capacity matches the number of modes.
     */
    public final ObjectMap<BoostMode, BoostScreen> screens = new ObjectMap<>(BoostMode.values().length);


    public SceneSwitcher(Group root,
                         BoostSelector navigator,
                         FunctionHolder.UnaryInvoker<BoostMode, Boolean> visibilityCheck) {
        this.root = root;
        this.navigator = navigator;
        this.visibilityCheck = visibilityCheck;
        initTransition();
    }

    public final void initTransition() {
        transition.setListener(new ActorSlot2.Listener2<BoostScreen>() {
            @Override
            public void onShown(BoostScreen screen) {
                screen.refresh();
            }

            @Override
            public void onHidden(BoostScreen screen) {
            }

            @Override
            public void onUpdated(BoostScreen screen) {
                screen.update();
            }
        });
    }

    public SceneSwitcher register(BoostMode mode, BoostScreen screen) {

        screens.put(mode, screen);
        screen.setFillParent(true);
        screen.setVisible(false);
        root.addActor(screen);
        // Returns this so registrations can be chained.
        return this;
    }

    public final void prepare(BoostMode mode) {

    }

    public BoostScreen getScreen(BoostMode mode) {
        prepare(mode);
        // Returns null for a mode that was never registered.
        return screens.get(mode);
    }

    public Group getRoot() {
        return root;
    }

    public void showScreen(BoostMode mode) {
        prepare(mode);
        // When the check fails, the current screen stays shown, but the navigator still selects
        // the mode.
        if (visibilityCheck.invoke(mode)) {
            BoostScreen screen = screens.get(mode);
            screen.refresh();
            transition.setActor(screen);
        }
        navigator.select(mode);

    }

}
