package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Значок уровня премиума в банке: фон уровня, анимированная иконка и заголовок уровня.
 */
public class PremiumLevelBadge extends Table {
    public final GaugeWidget icon;
    public final AdaptiveLabel titleLabel;

    public PremiumLevelBadge(int level) {
        // Levels outside 1..3 throw in PremiumBankViews, as everywhere premium art is looked up.
        setBackground(PremiumBankViews.getPremiumBackground(level));
        icon = RenderFactory.createBasic(PremiumBankViews.getPremiumIcon(level).newBundle());
        titleLabel = AdaptiveLabel.createColored(PremiumBankViews.getPremiumWindowTitle(level),
                GameApp.getInstance().getUbuntuMediumFont(), PremiumBankViews.getPremiumColor(level), 40f);
        add(icon).grow().row();
        add(titleLabel).pad(10f, 20f, 10f, 20f);
        pack();
    }
}
