/*
 * Shows the car's three exhaust upgrade slots (muffler, outlet, manifold) as a bottom strip of
 * frames, with four muffler-position arrow buttons and a set-bonus banner at the top. Clicks on
 * frames and arrows are passed to the single ExhaustMenuListener given through setListener. On
 * show, update fills the frames from the current user's car, then updateFrames lights the strokes
 * and connectors between filled neighbours, then the parts slide or fade in. While visible,
 * onEvent repeats the same update for any User source, and hide slides and fades everything out
 * again.
 */
package mobi.sr.game.ui.menu.engine;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.buttons.RoundButtonStyle;
import mobi.sr.game.ui.base.buttons.SRRoundButton;
import mobi.sr.game.ui.frame.FrameConnector;
import mobi.sr.game.ui.frame.UpgradeFrame;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.MufflerConfigMenu;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.user.User;

public class ExhaustMenu extends MenuBase implements IObserver{
    
    /**
     * Листенер события на ExhaustMenu
     */
    public interface ExhaustMenuListener extends MenuBaseListener {
        public void upgradeExhaustMainfoldClicked();
        public void upgradeExhaustOutletClicked();
        public void upgradeExhaustMufflerClicked();

        public void up();
        public void down();
        public void left();
        public void right();
    }
    
    /**
     * Kept with this narrower type, besides the base-class copy, so the handlers can call the
     * exhaust-specific methods.
     */
    private ExhaustMenuListener listener;
    
