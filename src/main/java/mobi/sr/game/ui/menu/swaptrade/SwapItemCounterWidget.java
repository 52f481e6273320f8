/*
 * Small badge over a shop-atlas background that shows a clamped item count in a large black font,
 * followed by a unit word. setCount is the only way the text changes. The constructor calls it
 * once, so the badge already shows the capped form before any real count is set.
 */
package mobi.sr.game.ui.menu.swaptrade;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class SwapItemCounterWidget extends Table {
    public enum RES {
        ATLAS("atlas/Shop.pack"),
        BG("count_number_bg"),

        STRING_UNITS("")
        ;

        String value;

        RES(String value) {this.value = value;}
    }

    private static final String PLUS = "+";
    /**
     * Largest count shown as-is; anything higher is displayed as this value followed by a plus
     * sign.
     */
    private static int UPPER_COUNT_LIMIT = 999;

    private TextureAtlas atlas;
    private AdaptiveLabel counterLabel;
    private AdaptiveLabel unitLabel;

    private String units;
    private String unitsPlus;

    public SwapItemCounterWidget() {
        atlas = SRGame.getInstance().getAtlas(RES.ATLAS.value);
        units = SRGame.getInstance().getString("L_COUNT_TOOLS_WIDGET_EA");
        unitsPlus = SRGame.getInstance().getString("L_SWAP_ITEM_COUNTER_WIDGET_UNIT_PLUS");

        // Added as a plain fill-parent actor before the labels, so it is drawn behind them and
        // stretched over the whole badge.
        Image bg = new Image(atlas.findRegion(RES.BG.value));
        bg.setFillParent(true);

        counterLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel("", SRGame.getInstance().getFontSairaExtraCondencedRegular(), 48f);
        counterLabel.getStyle().fontColor = Color.BLACK;
        unitLabel = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel("", 28f);
        unitLabel.getStyle().fontColor = Color.BLACK;

        pad(2f, 5f, 2f, 5f);
        addActor(bg);
        add(counterLabel);
        add(unitLabel).bottom().padBottom(2f);
        // 8888 exceeds the limit, so the badge reads 999+ until a real count is set.
        setCount(8888);
    }

    /**
     * Negative counts show 0 and counts above the limit show the limit with a plus; for example
     * 1500 becomes 999+ while 42 stays 42.
     */
    public void setCount(int count) {
        if (count < 0) {
            count = 0;
        }

        if (count > UPPER_COUNT_LIMIT) {
            count = UPPER_COUNT_LIMIT;
            unitLabel.setText(units);
            counterLabel.setText(count + PLUS);
        } else {
            unitLabel.setText(units);
            counterLabel.setText(count + "");
        }
    }
}
