/*
 * Shows the details of one trailer challenge in a left and a right panel over a dark backdrop,
 * with a car image anchored to the bottom-right, and fades in and out with the menu. setChallenge
 * passes the item to both panels and keeps it, so the right panel's start button can report that
 * same item. Start and change-car presses are forwarded only when checkListener accepts the
 * current listener. setChallenge must run before start can be pressed, otherwise onStart receives
 * the initial null item.
 */
package mobi.sr.game.ui.menu.challenge;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.challenge.trackinfo.ChallengeTrackInfoWidget;
import mobi.sr.game.ui.challenge.trackinfo.StartPanel;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.challenge.trailer.DalneVoItem;

public class ChallengeTrackRewardsMenu extends MenuBase{

    private Table root;

    private Background bg;

    private ChallengeTrackInfoWidget.LeftPanel leftPanel;
    private ChallengeTrackInfoWidget.RightPanel rightPanel;

    private DalneVoItem dalneVoItem;

    private ChallengeTrackRewardsMenuListener listener;

    public ChallengeTrackRewardsMenu(GameStage stage) {
        super(stage, false);
        bg = new Background();
        bg.setFillParent(true);

        root = new Table();
        // The background is added as a free actor, not a table cell, so it fills the table behind
        // the panels without taking layout space.
        root.addActor(bg);
        root.setFillParent(true);
        addActor(root);

        leftPanel = new ChallengeTrackInfoWidget.LeftPanel();
        rightPanel = new ChallengeTrackInfoWidget.RightPanel();
        // The listener and dalneVoItem fields are read when a button is pressed, so setListener
        // and setChallenge may be called after construction.
        rightPanel.getStartPanel().setListener(new StartPanel.StartPanelListener() {
            @Override
            public void onStart() {
                if(checkListener(listener)){
                    listener.onStart(dalneVoItem);
                }
            }

            @Override
            public void onChangeCar() {
                if(checkListener(listener)){
                    listener.onChangeCar();
                }
            }
        });

        // The left panel fills the height against the left edge, and the right panel expands into
        // the remaining space, aligned right.
        root.add(leftPanel).growY().left();
        root.add(rightPanel).growY().expand().right();
    }

    /**
     * Keeps the item for onStart and gives the same item to both panels, so they always show the
     * challenge that start will report.
     */
    public void setChallenge(DalneVoItem dalneVoItem){
        this.dalneVoItem = dalneVoItem;
        leftPanel.setDalneVoItem(dalneVoItem);
        rightPanel.setDalneVoItem(dalneVoItem);
    }

    public void setListener(ChallengeTrackRewardsMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        bg.clearActions();
        // Alpha is reset to 0 after clearActions drops any unfinished hide fade, so every show
        // fades up from fully transparent over 0.2 seconds.
        bg.getColor().a = 0;
        bg.addAction(Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION));

        // bg is a child of root, so when drawn its alpha is multiplied by root's and the two fades
        // compound.
        root.getColor().a = 0;
        root.clearActions();
        root.addAction(Actions.alpha(1.0f, 0.2f, VISIBLE_INTERPOLATION));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        // Hide does not reset alpha first, so it fades from the current value down to 0.
        bg.clearActions();
        bg.addAction(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION));

        root.clearActions();
        root.addAction(Actions.alpha(0.0f, 0.2f, VISIBLE_INTERPOLATION));
    }

    /**
     * Backdrop that fills the menu with a dark color and pins a fixed-size car image from the
     * "Challenge" atlas to the bottom-right corner.
     */
    private static class Background extends Container{
        private Image bg;
        private Image carBg;

        public Background(){
            TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Challenge");
            bg = new Image(new RoundedColorDrawable(Color.valueOf("191f2f")));
            carBg = new Image(atlas.findRegion("track_info_bg"));
            bg.setFillParent(true);
            addActor(bg);
            addActor(carBg);
        }

        @Override
        public void layout() {
            super.layout();
            float screenWidth = getWidth();
            @SuppressWarnings("unused")
            float screenHeight = getHeight();
            // The image is 1062 by 776, with its right edge on the container's right edge and its
            // bottom at y 0. On a container 1920 wide it starts at x 858.
            carBg.setSize(1062, 776);
            carBg.setPosition(screenWidth - carBg.getWidth(), 0);
        }
    }

    /**
     * Callbacks for the start-panel buttons, added to the base menu listener.
     */
    public static interface ChallengeTrackRewardsMenuListener extends MenuBaseListener {
        void onChangeCar();
        void onStart(DalneVoItem dalneVoItem);
    }
}
