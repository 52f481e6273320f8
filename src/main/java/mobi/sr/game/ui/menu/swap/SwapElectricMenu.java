/*
 * Shows six chip slot buttons over an animated electronics background and reports which one was
 * tapped. The constructor builds each button from a localized caption and an atlas icon, then
 * wires click handlers that play a click sound and call the matching chipN callback. update reads
 * the current car's six chip slots, puts an upgrade widget into each filled frame or clears it,
 * and then toggles each frame's fixture. show refreshes from the game user and slides the buttons
 * from off-screen into a two-row, three-column grid; hide slides them back out and fades the
 * background. Observer events sent by a User refresh the slots, but only while the menu is
 * visible.
 */
package mobi.sr.game.ui.menu.swap;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.frame.FrameButton;
import mobi.sr.game.ui.frame.FrameButton.FrameButtonContainer;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.swap.ElectronicsBackground;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;

public class SwapElectricMenu extends MenuBase implements IObserver {

    /**
     * Button face: a 150x150 icon with a wrapped, centered caption beneath it.
     */
    private static class ChipIconWidget extends Table {

        private Image icon;
        private AdaptiveLabel label;

        public ChipIconWidget(String text, String imageName) {
            TextureAtlas atlas = SRGame.getInstance().getAtlasUpgradeIcons();
            this.icon = new Image(atlas.findRegion(imageName));
            // The caption uses a fixed color and size 50; wrapping only works because the cell
            // below gives the label a bounded width.
            this.label = AdaptiveLabel.newInstance(text, SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("aab5d1"), 50);
            this.label.setWrap(true);
            this.label.setAlignment(Align.center);

            // Padding is 100 on the left, right and bottom; padTop then replaces the top value
            // with 125.
            this.pad(100, 100, 100, 100).padTop(125);

            // row() ends the first table row, so the label is placed under the icon rather than
            // beside it.
            this.add(this.icon).width(150).height(150).row();
            // grow makes the label fill the remaining cell, which gives the wrapped text a width
            // to break lines against.
            this.add(this.label).grow();
        }
    }

    /**
     * One callback per button; chipN is fired by the button whose frame update fills from the
     * car's chipN slot.
     */
    public interface SwapElectricMenuListener extends MenuBaseListener {
        void chip1();
        void chip2();
        void chip3();
        void chip4();
        void chip5();
        void chip6();
    }

    /**
     * Typed copy of the listener given to setListener, so the handlers can call the chip
     * callbacks; the base class keeps its own reference.
     */
    private SwapElectricMenuListener listener;
    /**
     * Looked up once when the menu is built; the click handlers check it for null before playing.
     */
    private Sound soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

    /**
     * Added to the group before the chip containers, so scene2d draws it behind them.
     */
    private ElectronicsBackground background = new ElectronicsBackground();

    private FrameButtonContainer chip1;
    private FrameButtonContainer chip2;
    private FrameButtonContainer chip3;
    private FrameButtonContainer chip4;
    private FrameButtonContainer chip5;
    private FrameButtonContainer chip6;

    public SwapElectricMenu(GameStage stage) {
        super(stage, false);
        this.addActor(this.background);

        // Each button nests a ChipIconWidget in a FrameButton inside a FrameButtonContainer; the
        // container is the actor that show and hide size, place and animate.
        this.chip1 = new FrameButtonContainer(new FrameButton(new ChipIconWidget(SRGame.getInstance().getString("L_UPGRADE_TYPE_CHIP1"), "chip_id1_icon")));
        this.chip2 = new FrameButtonContainer(new FrameButton(new ChipIconWidget(SRGame.getInstance().getString("L_UPGRADE_TYPE_CHIP2"), "chip_id2_icon")));
        this.chip3 = new FrameButtonContainer(new FrameButton(new ChipIconWidget(SRGame.getInstance().getString("L_UPGRADE_TYPE_CHIP3"), "chip_id3_icon")));
        this.chip4 = new FrameButtonContainer(new FrameButton(new ChipIconWidget(SRGame.getInstance().getString("L_UPGRADE_TYPE_CHIP4"), "chip_id4_icon")));
        this.chip5 = new FrameButtonContainer(new FrameButton(new ChipIconWidget(SRGame.getInstance().getString("L_UPGRADE_TYPE_CHIP5"), "chip_id5_icon")));
        this.chip6 = new FrameButtonContainer(new FrameButton(new ChipIconWidget(SRGame.getInstance().getString("L_UPGRADE_TYPE_CHIP6"), "chip_id6_icon")));

        this.addActor(this.chip1);
        this.addActor(this.chip2);
        this.addActor(this.chip3);
        this.addActor(this.chip4);
        this.addActor(this.chip5);
        this.addActor(this.chip6);

        // Must run after all six containers exist, since every handler is attached to one of these
        // fields.
        this.addListeners();
    }

