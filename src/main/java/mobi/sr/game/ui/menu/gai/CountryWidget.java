/*
 * Draws a fixed-size card with a background image, a flag in a 132 px column and a wrapped,
 * centred caption for a country. It starts with the same flag and caption as the RU case.
 * setCountry swaps both, taking the flag from the Gai atlas and the caption from localized
 * strings. Width and height are hard-coded overrides, so layout always sees 531.75 by 126.75.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.Police;

/**
 * Виджет для просмотра номеров по странам
 */
public class CountryWidget extends Table {
    
    /**
     * Last value passed to setCountry; it stays null until the first call, even though the
     * constructor already shows the RU flag and caption.
     */
    private Police.Countries country;
    private TextureAtlas atlasGai;
    private Image bg;
    private Image flag;
    private AdaptiveLabel label;
    
    public CountryWidget() {
        super();
        atlasGai = SRGame.getInstance().getAtlasByName("Gai");
        bg = new Image(atlasGai.findRegion("number_bg"));
        // Added as a plain actor rather than a cell, so it fills the whole widget behind the
        // padded layout.
        bg.setFillParent(true);
        addActor(bg);

        flag = new Image(atlasGai.findRegion("flag_rf_mini"));
        label = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_GAI_MENU_RU_NUMBERS").toUpperCase(),
                                          SRGame.getInstance().getFontCenturyGothicRegular(),
                                          Color.valueOf("cbd7f1"), 30f);

        label.setWrap(true);
        label.setAlignment(Align.center);

        pad(24f);
        
        Table flagTable = new Table();
        flagTable.add(flag).expand().center();
        
        // The flag column has a fixed width and the flag is centred in its own table; the caption
        // takes the rest of the width and wraps within it.
        add(flagTable).width(132f).growY();
        add(label).grow();
        
    }

    /**
     * Устанавливает страну
     */
    public CountryWidget setCountry(Police.Countries country) {
        this.country = country;
        // Switching on a null country throws NullPointerException. A constant without a case here
        // keeps the previous flag and caption while country is still updated. RU and RU_MVD share
        // one flag and differ only in their caption key.
        switch (country) {
            case BR:
                flag.setRegion(atlasGai.findRegion("flag_br_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_BR_NUMBERS").toUpperCase());
                break;
            case BG:
                flag.setRegion(atlasGai.findRegion("flag_bg_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_BG_NUMBERS").toUpperCase());
                break;
            case DE:
                flag.setRegion(atlasGai.findRegion("flag_de_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_DE_NUMBERS").toUpperCase());
                break;
            case FR:
                flag.setRegion(atlasGai.findRegion("flag_fr_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_FR_NUMBERS").toUpperCase());
                break;
            case GB:
                flag.setRegion(atlasGai.findRegion("flag_gb_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_GB_NUMBERS").toUpperCase());
                break;
            case JP:
                flag.setRegion(atlasGai.findRegion("flag_jp_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_JP_NUMBERS").toUpperCase());
                break;
            case KZ:
                flag.setRegion(atlasGai.findRegion("flag_kz_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_KZ_NUMBERS").toUpperCase());
                break;
            case PT:
                flag.setRegion(atlasGai.findRegion("flag_pt_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_PT_NUMBERS").toUpperCase());
                break;
            case RU:
                flag.setRegion(atlasGai.findRegion("flag_rf_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_RU_NUMBERS").toUpperCase());
                break;
            case RU_MVD:
                flag.setRegion(atlasGai.findRegion("flag_rf_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_RU_MVD_NUMBERS").toUpperCase());
                break;
            case UA:
                flag.setRegion(atlasGai.findRegion("flag_ua_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_UA_NUMBERS").toUpperCase());
                break;
            case BY:
                flag.setRegion(atlasGai.findRegion("flag_by_mini"));
                label.setText(SRGame.getInstance().getString("L_GAI_MENU_BY_NUMBERS").toUpperCase());
                break;
        }
        // Returns this so the call can be chained, as in new CountryWidget().setCountry(country).
        return this;
    }

    /**
     * Возвращает страну для которой сейчас показываются номера
     *
     * @return страна
     */
    public Police.Countries getCountry() {
        return country;
    }

    @Override
    public float getPrefWidth() {
        // Preferred size mirrors the fixed getWidth and getHeight overrides, so a parent cell
        // always allots 531.75 by 126.75 whatever setSize was given.
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
    
    @Override
    public float getHeight() {
        return 126.75f;
    }
    
    @Override
    public float getWidth() {
        return 531.75f;
    }
}
