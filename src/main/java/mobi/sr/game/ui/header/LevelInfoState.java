/*
 * Wraps a LevelInfoButton that fills this container, feeds it from the current user whenever
 * update is called, and forwards its clicks to a Listener. Without a user it shows level 0, 1 of 1
 * xp and no resets. The height is fixed at 94.
 */
package mobi.sr.game.ui.header;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.Container;
import mobi.sr.logic.user.User;

/**
 * Информация об уровне пользователя
 *
 * */

public class LevelInfoState extends Container {

    public static interface Listener {
        public void clicked();
    }

    private LevelInfoButton levelInfoButton;

    private Listener listener;

    public LevelInfoState() {
        levelInfoButton = LevelInfoButton.newInstance();
        levelInfoButton.setFillParent(true);
        addActor(levelInfoButton);

        // The listener is read when the event arrives, so setListener can be called after
        // construction; while it is null, clicks are dropped.
        levelInfoButton.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int eventType, Object... args) {
                // event type 1 is the button click
                if (eventType == 1) {
                    if (listener != null) {
                        listener.clicked();
                    }
                }
            }
        });
    }

    public void update() {
        User user = SRGame.getInstance().getUser();

        if (user != null) {
            // The reset count is set last, after level and experience.
            levelInfoButton.setLevel(user.getLevel());
            levelInfoButton.setExpValues(user.getExp(), user.getExpToLevel());
            levelInfoButton.setResetCounter(user.getPrestigeCount());
        } else {
            levelInfoButton.setLevel(0);
            // 1 of 1 keeps the percent calculation defined; it comes out as 100.
            levelInfoButton.setExpValues(1, 1);
            levelInfoButton.setResetCounter(0);
        }
    }

    /**
     * Height is fixed at 94, and the preferred height mirrors it, whatever the layout offers.
     */
    @Override
    public float getHeight() {
        return 94;
    }

    @Override
    public float getPrefHeight() {
        return 94;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
