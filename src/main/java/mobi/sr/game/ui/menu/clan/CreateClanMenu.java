/*
 * Lets a player type a clan name and request a clan with it, showing the creation price beside the
 * create button. The constructor lays out rows top to bottom: title, name field, a button row
 * (cancel, spacer, price, create), a flexible spacer and a wrapped description. Create trims the
 * name, builds a ClanInfo from it, and passes it to the listener's onCreateClan or to the stage's
 * exception handler. Cancel calls the listener's backClicked. Both buttons read the listener
 * field, which only setListener(CreateClanMenuListener) fills, so it must be called before the
 * buttons are used.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveTextField;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.config.Config;

public class CreateClanMenu extends MenuBase{
    /*==================  INTERFACES  ====================*/
    public interface CreateClanMenuListener extends MenuBaseListener {
        void onCreateClan(ClanInfo info);
    }
    
    /**
     * Holds the last ClanInfo built from a create click.
     */
    private ClanInfo info;
    private CreateClanMenuListener listener;
    
    private Image main_bg;
    private Table root;
    private AdaptiveLabel createTitle;
    
    private AdaptiveTextField inputLine;
    private SRTextButton createButton;
    private SRTextButton cancelButton;
    
    private MoneyWidget price;
    
    private Image hint_bg;
    private AdaptiveLabel createDesc;
    
    public CreateClanMenu(GameStage stage){
        super(stage,false);
        TextureAtlas clanAtlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        TextureAtlas testAtlas = SRGame.getInstance().getAtlasCommon();
        
        main_bg = new Image(clanAtlas.findRegion("bg"));
        main_bg.setFillParent(true);
        
        root = new Table();
        root.setFillParent(true);
        
        this.addActor(root);
        root.addActor(main_bg);
        
        createTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CREATE_CLAN_TITLE"), 
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 48f);
        
        // growY on the title row, together with the empty growY row and the growing description
        // further down, splits the spare height, so the input and buttons sit between flexible
        // areas.
        root.add(createTitle).center().growY().row();
        
        
        AdaptiveTextField.AdaptiveTextFieldStyle style = new AdaptiveTextField.AdaptiveTextFieldStyle();
        
        style.font = SRGame.getInstance().getFontCenturyGothicRegular();
        style.fontColor = Color.BLACK;
        style.messageFontColor = Color.GRAY;
        // The cursor and selection below come from the common atlas, while the field background is
        // a flat rounded color.
        style.background = new RoundedColorDrawable(Color.valueOf("aab8dd"));
        style.cursor = new TextureRegionDrawable(testAtlas.findRegion("chat_input_cursor"));
        style.selection = new TextureRegionDrawable(testAtlas.findRegion("chat_selection"));;
        style.fontSize = 50f;
        
        inputLine = new AdaptiveTextField("",style);
        inputLine.setMessageText(SRGame.getInstance().getString("L_CREATE_CLAN_TITLE_HINT"));
        
        root.add(inputLine).width(1400).height(95f).center().row();
        
        Table buttonsTable = new Table();
        
        createButton = SRTextButton.newBlueButton(ColorSchema.DYNO_GREEN_COLOR, SRGame.getInstance().getString("L_CREATE_CLAN"), 36f);
        cancelButton = SRTextButton.newBlueButton(SRGame.getInstance().getString("L_CANCEL"), 36f);
        
        
        
        price = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());
        price.setDimension(1, 2, false);
        // The displayed price is the fixed config amount for creating a clan. Nothing else changes
        // it.
        price.setPrice(Config.MONEY_FOR_CREATE_CLAN);
        price.setBackground(new TextureRegionDrawable(clanAtlas.findRegion("money_bg")));
        price.pad(10f);
        
        price.update();
        
        buttonsTable.add(cancelButton).padLeft(-18f);
        // An empty growX cell pushes cancel to the left edge and the price and create button to
        // the right.
        buttonsTable.add().growX();
        buttonsTable.add(price).width(200f).padRight(-30f);
        buttonsTable.add(createButton).padRight(-18f);
        
        root.add(buttonsTable).width(1400f).center().padTop(15f).row();
        root.add().growY().row();
        
        Table descTable = new Table();
        
        hint_bg = new Image(clanAtlas.findRegion("hint_bg"));
        hint_bg.setFillParent(true);
        
        createDesc = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_CREATE_CLAN_DESC"), 
                SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("b1c9eb"), 32f);
        createDesc.setWrap(true);

        
        descTable.addActor(hint_bg);
        descTable.add(createDesc).padLeft(50f).padRight(50f).grow().center();

        root.add(descTable).grow();
        
        addListeners();
    }
    
    private void addListeners(){
        createButton.addObserver(new IObserver(){

            @Override
            public void onEvent(Object source, int code, Object... args) {
                // event code 1 is a button click
                if(code == 1){
                    // Surrounding whitespace is removed before the name reaches ClanInfo.create.
                    String clanTitle = inputLine.getText().trim();
                    
                    // Without a usable listener the click still closes the keyboard but builds no
                    // ClanInfo.
                    if(checkListener(listener)){
                        createClanInfo(clanTitle);
                    }
                    
                    // Focus and the on-screen keyboard are released after every create click,
                    // whether or not creation succeeded.
                    if (getStage() != null) {
                        getStage().unfocusAll();
                        Gdx.input.setOnscreenKeyboardVisible(false);
                    }
                }
            }
            
        });
        
        cancelButton.addObserver(new IObserver(){

            @Override
            public void onEvent(Object source, int code, Object... args) {
                if(code == 1){
                    // Unlike create, this has no listener check, so a click before setListener
                    // would fail on the null field.
                    listener.backClicked();
                }
            }
            
        });
    }
    
    /**
     * ClanInfo.create can reject the title with a GameException. In that case onCreateClan is not
     * called and the stage reports the error, so a listener only ever receives a ClanInfo that was
     * built successfully.
     */
    private void createClanInfo(String clanTitle) {
        try {
            info = ClanInfo.create(clanTitle);
            listener.onCreateClan(info);
        } catch (GameException e) {
            getStage().handleGameException(e);
        }
    }
    
    /**
     * This overloads rather than overrides the base setListener. Only this version stores the
     * typed listener the buttons use, while the base class still gets it for its own handling.
     */
    public void setListener(CreateClanMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }
    
    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // Showing clears the stage's blackness. The stage is checked for null in case the menu is
        // detached.
        if (getStage() != null) {
            getStage().hideBlackness();
        }
    }
    
    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        // Hiding puts the stage's blackness back together with the header.
        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }
}
