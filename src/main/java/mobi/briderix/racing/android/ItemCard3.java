/*
 * Builds a fixed 506 by 104 card that shows a country's mini flag beside a localized number label.
 * Both are looked up from the Gai atlas and the strings by the CountryPlateRegistry.Country the
 * card holds. applyType swaps the flag region and the text in place, so one card can be reused for
 * another country.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class ItemCard3 extends Table {
    public final AdaptiveLabel label;
    public final ImageWidget icon;
    public CountryPlateRegistry.Country type;

    /**
     * Defaults to RU.
     */
    public ItemCard3() {
        this(CountryPlateRegistry.Country.RU);
    }

    public ItemCard3(CountryPlateRegistry.Country type) {
        TextureAtlas gaiAtlas = GameApp.getInstance().getAtlas("atlas/Gai.pack");
        this.setBackground(new NinePatchDrawable(gaiAtlas.createPatch("gai_item_bg")));
        this.type = type;
        this.icon = new ImageWidget(gaiAtlas.findRegion(type.getFlagMiniIcon()));
        this.label = AdaptiveLabel.createColored(GameApp.getInstance().getString(type.getNumbersKey()), GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 32);
        this.label.setAlignment(Align.center);
        ScaleContainer labelBlock = new ScaleContainer(this.label);
        Table countryBlock = new Table();
        countryBlock.add(this.icon).expand().center();
        // The flag column is 132 wide, and the label's ScaleContainer takes the remaining space.
        this.add(countryBlock).width(132).growY();
        this.add(labelBlock).grow();
    }

    public CountryPlateRegistry.Country getType() {
        return type;
    }

    public void applyType(CountryPlateRegistry.Country type) {
        TextureAtlas gaiAtlas = GameApp.getInstance().getAtlas("atlas/Gai.pack");
        this.type = type;
        this.icon.setTextureRegion(gaiAtlas.findRegion(type.getFlagMiniIcon()));
        this.label.setText(GameApp.getInstance().getString(type.getNumbersKey()));
        // Lays the label out again so it fits the new text.
        this.label.layout();
    }

    /**
     * The fixed size is reported regardless of actual bounds, and the preferred size follows it.
     */
    @Override
    public float getHeight() {
        return 104;
    }

    @Override
    public float getPrefHeight() {
        return this.getHeight();
    }

    @Override
    public float getWidth() {
        return 506;
    }

    @Override
    public float getPrefWidth() {
        return this.getWidth();
    }
}
