/*
 * Builds a panel of earlier bets over a fixed background. It shows a hint row, then one row per
 * Bet: a clickable button with the formatted amount and a currency icon, with an arrow on each
 * side. The rows are rebuilt from the bets field in the constructor and again in setBets. Clicking
 * a row posts a SelectBetEvent carrying that Bet, and BetWidget's handleSelectBetEvent copies the
 * amount into the widget of the same type.
 */
package mobi.sr.game.ui.menu.lobby;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.List;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.lobby.Bet;

/**
 * Виджет последних ставок
 */
public class BetHistoryWidget extends Container {    
    private List<Bet> bets;
    private Image background;
    private Table root;
    
    public BetHistoryWidget(List<Bet> bets) {
        super();
        
        // Only the constructor rejects a null list; setBets stores whatever it is given and
        // rebuilds from it at once.
        if(bets == null){
            throw new IllegalArgumentException("Bets list can't be null");
        }
        
        this.bets = bets;
        
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        
        background = new Image(atlas.findRegion("bet_history_background")); 
        
        background.setFillParent(true);
        // getPrefWidth and getPrefHeight report the background's size, so the panel starts out
        // preferring 377 by 412.
        background.setSize(377, 412);
        
        addActor(background);
        
        root = new Table();
        root.center().top();
        root.setFillParent(true);
        
        addActor(root);
        
        updateBets();
    }
    
    public void setBets(List<Bet> bets){
        this.bets = bets;
        updateBets();
    }
    
    /**
     * Rebuilds every row from scratch; clearChildren drops the previous rows and their click
     * listeners, so repeated calls do not stack rows.
     */
    private void updateBets(){        
        root.clearChildren();
        
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Online");
        
        DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
                
        Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(atlas.findRegion("button"));
        buttonStyle.down = new TextureRegionDrawable(atlas.findRegion("button_down"));        
        
        TextureAtlas.AtlasRegion bucksRegion = atlas.findRegion("bet_indicator_bucks");
        TextureAtlas.AtlasRegion coinsRegion = atlas.findRegion("bet_indicator_coins");
        
        AdaptiveLabel.AdaptiveLabelStyle hintStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        hintStyle.font = fontTahoma;
        hintStyle.fontColor = ColorSchema.ONLINE_RACE_TEXT_DARK;
        hintStyle.fontSize = 26;
        
        // Spans the three columns each bet row uses: left arrow, button, right arrow.
        root.add(AdaptiveLabel.newInstance(getString("L_SEND_CHALLENGE_TO_MENU_LAST_BETS_HINT"), hintStyle)).colspan(3)
                .padTop(20).padBottom(20).row();
        
        for(Bet bet : bets){            
            boolean isBucks = bet.getType().equals(Bet.Type.BUCKS);
            SRButton betButton = SRButton.newInstance(buttonStyle);

            AdaptiveLabel label = AdaptiveLabel.newInstance(fontTahoma, isBucks ? ColorSchema.ONLINE_RACE_TEXT_BUCKS
                    : ColorSchema.ONLINE_RACE_TEXT_COINS, 40);
            label.setText(SRUtils.formatNumber(bet.getBetValue()));

            Table table = new Table();

            table.padTop(10).padBottom(10);
            table.center();
            table.add(new Image(isBucks ? bucksRegion : coinsRegion)).width(40).height(40).padRight(15);
            table.add(label);

            betButton.add(table).center();
            // The Bet is stored on the button and read back through the listener actor, so the
            // click handler does not depend on the loop variable.
            betButton.setUserObject(bet);
            betButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {                    
                    handleBetClick((Bet) event.getListenerActor().getUserObject());
                }
            });
            
            Image arrowRight = new Image(atlas.findRegion("arrow_right"));
            // Both arrow cells are added in every row so the three columns stay aligned, but only
            // one arrow shows: the left one for bucks bets, the right one for coin bets.
            arrowRight.setVisible(!isBucks);
            
            Image arrowLeft = new Image(atlas.findRegion("arrow_right"));
            arrowLeft.setVisible(isBucks);
            arrowLeft.setOrigin(Align.center);
            // The left arrow reuses the right-arrow region mirrored horizontally; the center
            // origin keeps the flipped image inside its own cell.
            arrowLeft.setScale(-1, 1);
            
            root.defaults().padBottom(6).padTop(6);
            root.add(arrowLeft).padLeft(20).padRight(10);
            root.add(betButton).growX();
            root.add(arrowRight).padLeft(10).padRight(20).row();
        }
    }
        
    private void handleBetClick(Bet bet) {
        // The event is posted rather than handled here, so each subscribed BetWidget can check
        // whether the bet matches its own type.
        post(new SelectBetEvent(bet));
    }
    
    @Override
    public float getPrefWidth() {        
        return background.getWidth();
    }
    
    @Override
    public float getPrefHeight() {        
        return background.getHeight();
    }
}