    /**
     * The six handlers differ only in which container they watch and which callback they call.
     */
    private void addListeners() {
        this.chip1.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // super.clicked keeps ClickListener's own tap bookkeeping up to date.
                super.clicked(event, x, y);
                // The sound plays on every click, even when the callback below is skipped.
                if (soundClick != null) {
                    soundClick.play();
                }
                // The callback fires only when MenuBase's checkListener accepts the listener and
                // the menu does not report itself closed.
                if(checkListener(listener) && !isClosed()) {
                    listener.chip1();
                }
            }
        });

        this.chip2.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                if(checkListener(listener) && !isClosed()) {
                    listener.chip2();
                }
            }
        });

        this.chip3.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                if(checkListener(listener) && !isClosed()) {
                    listener.chip3();
                }
            }
        });

        this.chip4.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                if(checkListener(listener) && !isClosed()) {
                    listener.chip4();
                }
            }
        });

        this.chip5.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                if(checkListener(listener) && !isClosed()) {
                    listener.chip5();
                }
            }
        });

        this.chip6.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (soundClick != null) {
                    soundClick.play();
                }
                if(checkListener(listener) && !isClosed()) {
                    listener.chip6();
                }
            }
        });
    }

    /**
     * The user's garage must have a current car; a null car would throw on the first slot read.
     */
    public void update(User user) {
        UserCar userCar = user.getGarage().getCurrentCar();

        // An empty slot passes null so the frame drops any upgrade widget left from an earlier
        // update, e.g. after a chip was removed.
        if (userCar.getChip1Slot().isEmpty()) {
            this.chip1.getFrameButton().setUpgradeWidget(null);
        } else {
            this.chip1.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(userCar.getChip1Slot().getInstalled()));
        }

        if (userCar.getChip2Slot().isEmpty()) {
            this.chip2.getFrameButton().setUpgradeWidget(null);
        } else {
            this.chip2.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(userCar.getChip2Slot().getInstalled()));
        }

        if (userCar.getChip3Slot().isEmpty()) {
            this.chip3.getFrameButton().setUpgradeWidget(null);
        } else {
            this.chip3.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(userCar.getChip3Slot().getInstalled()));
        }

        if (userCar.getChip4Slot().isEmpty()) {
            this.chip4.getFrameButton().setUpgradeWidget(null);
        } else {
            this.chip4.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(userCar.getChip4Slot().getInstalled()));
        }

        if (userCar.getChip5Slot().isEmpty()) {
            this.chip5.getFrameButton().setUpgradeWidget(null);
        } else {
            this.chip5.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(userCar.getChip5Slot().getInstalled()));
        }

        if (userCar.getChip6Slot().isEmpty()) {
            this.chip6.getFrameButton().setUpgradeWidget(null);
        } else {
            this.chip6.getFrameButton().setUpgradeWidget(
                    UpgradeWidget.newInstance(userCar.getChip6Slot().getInstalled()));
        }

        // Fixture visibility is decided after all six widgets are assigned, from each frame's own
        // isEmpty.
        this.updateFrame(this.chip1.getFrameButton());
        this.updateFrame(this.chip2.getFrameButton());
        this.updateFrame(this.chip3.getFrameButton());
        this.updateFrame(this.chip4.getFrameButton());
        this.updateFrame(this.chip5.getFrameButton());
        this.updateFrame(this.chip6.getFrameButton());
    }

    /**
     * Shows the frame's fixture only when the frame is not empty, and hides it otherwise.
     */
    private void updateFrame(FrameButton frameButton) {
        if (frameButton.isEmpty()) {
            frameButton.hideFixture();
        } else {
            frameButton.showFixture();
        }
    }

    @Override
    public void layout() {
        super.layout();
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        // Slot contents are refreshed before the menu is shown, so the buttons appear with the
        // current chips.
        this.update(SRGame.getInstance().getUser());
        super.show(completeHandler);

        float width = this.getWidth();
        float height = this.getHeight();

        this.background.fitInParent();
        this.background.clearActions();
        // clearActions stops a fade-out still running from hide; the alpha then restarts at 0 and
        // rises to 1 over 0.2 seconds.
        this.background.addAction(Actions.sequence(Actions.alpha(0.0f), Actions.alpha(1.0f, 0.2f, MenuBase.VISIBLE_INTERPOLATION)));

        // After pack, each container takes its 320x320 preferred size, which the position math
        // below uses.
        this.chip1.setPrefWidth(320).setPrefHeight(320);
        this.chip2.setPrefWidth(320).setPrefHeight(320);
        this.chip3.setPrefWidth(320).setPrefHeight(320);
        this.chip4.setPrefWidth(320).setPrefHeight(320);
        this.chip5.setPrefWidth(320).setPrefHeight(320);
        this.chip6.setPrefWidth(320).setPrefHeight(320);

        this.chip1.pack();
        this.chip2.pack();
        this.chip3.pack();
        this.chip4.pack();
        this.chip5.pack();
        this.chip6.pack();

        // Columns sit at center -2w, -0.5w and +1w, leaving half-width gaps symmetric about the
        // center; with width 1280 and w 320 they span 0..320, 480..800 and 960..1280. The top row
        // starts just above the top edge and the bottom row just below the bottom, at their final
        // x, so they slide vertically.
        this.chip1.setPosition(0.5f * width - 2.0f * this.chip1.getWidth(), height);
        this.chip2.setPosition(0.5f * width - 0.5f * this.chip2.getWidth(), height);
        this.chip3.setPosition(0.5f * width + 1.00f * this.chip3.getWidth(), height);
        this.chip4.setPosition(0.5f * width - 2.0f * this.chip4.getWidth(), -this.chip4.getHeight());
        this.chip5.setPosition(0.5f * width - 0.5f * this.chip5.getWidth(), -this.chip5.getHeight());
        this.chip6.setPosition(0.5f * width + 1.00f * this.chip6.getWidth(), -this.chip6.getHeight());

        // Removes any hide movement still running, so the new move starts from the start position
        // just set.
        this.chip1.clearActions();
        this.chip2.clearActions();
        this.chip3.clearActions();
        this.chip4.clearActions();
        this.chip5.clearActions();
        this.chip6.clearActions();

        // The top row's bottom edge lands at 0.5h + 0.15w and the bottom row's top edge at 0.5h -
        // 0.15w, leaving a 0.3w gap centered on the screen; with h 1080 and w 320 the rows span
        // 588..908 and 172..492.
        this.chip1.addAction(this.moveToAction(0.5f * width - 2.0f * this.chip1.getWidth(), 0.5f * height + 0.15f * this.chip1.getHeight()));
        this.chip2.addAction(this.moveToAction(0.5f * width - 0.5f * this.chip2.getWidth(), 0.5f * height + 0.15f * this.chip2.getHeight()));
        this.chip3.addAction(this.moveToAction(0.5f * width + 1.00f * this.chip3.getWidth(), 0.5f * height + 0.15f * this.chip3.getHeight()));
        this.chip4.addAction(this.moveToAction(0.5f * width - 2.0f * this.chip4.getWidth(), 0.5f * height - 1.15f * this.chip4.getHeight()));
        this.chip5.addAction(this.moveToAction(0.5f * width - 0.5f * this.chip5.getWidth(), 0.5f * height - 1.15f * this.chip5.getHeight()));
        this.chip6.addAction(this.moveToAction(0.5f * width + 1.00f * this.chip6.getWidth(), 0.5f * height - 1.15f * this.chip6.getHeight()));
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        // The chips move back to the same off-screen spots that show starts them from, so the next
        // show slides them in along the same paths.
        super.hide(completeHandler);

        float width = this.getWidth();
        float height = this.getHeight();

        this.chip1.clearActions();
        this.chip2.clearActions();
        this.chip3.clearActions();
        this.chip4.clearActions();
        this.chip5.clearActions();
        this.chip6.clearActions();

        this.chip1.addAction(this.moveToAction(0.5f * width - 2.0f * this.chip1.getWidth(), height));
        this.chip2.addAction(this.moveToAction(0.5f * width - 0.5f * this.chip2.getWidth(), height));
        this.chip3.addAction(this.moveToAction(0.5f * width + 1.00f * this.chip3.getWidth(), height));
        this.chip4.addAction(this.moveToAction(0.5f * width - 2.0f * this.chip4.getWidth(), -this.chip4.getHeight()));
        this.chip5.addAction(this.moveToAction(0.5f * width - 0.5f * this.chip5.getWidth(), -this.chip5.getHeight()));
        this.chip6.addAction(this.moveToAction(0.5f * width + 1.00f * this.chip6.getWidth(), -this.chip6.getHeight()));

        // The background is only faded to 0 over 0.2 seconds; it stays in the group for the next
        // show.
        this.background.clearActions();
        this.background.addAction(Actions.sequence(Actions.alpha(0.0f, 0.2f, MenuBase.VISIBLE_INTERPOLATION)));
    }

    /**
     * Both references are set: the base class for its own handling, the field for the chip
     * callbacks.
     */
    public void setListener(SwapElectricMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /**
     * Registers this menu as an observer once MenuBase reports that subscribing is possible.
     */
    @Override
    protected void onSubscribeReady() {
        super.onSubscribeReady();
        this.subscribe(this);
    }

    @Override
    public void onEvent(Object sender, int eventType, Object... args) {
        // Events are dropped while hidden; show calls update on the next opening, so no change is
        // lost.
        if (this.isVisible()) {
            if (sender instanceof User) {
                this.update((User) sender);
            }
        }
    }
}
