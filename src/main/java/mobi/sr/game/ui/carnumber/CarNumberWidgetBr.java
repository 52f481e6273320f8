/*
 * Shows a seven-character plate with a "BRASIL" banner on top, a small "BR" label at the bottom
 * left, and a state flag above a capital image at the right. carNumberChanged splits the number
 * into one label per character and turns the region into a state code that picks both images from
 * the common atlas. Until a number is set, both images use the default regions that flagByState
 * returns for an unknown code.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;

public class CarNumberWidgetBr extends CarNumberWidgetBase {

    private int cursor = 0;
    
    private Image capital;
    
    private Image stateFlag;
    private Table tableImages; 
    
    private Table root;
    
    private AdaptiveLabel letter1;
    private AdaptiveLabel letter2;
    private AdaptiveLabel letter3;
    
    private AdaptiveLabel letter4;
    private AdaptiveLabel letter5;
    private AdaptiveLabel letter6;
    private AdaptiveLabel letter7;
    
    private AdaptiveLabel brasil;
    private AdaptiveLabel br;
    
    private Table tableNumber;

    
    protected CarNumberWidgetBr() {
        /*
         * Сборка дефолтной таблицы
         */
        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
        
        Drawable capitalDrawable = new TextureRegionDrawable(atlas.findRegion("car_number_br_rio_capital"));
        capital = new Image();
        capital.setDrawable(capitalDrawable);
        
        Drawable stateFlagDrawable = new TextureRegionDrawable(atlas.findRegion("car_number_br_rio"));
        stateFlag = new Image();
        stateFlag.setDrawable(stateFlagDrawable);
        
        // The image column puts the flag on top and the capital image 2 units below it.
        tableImages = new Table();
        tableImages.defaults().top();
        tableImages.add(stateFlag).row();
        tableImages.add(capital).padTop(2);
        
        root = new Table();
        root.defaults().bottom().left();
        root.setFillParent(true);
 
        addActor(root);

        DistanceFieldFont font = SRGame.getInstance().getFontFeFont();
        // Стиль букв номера
        AdaptiveLabel.AdaptiveLabelStyle letterStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        letterStyle.font = font;
        letterStyle.fontSize = 58.0f;
        letterStyle.fontColor = Color.BLACK;
        
        // All seven letters share one style object, so they render at the same size and colour.
        letter1 = AdaptiveLabel.newInstance(letterStyle);
        letter2 = AdaptiveLabel.newInstance(letterStyle);
        letter3 = AdaptiveLabel.newInstance(letterStyle);
        letter4 = AdaptiveLabel.newInstance(letterStyle);
        letter5 = AdaptiveLabel.newInstance(letterStyle);
        letter6 = AdaptiveLabel.newInstance(letterStyle);
        letter7 = AdaptiveLabel.newInstance(letterStyle);
        
        AdaptiveLabel.AdaptiveLabelStyle brasilStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        brasilStyle.font = font;
        brasilStyle.fontSize = 15.0f;
        brasilStyle.fontColor = Color.WHITE;
        // The banner is white, while "BR" and the letters are black.
        brasil = AdaptiveLabel.newInstance("BRASIL", brasilStyle);
        brasil.setAlignment(0);
        
        AdaptiveLabel.AdaptiveLabelStyle brStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        brStyle.font = font;
        brStyle.fontSize = 15.0f;
        brStyle.fontColor = Color.BLACK;
        br = AdaptiveLabel.newInstance("BR", brStyle);
        
        tableNumber = new Table();
        // Each letter cell grows and sits 5 units above the bottom, so the spare width is shared
        // among the seven cells instead of packing them to the left.
        tableNumber.defaults().grow().bottom().padBottom(5);
        
        tableNumber.add(letter1);
        tableNumber.add(letter2);
        tableNumber.add(letter3);
        tableNumber.add(letter4);
        tableNumber.add(letter5);
        tableNumber.add(letter6);
        tableNumber.add(letter7);

        // The banner spans the three columns of the row below it: "BR", the letter table and the
        // image column.
        root.add(brasil).colspan(3).top().padTop(10).grow().row();
        root.add(br).bottom().padLeft(10).padBottom(8);
        
        // The letter table takes all spare width in its row, while the image column is fixed at 20
        // wide and padded 8 from the right edge.
        root.add(tableNumber).left().bottom().growX();
        root.add(tableImages).width(20).top().padTop(10).right().padRight(8);
    }

    public static CarNumberWidgetBr newInstance() {
        CarNumberWidgetBr widget = new CarNumberWidgetBr();
        widget.pack();
        return widget;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    protected void carNumberChanged() {
        CarNumber carNumber = getCarNumber();
        
        // With no number, only the letters are blanked and transit cleared; the flag and capital
        // images keep their last regions.
        if (carNumber == null) {
            letter1.setEmptyText();
            letter2.setEmptyText();
            letter3.setEmptyText();
            
            letter4.setEmptyText();
            letter5.setEmptyText();
            letter6.setEmptyText();
            letter7.setEmptyText();
            
            this.setTransit(false);
            
        } else {
            // The region becomes a string through String.valueOf and then serves as the state code
            // for both image lookups.
            String stateShortName = String.valueOf(carNumber.getRegion());
            String fullNumber = carNumber.getNumber();
            
            // The number needs at least seven characters, or substring throws
            // StringIndexOutOfBoundsException, and characters past the seventh are not shown. For
            // example "ABC1D23" puts A, B, C, 1, D, 2 and 3 into letter1 to letter7.
            letter1.setText(fullNumber.substring(0, 1));
            letter2.setText(fullNumber.substring(1, 2));
            letter3.setText(fullNumber.substring(2, 3));
            
            letter4.setText(fullNumber.substring(3, 4));
            letter5.setText(fullNumber.substring(4, 5));
            letter6.setText(fullNumber.substring(5, 6));
            letter7.setText(fullNumber.substring(6, 7));
            
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            
            // A new drawable is built on each change, looking its region up by name in the common
            // atlas.
            Drawable stateFlagDrawable = new TextureRegionDrawable(atlas.findRegion(flagByState(stateShortName)));
            stateFlag.setDrawable(stateFlagDrawable);
            
            Drawable capitalDrawable = new TextureRegionDrawable(atlas.findRegion(capitalGerbByState(stateShortName)));
            capital.setDrawable(capitalDrawable);
        }
    }
    
    /**
     * Maps 26 two-letter codes to flag region names by exact, case-sensitive match, and any other
     * code, lower case included, gets "car_number_br_rio". For example "SP" gives
     * "car_number_br_sao_paulo", "RJ" gives "car_number_br_rio_de_janeiro", and "XX" gives the
     * default. A null code throws NullPointerException from the string switch.
     */
    private String flagByState(String stateShortName) {
        switch (stateShortName) {
            case "AC": {
                return "car_number_br_acre";
            }
            case "AL": {
                return "car_number_br_alagoas";
            }
            case "AP": {
                return "car_number_br_amapa";
            }
            case "AM": {
                return "car_number_br_amazonas";
            }
            case "BA": {
                return "car_number_br_bahia";
            }
            case "CE": {
                return "car_number_br_ceara";
            }
            case "ES": {
                return "car_number_br_espirito_santo";
            }
            case "GO": {
                return "car_number_br_goias";
            }
            case "MA": {
                return "car_number_br_maranhao";
            }
            case "MT": {
                return "car_number_br_mato_grosso";
            }
            case "MS": {
                return "car_number_br_mato_grosso_do_sul";
            }
            case "MG": {
                return "car_number_br_minas_gerais";
            }
            case "PA": {
                return "car_number_br_para";
            }
            case "PB": {
                return "car_number_br_paraiba";
            }
            case "PR": {
                return "car_number_br_parana";
            }
            case "PE": {
                return "car_number_br_pernambuco";
            }
            case "PI": {
                return "car_number_br_piaui";
            }
            case "RJ": { 
                return "car_number_br_rio_de_janeiro";
            }
            case "RN": {
                return "car_number_br_rio_grande_do_norte";
            }
            case "RS": {
                return "car_number_br_rio_grande_do_sul";
            }
            case "RO": {
                return "car_number_br_rondonia";
            }
            case "RR": {
                return "car_number_br_roraima";
            }
            case "SC": {
                return "car_number_br_santa_catarina";
            }
            case "SP": {
                return "car_number_br_sao_paulo";
            }
            case "SE": {
                return "car_number_br_sergipe";
            }
            case "TO": {
                return "car_number_br_tocantins";
            }
            default: {
                return "car_number_br_rio";
            }
            
        }
    }
    
    /**
     * The capital image name is the flag name plus "_capital": "SP" gives
     * "car_number_br_sao_paulo_capital", and an unknown code gives "car_number_br_rio_capital",
     * the same pair the constructor loads.
     */
    private String capitalGerbByState(String stateShortName) {
        String flagname = flagByState(stateShortName);
        return flagname + "_capital";
    }

    @Override
    protected String getBackgroundName() {
        return "car_number_br_bg";
    }

}
