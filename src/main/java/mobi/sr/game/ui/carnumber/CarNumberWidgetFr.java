/*
 * Draws a French-style plate: three black labels split by two dash images, then a side column with
 * a land logo above a white region label. carNumberChanged splits the series around the number and
 * gives three-digit regions a smaller font. It then swaps the logo to the region's land. Until a
 * number is set, the logo shows what imageByLand returns for an empty string. newInstance builds
 * the widget and packs it.
 */
package mobi.sr.game.ui.carnumber;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.fr.FrenchCarNumberGenerator;

public class CarNumberWidgetFr extends CarNumberWidgetBase {
    
    /**
     * Region label sizes: a three-digit code gets 23 instead of 34, so it fits the same 45-high
     * cell as a two-digit one.
     */
    private static final int THREE_DIGITS_FONT_SIZE = 23;

    private static final int TWO_DIGITS_FONT_SIZE = 34;


    /**
     * One drawable instance backs both dash images.
     */
    private Drawable drawableDash;
    private Image imageDash1;
    private Image imageDash2;

    protected Table tableNumber;

    private AdaptiveLabel
        part1,
        part2,
        part3,
        region;
    
    private Image logo;
    private Table tableLogo;

    protected CarNumberWidgetFr() {
        super();

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        drawableDash = new TextureRegionDrawable(atlas.findRegion("car_number_fr_dash"));
        
        imageDash1 = new Image();
        imageDash1.setDrawable(drawableDash);
        
        imageDash2 = new Image();
        imageDash2.setDrawable(drawableDash);
        
        tableNumber = new Table();
        // Bottom-aligned defaults put the labels on a common lower edge. The padding keeps the row
        // 40 units from the left edge and 3 from the right.
        tableNumber.defaults().bottom();
        tableNumber.setFillParent(true);
        tableNumber.padLeft(40);
        tableNumber.padRight(3);
        addActor(tableNumber);

        DistanceFieldFont font = SRGame.getInstance().getFontSimHei();
        AdaptiveLabel.AdaptiveLabelStyle style1 = new AdaptiveLabel.AdaptiveLabelStyle();
        style1.font = font;
        style1.fontSize = 79;
        style1.fontColor = Color.BLACK;
        
        // This white, smaller style is used only by region. carNumberChanged later rewrites its
        // fontSize.
        AdaptiveLabel.AdaptiveLabelStyle styleFont2 = new AdaptiveLabel.AdaptiveLabelStyle();
        styleFont2.font = font;
        styleFont2.fontSize = TWO_DIGITS_FONT_SIZE;
        styleFont2.fontColor = Color.WHITE;

        part1 = AdaptiveLabel.newInstance(style1);
        part2 = AdaptiveLabel.newInstance(style1);
        part3 = AdaptiveLabel.newInstance(style1);
        region = AdaptiveLabel.newInstance(styleFont2);
        
        // With an empty region string the land lookup matches no case unless getLand returns a
        // listed name for it. Otherwise imageByLand's fallback, the Île-de-France image, is shown.
        TextureRegionDrawable drawableLogo = new TextureRegionDrawable(atlas.findRegion(imageByLand("")));
        logo = new Image();
        logo.setDrawable(drawableLogo);
        
        tableLogo = new Table();
        tableLogo.defaults().bottom();
        // Fixed cell heights, 36 for the logo and 45 for the region, keep the side column's shape
        // the same whatever the region text.
        tableLogo.add(logo).top().height(36).row();
        tableLogo.add(region).height(45).center();

        // The row reads part1, dash, part2, dash, part3, then the logo column.
        tableNumber.add(part1).center();
        tableNumber.add(imageDash1).center();
        imageDash1.setAlign(Align.center);
        tableNumber.add(part2).center();
        tableNumber.add(imageDash2).center();
        imageDash2.setAlign(Align.center);
        tableNumber.add(part3).center();
        tableNumber.add(tableLogo).left();
    }
    
    public static CarNumberWidgetFr newInstance() {
        CarNumberWidgetFr result = new CarNumberWidgetFr();
        result.pack();
        return result;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    protected void carNumberChanged() {
        CarNumber cn = getCarNumber();
        if (cn == null) {
            part1.setEmptyText();
            part2.setEmptyText();
            part3.setEmptyText();
            region.setEmptyText();
            setTransit(false);
        } else {
            String r = String.valueOf(cn.getRegion());
            String n = cn.getNumber();
            String s = cn.getSeries();

            // Both branches set the size, so a two-digit region shown after a three-digit one goes
            // back to 34. Example: region 974 gives r "974", length 3, size 23. Region 75 gives
            // "75", size 34. Any length other than 3 also gets 34.
            if (r.length() == 3) {
                AdaptiveLabel.AdaptiveLabelStyle style = region.getStyle();
                style.fontSize = THREE_DIGITS_FONT_SIZE;
                region.setStyle(style);
            } else {
                AdaptiveLabel.AdaptiveLabelStyle style = region.getStyle();
                style.fontSize = TWO_DIGITS_FONT_SIZE;
                region.setStyle(style);
            }
            
            region.setText(r);
            // The series needs at least two characters, or substring throws
            // StringIndexOutOfBoundsException. Example: series "ABCD" and number "123" give part1
            // "AB", part2 "123", part3 "CD".
            part1.setText(s.substring(0, 2));
            part2.setText(n);
            part3.setText(s.substring(2));
            
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();
            TextureRegionDrawable drawableLogo = new TextureRegionDrawable(atlas.findRegion(imageByLand(r)));
            logo.setDrawable(drawableLogo);
  
            setTransit(cn.isTransit());
        }
    }
    
    
    /**
     * Maps the land from FrenchCarNumberGenerator.getLand to an atlas region name. Names must
     * match exactly, accents included. Unmatched names fall through to the Île-de-France image. A
     * null land would make the String switch throw NullPointerException.
     */
    private String imageByLand(String l) {
        
        switch (FrenchCarNumberGenerator.getLand(l)) {
        
        case "Auvergne-Rhône-Alpes":
            return "car_number_fr_auvergne_rhone_alpes";

        case "Bourgogne-Franche-Comté":
            return "car_number_fr_bourgogne_franche_comte";

        case "Bretagne":
            return "car_number_fr_bretagne";

        case "Centre-Val de Loire":
            return "car_number_fr_centre_val_de_loire";

        case "Corsica":
            return "car_number_fr_corsica";

        case "French Guiana":
            return "car_number_fr_french_guyane";

        case "Grand Est":
            return "car_number_fr_grand_est";

        case "Guadeloupe":
            return "car_number_fr_guadelupe";

        case "Hauts-de-France":
            return "car_number_fr_hauts_de_france";

        case "Île-de-France":
            return "car_number_fr_ile_de_france";

        case "Martinique":
            return "car_number_fr_martinique";

        case "Mayotte":
            return "car_number_fr_mayotte";

        case "Normandy":
            return "car_number_fr_normandy";

        case "Occitanie":
            return "car_number_fr_occitanie";

        case "Nouvelle-Aquitaine":
            return "car_number_fr_nouvelle_aquitaine";

        case "Pays de la Loire":
            return "car_number_fr_pays_de_la_loire";

        case "Provence-Alpes-Côte d'Azur":
            return "car_number_fr_provence_alpes_cote_dazur";

        case "Réunion":
            return "car_number_fr_reunion";

        }
        
        return "car_number_fr_ile_de_france";
    }

    @Override
    protected String getBackgroundName() {
        return "car_number_fr_bg";
    }


}
