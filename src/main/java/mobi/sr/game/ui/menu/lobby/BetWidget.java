/*
 * Provides a vertical editor for one Bet: a plus button, the amount with a currency icon, and a
 * minus button, drawn green for bucks and yellow otherwise. Plus and minus change the Bet's value
 * in place, in steps of 5 for bucks and 100 otherwise, within optional Money limits. Widgets talk
 * through the bus they join in onSubscribeReady. Touching a disabled widget, or picking a matching
 * bet in the history, enables that widget and posts BetWidgetEnabledEvent. Every widget of another
 * type then disables itself, fading and shrinking, while the enabled one stays enlarged.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Disableable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.money.Money;

import net.engio.mbassy.listener.Handler;

public class BetWidget extends Container implements Disableable {    
    private SRButton buttonUp;
    private SRButton buttonDown;
    private boolean disabled;
    private Table root;
    private AdaptiveLabel valueLabel;
    /**
     * The widget edits this Bet in place through setValue; getBet returns the same instance.
     */
    private Bet bet;
    /**
     * Both limits are null until setLimits is called; the gold field bounds bucks bets and the
     * money field bounds all other types.
     */
    private Money max;
    private Money min;
    
    public BetWidget(Bet bet) {
        super();
        
        this.bet = bet;
        
        build();
        pack();
        
        // A center origin makes the scale animations in playEnabled and playDisabled grow and
        // shrink around the middle.
        setOrigin(Align.center);
        
        addListeners();
    }
    
    private void build() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
        
        Image background = new Image(atlas.findRegion("bet_background"));
        
        background.setFillParent(true);
        addActor(background);
        
        Image plusImage = new Image(atlas.findRegion(bet.getType().equals(Bet.Type.BUCKS) ?
                "bet_plus_green" : "bet_plus_yellow"));
        
        Image minusImage = new Image(atlas.findRegion(bet.getType().equals(Bet.Type.BUCKS) ?
                "bet_minus_green" : "bet_minus_yellow"));
        
        root = new Table();
        root.setFillParent(true);
        addActor(root);
        
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("bet_button"));
        style.down = new TextureRegionDrawable(atlas.findRegion("bet_button_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("bet_button_disabled"));
                
        buttonUp = SRButton.newInstance(style);
        buttonUp.add(plusImage);
        
        buttonDown = SRButton.newInstance(style);
        // The minus button uses the same button art turned 180 degrees; transform must be on for
        // the rotation to be drawn, and the center origin turns it in place.
        buttonDown.setTransform(true);
        buttonDown.setOrigin(Align.center);
        buttonDown.rotateBy(180);                
        buttonDown.add(minusImage);
                       
        TextureAtlas.AtlasRegion lineRegion = atlas.findRegion(bet.getType().equals(Bet.Type.BUCKS)
                ? "bet_green_line" : "bet_yellow_line");
        
        TextureAtlas.AtlasRegion indicatorRegion = atlas.findRegion(bet.getType().equals(Bet.Type.BUCKS) ?
                "bet_indicator_bucks" : "bet_indicator_coins");
        
        Image valueBackground = new Image(atlas.findRegion(bet.getType().equals(Bet.Type.BUCKS) ?
                "bet_background_bucks" : "bet_background_coins"));
        
        valueBackground.setFillParent(true);
        
        valueLabel = AdaptiveLabel.newInstance(fontTahoma, 
                bet.getType().equals(Bet.Type.BUCKS) ? ColorSchema.ONLINE_RACE_TEXT_BUCKS
                        : ColorSchema.ONLINE_RACE_TEXT_COINS, 40);
        
        valueLabel.setText(SRUtils.formatNumber(bet.getBetValue()));
                
        Table valueTable = new Table();
                
        valueTable.padTop(10).padBottom(10);                
        // The value background is added as a plain actor, not a cell, so it fills the value table
        // behind the icon and label without taking a column.
        valueTable.addActor(valueBackground);
        valueTable.center();
        valueTable.add(new Image(indicatorRegion)).width(40).height(40).padRight(15);
        valueTable.add(valueLabel);
                
        root.pad(10);
        root.add(buttonUp).growX().row();
        root.add(new Image(lineRegion)).row();
        root.add(valueTable).growX().row();
        root.add(new Image(lineRegion)).row();
        root.add(buttonDown).growX().row();                                                                                      
        
        buttonUp.addListener(new ChangeValueListener(buttonUp) {
            @Override
            public void changeValue(float x) {
                // A zero delta would leave the value unchanged, so it is ignored before any limit
                // check.
                if (x == 0) {
                    return;
                }

                // For bucks, a value of 20 with x 1 and step 5 gives 25; the product is truncated
                // to int, so x 0.5 with step 5 adds only 2.
                int newValue = bet.getBetValue() + (int) (x * getStep());
                
                if(max != null){
                    // A step that would pass max is dropped, not clamped: with max gold 23 and
                    // value 20, the result 25 is rejected and the value stays 20.
                    if(bet.getType().equals(Bet.Type.BUCKS) ? newValue > max.getGold() : newValue > max.getMoney()){
                        return;
                    }
                }

                setValue(newValue);
            }
        });

        buttonDown.addListener(new ChangeValueListener(buttonDown) {
            @Override
            public void changeValue(float x) {
                if (x == 0) {
                    return;
                }

                // Once the value is zero or less, further minus presses are ignored whatever min
                // says.
                if (bet.getBetValue() <= 0) {
                    return;
                }

                int newValue = bet.getBetValue() - (int) (x * getStep());
                
                if(min != null){
                    // As with max, a step below min is rejected entirely rather than stopped at
                    // min.
                    if(bet.getType().equals(Bet.Type.BUCKS) ? newValue < min.getGold() : newValue < min.getMoney()){
                        return;
                    }
                }

                setValue(newValue);
            }
        });
    }
    
    private void addListeners(){                               
        // A capture listener sees the touch before the child buttons do, so a touch anywhere on a
        // disabled widget activates it.
        addCaptureListener(new InputListener() {            
            @Override 
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(disabled){
                    setDisabled(false);
                    // Announces this type so that widgets of other types disable themselves in
                    // handleEnabledEvent.
                    post(new BetWidgetEnabledEvent(bet.getType()));                    
                    return true;
                }                
                return super.touchDown(event, x, y, pointer, button);
            }
        });
    }
    
    private int getStep(){
        // A null bet also gets the step of 100.
        return bet != null && Bet.Type.BUCKS.equals(bet.getType()) ? 5 : 100;
    }
    
    @Override
    protected void onSubscribeReady() {
        // Registers the @Handler methods below for BetWidgetEnabledEvent and SelectBetEvent.
        subscribe(this);
    }
    
    @Override
    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // The fade and scale animations play only while the widget is visible; the buttons'
        // disabled state is updated either way.
        if (isVisible()) {
            if (disabled){
                playDisabled();
            }
            else{
                playEnabled();
            }
        }
        
        buttonUp.setDisabled(disabled);
        buttonDown.setDisabled(disabled);
    }

    public void playDisabled() {
        // clearActions stops a half-finished transition so the enable and disable animations never
        // run together.
        clearActions();

        addAction(Actions.parallel(Actions.alpha(0.50f, 0.2f),
                Actions.scaleTo(1.0f, 1.0f, 0.2f)));
    }

    public void playEnabled() {
        clearActions();

        // The active widget ends fully opaque and enlarged to 1.18, while the inactive one ends at
        // normal size and half transparent.
        addAction(Actions.parallel(Actions.alpha(1.0f, 0.2f),
                Actions.scaleTo(1.18f, 1.18f, 0.2f)));
    }        
    
    public void setValue(int value){
        // Writes any value without the max and min checks the buttons apply, so callers such as
        // handleSelectBetEvent can set a value outside the limits.
        bet.setBetValue(value);
        valueLabel.setText(SRUtils.formatNumber(bet.getBetValue()));
    }
    
    public Bet getBet(){
        return bet;
    }        
    
    /**
     * Returns this so the call can be chained after the constructor; passing null for either side
     * removes that bound.
     */
    public BetWidget setLimits(Money max, Money min){
        this.max = max;
        this.min = min;
        
        return this;
    }
    
    @Override
    public float getPrefWidth() {
        return root.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return root.getPrefHeight();
    }
    
    @Handler
    public void handleEnabledEvent(BetWidgetEnabledEvent event) {
        // An event for this widget's own type leaves it unchanged; only other types are disabled.
        if (!event.getBetType().equals(bet.getType())) {
            setDisabled(true);
        }
    }
    
    @Handler
    public void handleSelectBetEvent(SelectBetEvent event){
        // Only the widget whose type matches the clicked history bet reacts; it enables itself
        // first, which disables the other types, then copies the amount.
        if(bet.getType().equals(event.getBet().getType())){
            if(disabled){
                setDisabled(false);
                post(new BetWidgetEnabledEvent(bet.getType()));
            }
            setValue(event.getBet().getBetValue());
        }
    }
}