    /**
     * May be null; each click handler checks it before playing.
     */
    private Sound soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);
    
    /**
     * Dark strip behind tableBottom, sized and faded in by show.
     */
    private Image tableBg;
    
    private UpgradeFrame<BaseExhaust> frameExhaustMainfold;
    private UpgradeFrame<BaseExhaust> frameExhaustOutlet;
    private UpgradeFrame<BaseExhaust> frameExhaustMuffler;
    /**
     * connector1 joins muffler and outlet, connector2 joins outlet and manifold, matching the cell
     * order of tableBottom.
     */
    private FrameConnector connector1;
    private FrameConnector connector2;
    private Table tableBottom;

    private MufflerPositionButton buttonUp;
    private MufflerPositionButton buttonDown;
    private MufflerPositionButton buttonLeft;
    private MufflerPositionButton buttonRight;

    private Image bonusBg;
    private AdaptiveLabel bonusText;
    private AdaptiveLabel bonusValueText;
    private Table tableBonus;
    
    public ExhaustMenu(GameStage stage) {
        super(stage, false);
        
        TextureAtlas atlas = SRGame.getInstance().getAtlas(
                "atlas/Garage.pack");
        
        tableBg = new Image(atlas.createPatch("bk_line"));
        addActor(tableBg);
        
        frameExhaustMainfold = UpgradeFrame.newInstance();
        frameExhaustMainfold.setSlotType(UpgradeSlotType.EXHAUST_MAINFOLD_SLOT);
        frameExhaustMainfold.setEditable(false);
        frameExhaustMainfold.setVisibleStroke(true);
                
        frameExhaustOutlet = UpgradeFrame.newInstance();
        frameExhaustOutlet.setSlotType(UpgradeSlotType.EXHAUST_OUTLET_SLOT);
        frameExhaustOutlet.setEditable(false);
        frameExhaustOutlet.setVisibleStroke(true);
        
        frameExhaustMuffler = UpgradeFrame.newInstance();
        frameExhaustMuffler.setSlotType(UpgradeSlotType.EXHAUST_MUFFLER_SLOT);
        frameExhaustMuffler.setEditable(false);
        frameExhaustMuffler.setVisibleStroke(true);
                
        // Negative side padding makes each 150-wide connector overlap the neighbouring frames by 5
        // units.
        connector1 = new FrameConnector(150);
        connector2 = new FrameConnector(150);
        
        tableBottom = new Table();
        // Cells run left to right: muffler, connector1, outlet, connector2, manifold; updateFrames
        // relies on this adjacency.
        tableBottom.padTop(15.0f).padBottom(15.0f);
        tableBottom.add(frameExhaustMuffler);
        tableBottom.add(connector1).width(150.0f).padLeft(-5.0f).padRight(-5.0f);
        tableBottom.add(frameExhaustOutlet);
        tableBottom.add(connector2).width(150.0f).padLeft(-5.0f).padRight(-5.0f);
        tableBottom.add(frameExhaustMainfold);
        // Packed now so show and hide can compute its centred x and off-screen y from its size.
        tableBottom.pack();
        
        addActor(tableBottom);
        
        buttonUp = MufflerPositionButton.newInstance("icon_muffler_top","", false);
        buttonDown = MufflerPositionButton.newInstance("icon_muffler_down","", false);
        buttonLeft = MufflerPositionButton.newInstance("icon_muffler_left","", false);
        // Only the right arrow carries the position caption and line style; the others have an
        // empty caption.
        buttonRight = MufflerPositionButton.newInstance("icon_muffler_right", 
                SRGame.getInstance().getString("L_MUFFLER_POSITION"), true);
        // Kept hidden until show calls show() on each button.
        buttonUp.setVisible(false);
        buttonDown.setVisible(false);
        buttonLeft.setVisible(false);
        buttonRight.setVisible(false);
        addActor(buttonUp);
        addActor(buttonDown);
        addActor(buttonLeft);
        addActor(buttonRight);
        
        bonusBg = new Image(atlas.findRegion("title_line"));
        bonusBg.setVisible(false);
        addActor(bonusBg);
        
        bonusText = AdaptiveLabel.newInstance(new AdaptiveLabel.AdaptiveLabelStyle(
                SRGame.getInstance().getFontTahoma(), Color.valueOf("f1b754"), 48f));
        // Starts with the description text; updateBonusText swaps it for the bonus label when the
        // car has a bonus.
        bonusText.setText(SRGame.getInstance().getString("L_EXHAUST_SET_BONUS_DESC"));

        bonusValueText = AdaptiveLabel.newInstance(new AdaptiveLabel.AdaptiveLabelStyle(
                SRGame.getInstance().getFontTahoma(), Color.valueOf("fdfcaa"), 48f));
        bonusValueText.setText("");

        tableBonus = new Table();
        tableBonus.add(bonusText).padRight(30);
        tableBonus.add(bonusValueText);
        addActor(tableBonus);
        tableBonus.pack();

        // Hidden until show fades it in together with bonusBg.
        tableBonus.setVisible(false);
        
        addListeners();
    }
    
    /**
     * Frame clicks play the click sound before notifying; arrow clicks only notify. Every call
     * goes through checkListener(listener) before the listener is used.
     */
    private void addListeners() {
        frameExhaustMainfold.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener)) {
                    listener.upgradeExhaustMainfoldClicked();
                }
            }
        });
        
        frameExhaustOutlet.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener)) {
                    listener.upgradeExhaustOutletClicked();
                }
            }
        });
        
        frameExhaustMuffler.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                if (soundClick != null) {
                    soundClick.play();
                }

                if (checkListener(listener)) {
                    listener.upgradeExhaustMufflerClicked();
                }
            }
        });
        
        buttonUp.setListener(new MufflerConfigMenu.MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.up();
                }
            }
        });
        
        buttonDown.setListener(new MufflerConfigMenu.MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.down();
                }
            }
        });
        
        buttonLeft.setListener(new MufflerConfigMenu.MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.left();
                }
            }
        });
        
        buttonRight.setListener(new MufflerConfigMenu.MufflerPositionButton.MufflerPositionButtonListener() {
            @Override
            public void clicked() {
                if (checkListener(listener)) {
                    listener.right();
                }
            }
        });
    }
    
    @Override
    public void layout() {
        super.layout();

        bonusBg.setWidth(getWidth());
        bonusBg.setHeight(110);
        bonusBg.setPosition(0, getHeight() - 170 + 10);
        bonusBg.toBack();
    }
    
    /**
     * Colours each frame by its slot grade and puts in an UpgradeWidget for the installed part, or
     * clears the widget when the slot is empty. Stroke state is not touched here, so updateFrames
     * must follow it.
     */
    public void update(User user) {
        UserCar usercar = user.getGarage().getCurrentCar();
        
        frameExhaustMainfold.updateBgColor(usercar.getExhaustMainfoldSlot().getGrade());
        frameExhaustOutlet.updateBgColor(usercar.getExhaustOutletSlot().getGrade());
        frameExhaustMuffler.updateBgColor(usercar.getExhaustMufflerSlot().getGrade());
        
        if(usercar.getExhaustMainfoldSlot().isEmpty()){
            frameExhaustMainfold.setUpgradeWidget(null);
        } else {
            frameExhaustMainfold.setUpgradeWidget(
                UpgradeWidget.newInstance(
                        usercar.getExhaustMainfoldSlot().getInstalled()));
        }
        
        if(usercar.getExhaustOutletSlot().isEmpty()){
            frameExhaustOutlet.setUpgradeWidget(null);
        } else {
            frameExhaustOutlet.setUpgradeWidget(
                UpgradeWidget.newInstance(
                        usercar.getExhaustOutletSlot().getInstalled()));
        }
        
        if(usercar.getExhaustMufflerSlot().isEmpty()){
            frameExhaustMuffler.setUpgradeWidget(null);
        } else {
            frameExhaustMuffler.setUpgradeWidget(
                UpgradeWidget.newInstance(
                        usercar.getExhaustMufflerSlot().getInstalled()));
        }
    }
    
    @Override
    public void show(CompleteHandler handler) {
        
        update(SRGame.getInstance().getUser());
        super.show(handler);
        
        updateFrames();
        
        float ww = getWidth();
        // Centres the strip horizontally, places it just below the bottom edge and animates it up
        // to y 0.
        float bottomX = ww * 0.5f - tableBottom.getWidth() * 0.5f;
        tableBottom.setPosition(bottomX, -tableBottom.getHeight());
        tableBottom.addAction(moveToAction(bottomX, 0));
        
        // The four arrows form a cross 155 units from a centre at 15% of the width and 60% of the
        // height. Each x is shifted by half of buttonUp's width.
        final float wh = getHeight()* 0.6f;
        
        buttonUp.setPosition(ww * 0.15f - buttonUp.getWidth() * 0.5f, wh + 155);
        buttonDown.setPosition(ww * 0.15f - buttonUp.getWidth() * 0.5f, wh - 155);
        buttonLeft.setPosition(ww * 0.15f - 155 - buttonUp.getWidth() * 0.5f, wh);
        buttonRight.setPosition(ww * 0.15f + 155 - buttonUp.getWidth() * 0.5f, wh);
        
        buttonUp.show();
        buttonDown.show();
        buttonLeft.show();
        buttonRight.show();
        
        tableBg.setVisible(true);
        // Reset to transparent on every show so the 0.2 s fade always starts from zero.
        tableBg.setAlpha(0f);
        tableBg.setWidth(getWidth());
        tableBg.setHeight(tableBottom.getHeight());
        tableBg.setPosition(0, 0);
        tableBg.addAction(Actions.alpha(1f, 0.2f));
        
        // Placed using bonusBg's position, which is set in layout.
        updateBonusText();

        bonusBg.setVisible(true);
        bonusBg.setAlpha(0.0f);
        bonusBg.addAction(Actions.alpha(1f, 0.2f));

        tableBonus.setVisible(true);
        // The label table is faded through its colour alpha, as Table has no setAlpha like Image.
        tableBonus.getColor().a = 0.0f;
        tableBonus.addAction(Actions.alpha(1f, 0.2f));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        
        float bottomX = getWidth() * 0.5f - tableBottom.getWidth() * 0.5f;
        tableBottom.addAction(moveToAction(bottomX, -tableBottom.getHeight()));
        
        buttonUp.hide();
        buttonDown.hide();
        buttonLeft.hide();
        buttonRight.hide();
        
        tableBg.addAction(Actions.sequence(Actions.alpha(0f, 0.2f), Actions.hide()));

        bonusBg.addAction(Actions.sequence(Actions.alpha(0f, 0.2f), Actions.hide()));
        tableBonus.addAction(Actions.sequence(Actions.alpha(0f, 0.2f), Actions.hide()));
        
        // Strokes and connectors are cleared so the next show starts unlit until updateFrames
        // runs.
        frameExhaustMuffler.setStrokeActive(false);
        frameExhaustOutlet.setStrokeActive(false);
        frameExhaustMainfold.setStrokeActive(false);
        connector1.setActive(false);
        connector2.setActive(false);
    }
    
    @Override
    public void onEvent(Object source, int code, Object... args) {
        if(isVisible() && source instanceof User){
            update((User)source);
            updateFrames();
        }
    }
    
    /**
     * Lights a frame only when it is part of a filled adjacent pair. If all three are filled,
     * everything is lit. If only muffler and outlet are filled, connector1 and those two frames
     * are lit; likewise outlet and manifold light connector2. Any other mix, such as muffler and
     * manifold without an outlet, lights nothing.
     */
    private void updateFrames() {
        boolean mufflerFulled = !frameExhaustMuffler.isEmpty();
        boolean outletFulled = !frameExhaustOutlet.isEmpty();
        boolean manifoldFulled = !frameExhaustMainfold.isEmpty();
        
        if(mufflerFulled && outletFulled && manifoldFulled){
            frameExhaustMuffler.setStrokeActive(true);
            frameExhaustOutlet.setStrokeActive(true);
            frameExhaustMainfold.setStrokeActive(true);
            connector1.setActive(true);
            connector2.setActive(true);
        } else if(mufflerFulled && outletFulled){
            frameExhaustMuffler.setStrokeActive(true);
            frameExhaustOutlet.setStrokeActive(true);
            frameExhaustMainfold.setStrokeActive(false);
            connector1.setActive(true);
            connector2.setActive(false);
        } else if(outletFulled && manifoldFulled){
            frameExhaustMuffler.setStrokeActive(false);
            frameExhaustOutlet.setStrokeActive(true);
            frameExhaustMainfold.setStrokeActive(true);
            connector1.setActive(false);
            connector2.setActive(true);
        } else {
            frameExhaustMuffler.setStrokeActive(false);
            frameExhaustOutlet.setStrokeActive(false);
            frameExhaustMainfold.setStrokeActive(false);
            connector1.setActive(false);
            connector2.setActive(false);
        }
    }
    
    private void updateBonusText() {
        // Reads the car straight from the game's user, not from an argument, so it reflects
        // whatever car is current when show runs.
        UserCar userCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        int bonus = userCar.getExhaustBonus();

        // A non-zero bonus is inserted into the L_EXHAUST_SET_BONUS_2 format string. At zero the
        // description text returns and the value label is emptied.
        if (bonus != 0) {
            bonusText.setText(SRGame.getInstance().getString("L_EXHAUST_SET_BONUS"));
            String text = String.format(
                    SRGame.getInstance().getString("L_EXHAUST_SET_BONUS_2"), bonus);
            bonusValueText.setText(text);
        } else {
            bonusText.setText(SRGame.getInstance().getString("L_EXHAUST_SET_BONUS_DESC"));
            bonusValueText.setText("");
        }

        // Repacked because the text width changed, so the right-aligned x below uses the new
        // width.
        tableBonus.pack();

        // Right-aligns the labels 50 units from the menu's right edge and centres them vertically
        // on bonusBg, e.g. at bonusBg y 560 and table height 40, y = 560 + 55 - 20 = 595.
        float x = this.getWidth() - tableBonus.getWidth() - 50;
        float y = bonusBg.getY() + bonusBg.getHeight() * 0.5f
                - tableBonus.getHeight() * 0.5f;
        tableBonus.setPosition(x, y);
    }
    
    public void setListener(ExhaustMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
    
    /**
     * Round arrow button that reports clicks to a listener set with setListener.
     */
    public static class MufflerPositionButton extends SRRoundButton {
        
        /**
         * Листенер события на MufflerPositionButton
         */
        public interface MufflerPositionButtonListener extends
                RoundButtonListener {
        }
        
        private MufflerPositionButtonListener listener;
        
        private MufflerPositionButton(String imageName, RoundButtonStyle style){
            super(imageName, style);
            setState(RoundButtonState.NORMAL);
        }
        
        /**
         * Uses the same atlas region for the normal and active icon, so the icon does not change
         * when active.
         */
        public static MufflerPositionButton newInstance(String icon, String text, boolean isLine){
            TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Garage.pack");
            
            RoundButtonStyle style = new RoundButtonStyle();
            style.icon = new TextureRegionDrawable(atlas.findRegion(icon));
            style.iconActive = new TextureRegionDrawable(atlas.findRegion(icon));
            style.isLine = isLine;
            
            return new MufflerPositionButton(text, style);
        }
        
        public void setListener(MufflerPositionButtonListener listener) {
            super.setListener(listener);
            this.listener = listener;
        }
    }
    
}
