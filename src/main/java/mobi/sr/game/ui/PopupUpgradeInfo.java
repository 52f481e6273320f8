/*
 * Popup that describes the upgrade shown by a parent UpgradeWidget. The constructor styles the
 * inherited title and description labels and sets a fixed preferred size. updateWidget then passes
 * the parent's upgrade, an optional comparison upgrade and the price mode to the base description
 * widget. Last, it adds the localized description text.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeFactory;

public class PopupUpgradeInfo extends UpgradeDescriptionWidget {

    private final UpgradeWidget<? extends Upgrade> parent;

    /**
     * Конструктор
     *
     * @param parent
     */
    protected PopupUpgradeInfo(final UpgradeWidget<? extends Upgrade> parent) {
        super();

        // Every updateWidget call reads parent, so a null parent is rejected up front.
        if (parent == null) {
            throw new IllegalArgumentException("parent cannot be null");
        }

        TextureAtlas common = SRGame.getInstance().getAtlasCommon();
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        this.parent = parent;
        setPatch(common.createPatch("popup_info_bg"));

        AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        titleStyle.font = font;
        titleStyle.fontColor = Color.WHITE;
        titleStyle.fontSize = 35;
        getTitleLabel().setStyle(titleStyle);

        AdaptiveLabel.AdaptiveLabelStyle descStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        descStyle.font = font;
        descStyle.fontColor = Color.valueOf("b8ffc2");
        descStyle.fontSize = 25;
        getDescLabel().setStyle(descStyle);

        setPrefWidth(430);
        setPrefHeight(150);
        getRoot().pad(20);

        // Runs after parent is assigned, since updateWidget reads from it.
        updateWidget();
    }

    /**
     * Создание объекта
     *
     * @param parent - виджет из которого идет вызов
     * @return
     */
    public static PopupUpgradeInfo newInstance(final UpgradeWidget<? extends Upgrade> parent) {
        return new PopupUpgradeInfo(parent);
    }

    @Override
    public void updateWidget() {
        CarUpgrade carUpgrade = parent.getCarUpgrade();
        Upgrade upgrade = parent.getUpgrade();

        // A car upgrade takes precedence over a plain upgrade. A plain upgrade is passed as its
        // cloneAsWhite copy, and with neither the widget is cleared.
        if (carUpgrade != null) {
            setCarUpgrade(carUpgrade);

        } else if (upgrade != null) {
            setUpgrade(upgrade.cloneAsWhite());
        } else {
            setUpgrade(null);
        }

        UpgradeWidget.UpgradeComparatorSource comparator = parent.getComparatorSource();

        if (comparator != null) {
            UpgradeWidget<? extends Upgrade> compare = comparator
                    .getCompareSource(parent);
            // A difference is shown only for a different widget of the same upgrade type. It is
            // built as a fresh upgrade through UpgradeFactory from the compare widget's level and
            // type.
            if (compare != null && compare != parent && compare.getUpgradeType() == parent.getUpgradeType()) {
                setDifference(UpgradeFactory.createUpgrade(compare.getUpgrade()
                        .getLevel(), compare.getUpgrade()
                        .getUpgradeType()));
            } else {
                setDifference(null);
            }
        } else {
            setDifference(null);
        }

        // The added price is switched off on every update, while the sell price follows the
        // parent.
        setAddPrice(false);
        setSellPrice(parent.isSellPrice());

        super.updateWidget();

        // The description is set only when an upgrade is present, after the base update; otherwise
        // its visibility is left as it was.
        if (getUpgrade() != null) {
            setVisibleDesc(true);
            setDesc(SRGame.getInstance().getUpgradeDesc(getUpgrade()));
        }
    }
}
