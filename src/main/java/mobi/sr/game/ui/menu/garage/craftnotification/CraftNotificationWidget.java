/*
 * Shows a one-row banner announcing that a user crafted an upgrade, with the upgrade icon on the
 * left and a formatted message on the right. update fills the icon and text from an
 * OnUserCraftSuccessful event. show fades the banner in and starts a timer. When the timer fires
 * after SHOW_TIME seconds, the listener stops and resets it and calls hide, which fades the banner
 * out. The timer advances only through act, so the banner must sit on a stage that acts it, and it
 * starts invisible, fully transparent and ignoring touches.
 */
package mobi.sr.game.ui.menu.garage.craftnotification;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.notify.events.OnUserCraftSuccessful;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeFactory;
import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class CraftNotificationWidget extends Table {

    /**
     * Read only once in the constructor to build the timer, so changing it afterwards does not
     * change the display time.
     */
    private float SHOW_TIME = 7.5f;

    /*
     *  Variables
     */

    private Image bg;
    private UpgradeWidget upgradeWidget;
    private AdaptiveLabel label;
    private DefaultTimer timer;

    private DefaultTimer.DefaultTimerListener timerListener = new DefaultTimer.DefaultTimerListener() {

        @Override
        public void onTimerEvent(DefaultTimer timer) {
            timer.stop();
            timer.reset();
            hide();
        }
    };

    public CraftNotificationWidget() {

        super();

        setTouchable(Touchable.disabled);

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        NinePatch patch = new NinePatch(atlasCommon.findRegion("archievement_notification_bg"));
        patch.setPadding(115f, 0f, 0f, 0f);

        bg = new Image(patch);
        bg.setFillParent(true);
        this.addActor(bg);

        timer = new DefaultTimer(SHOW_TIME);
        timer.setListener(timerListener);

        // Starting hidden at alpha 0 lets the first show fade in from nothing, and lets its
        // isVisible check pass.
        this.setVisible(false);
        this.getColor().a = 0f;

        upgradeWidget = UpgradeWidget.newInstance();

        ScaleContainer cont = new ScaleContainer();
        cont.setWidget(upgradeWidget);

        BitmapFont font = SRGame.getInstance().getFontCenturyGothicRegular();
        // This sets a flag on the shared font, so markup is parsed in every label that uses it;
        // that is why the user-supplied parts of the message go through escapeMarkup.
        font.getData().markupEnabled = true;

        label = AdaptiveLabel.newInstance(font, Color.WHITE, 32f);

        this.pad(6f, 8f, 6f, 8f);
        this.add(cont).size(48f, 48f).center();
        this.add().width(64f);
        this.add(label).expand().left();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        timer.act(delta);
    }

    /**
     * The height is fixed at 58 whatever the contents, and getPrefHeight reuses it.
     */
    @Override
    public float getHeight() {
        return 58f;
    }

    @Override
    public float getPrefWidth() {
        // The preferred width is never below 894, even for a short message.
        return Math.max(super.getPrefWidth(), 894f);
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update(OnUserCraftSuccessful data) {
        UpgradeType type = UpgradeType.fromValue(data.getUpgradeType());
        Upgrade upgrade = UpgradeFactory.createUpgrade((int) data.getUpgradeID(), type);

        upgrade = upgrade.cloneAsWhite();
        upgrade.setGrade(UpgradeGrade.RED);

        String upgName = SRGame.getInstance().getUpgradeName(upgrade);

        upgradeWidget.setUpgrade(upgrade);

        // With markup on, "[[" draws a literal bracket and a lone "]" is literal too, so a tag AB
        // becomes "[[AB]" and shows as "[AB]". Newlines in the upgrade name are replaced so the
        // message stays on one line.
        String result = String.format(
                SRGame.getInstance().getString("L_CRAFT_UPGRADE_NOTIFICATION"),
                "[[" + escapeMarkup(data.getClanTag()) + "]",
                escapeMarkup(data.getUserName()),
                upgName.replaceAll("\n", " "));

        label.setText(result);
        label.pack();

        pack();
    }

    public void show() {
        // A second show while visible is ignored and does not restart the timer; this also applies
        // during the fade-out, because the hide action only clears visibility at its end.
        if(this.isVisible()) {
            return;
        }

        this.pack();

        timer.reset();
        timer.start();

        // Clearing actions cancels any fade still running, so the new fade-in is not overridden.
        this.clearActions();
        this.addAction(Actions.sequence(
                Actions.show(),
                Actions.alpha(1.0f, 0.35f, Interpolation.sine)
        ));
    }

    public void hide() {
        this.clearActions();
        this.addAction(Actions.sequence(
                Actions.alpha(0.0f, 0.35f, Interpolation.sine),
                Actions.hide()
        ));
    }

    /**
     * String.valueOf turns null into "null" instead of throwing, and each "[" is doubled, so "a[b"
     * becomes "a[[b".
     */
    private static String escapeMarkup(String text) {
        return String.valueOf(text).replace("[", "[[");
    }
}
