/*
 * Shows a region as a plate-style box: the region name on the left, a thin divider, and the region
 * code on the right, over a background drawn at three quarters of its size. setRegion fills both
 * labels from the given country and region number, with -1 meaning all numbers, and getRegion
 * returns the last number passed in. The widget's size comes from the background image, not from
 * the labels.
 */
package mobi.sr.game.ui.menu.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.logic.police.Police;

public class RegionWidget extends Table {

    private Image bg;

    private AdaptiveLabel regionCodeLabel;

    private AdaptiveLabel regionNameLabel;

    /**
     * Last value given to setRegion; it is 0 until setRegion is first called.
     */
    private int region;

    public RegionWidget() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Gai");
        bg = new Image(atlas.findRegion("number_bg"));
        // scaleBy(-0.25f) turns the default scale of 1 into 0.75; the image is added as a plain
        // child, not a cell, so the table layout does not position it.
        bg.scaleBy(-0.25f);
        addActor(bg);

        Color oemColor = Color.valueOf("cbd7f1");
        regionCodeLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCarNumberDigits(),
                oemColor,
                45f);
        regionCodeLabel.setAlignment(Align.center);

        regionNameLabel = AdaptiveLabel.newInstance(
                SRGame.getInstance().getFontCenturyGothicRegular(),
                oemColor,
                28f);
        regionNameLabel.setAlignment(Align.center);
        regionNameLabel.setWrap(true);

        pad(16f);
        add(regionNameLabel).grow().center();
        add(new Image(new RoundedColorDrawable(oemColor))).width(2f).growY();
        add(regionCodeLabel).width(151f).growY();
    }

    public int getRegion() {
        return region;
    }

    /**
     * Установка номера региона
     * @param countries страна
     * @param region номер региона, -1 - все номера
     * @throws GameException
     */
    public void setRegion(Police.Countries countries, int region) throws GameException {
        // Stored before any lookup, so it changes even if a later call throws GameException.
        this.region = region;

        // A value of -1 empties the code label and shows the all-numbers text instead of a region
        // name, leaving the code font as it was.
        if (this.region == -1) {
            regionCodeLabel.setText("");
            regionNameLabel.setText(SRGame.getInstance().getString("L_GAI_MENU_ALL_NUMBERS"));
        } else {
            String name = SRGame.getInstance().getRegionName(countries, region).toString();
            String regionCode = Police.getRegionStringTemplate(countries, region);
            // Both the name and the code go through escapeCharacters, which alters only German
            // text.
            String regionName = escapeCharacters(name, countries);
            regionCode = escapeCharacters(regionCode, countries);
            regionNameLabel.setText(regionName);
            regionCodeLabel.setText(regionCode);

            // Japanese codes use the Meiryo font; other countries use the number-digit font.
            if (countries == Police.Countries.JP) {
                regionCodeLabel.getStyle().font = SRGame.getInstance().getFontMeiryo();
                regionCodeLabel.setStyle(regionCodeLabel.getStyle());
            } else {
                // The digit font is set back explicitly because the same label may still carry the
                // Meiryo font from an earlier JP region.
                regionCodeLabel.getStyle().font = SRGame.getInstance().getFontCarNumberDigits();
                regionCodeLabel.setStyle(regionCodeLabel.getStyle());
            }
        }
    }

    /**
     * For DE, replaces each umlauted O, A and U, upper and lower case, with the plain letter, so
     * Köln becomes Koln; other countries get the text back unchanged. replaceAll reads its first
     * argument as a regex, but these letters match literally.
     */
    private String escapeCharacters(String regionName, Police.Countries countries) {
        String result = regionName;
        switch (countries) {
            case DE:
                result = result.replaceAll("Ö", "O").replaceAll("ö", "o")
                        .replaceAll("Ä", "A").replaceAll("ä", "a")
                        .replaceAll("Ü", "U").replaceAll("ü", "u");
                break;
            default:
                break;
        }

        return result;
    }

    @Override
    public float getWidth() {
        // Reported size is the background's unscaled size times 0.75, matching its drawn scale;
        // for example, a 400-unit-wide background gives 300.
        return bg.getWidth() * 0.75f;
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getHeight() {
        return bg.getHeight() * 0.75f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
