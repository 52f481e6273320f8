/*
 * Runs the post-race boss result reveal as a chain of callbacks: fade the widget in, play the red
 * damage widget if its value is non-zero, show the backing shadow, fade in the boss avatar, then
 * fade in the HP bar. At the end the listener receives the HP bar together with the caller's
 * completion handler, and the defeated stamp plays if setShowDefeated was set. hide fades out or
 * clears the widget and resets the red widget, the shadow and the HP bar, so a later show starts
 * from zero alpha. The widget ignores touches.
 */
package mobi.sr.game.ui.menu.bossraid.raceresult;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ScaleContainer;
import mobi.sr.game.ui.menu.bossraid.BossHPBar;
import mobi.sr.game.ui.menu.bossraid.RaceRedWidget;
import mobi.sr.game.ui.menu.bossraid.mapbuttons.bossbutton.BossButtonInner;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

public class BossRaceResultWidget extends Table {

    /**
     * Optional; when it is null, the handler given to show is never invoked.
     */
    private BossRaceResultWidgetListener listener;

    private BossHPBar bossHPBar;
    private RaceRedWidget raceRedWidget;
    private BossButtonInner bossButtonInner;

    private boolean showBossDefeated;

    Image shadow;

    public BossRaceResultWidget() {
        showBossDefeated = false;

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Race");

        shadow = new Image(atlas.createPatch("finish_widget_bg"));
        shadow.setFillParent(true);
        addActor(shadow);
        shadow.setVisible(false);

        bossHPBar = BossHPBar.newInstanceForRace();
        raceRedWidget = new RaceRedWidget();
        // The info column is hidden, so the inner button reports only its frame width of 200.
        bossButtonInner = new BossButtonInner().showInfo(false);
        raceRedWidget.setText(SRGame.getInstance().getString("L_YOU_DID"),
                SRGame.getInstance().getString("L_CLAN_DAMAGE_ITEM_RESPECT"));
        // With value 0, showRedWidget skips the red stage until the caller sets a real value.
        raceRedWidget.setValue(0);
        raceRedWidget.setFillParent(true);

        bossButtonInner.setSize(250f, 450f);
        // Bottom padding is half the 200 frame height, 100 units, and the whole button is then
        // drawn at 0.74 scale.
        bossButtonInner.padBottom(bossButtonInner.getFrameHeight() * 0.5f);
        ScaleContainer<BossButtonInner> scaleBossButton = new ScaleContainer<BossButtonInner>(bossButtonInner);
        scaleBossButton.setScale(0.74f);

        Table table = new Table();
        table.add(scaleBossButton).expandX().center();
        table.add(bossHPBar).height(330f).center();

        add(table).expand().center().padBottom(100f);

        addActor(raceRedWidget);
        bossButtonInner.setVisible(false);
        setTouchable(Touchable.disabled);
    }

    public BossHPBar getBossHPBar() {
        return bossHPBar;
    }

    public RaceRedWidget getRaceRedWidget() {
        return raceRedWidget;
    }

    public void setListener(BossRaceResultWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public void layout() {
        super.layout();

        float width = getWidth();
        float height = getHeight();
    }

    private void showRedWidget(final CompleteHandler handler) {

        // Zero damage completes right away with no animation; otherwise the widget fades in over
        // 0.1 s and its own animation decides when the handler runs.
        if (raceRedWidget.getValue() == 0) {
            handler.onComplete();
        } else {
            raceRedWidget.clearActions();
            raceRedWidget
                    .addAction(Actions.sequence(Actions.alpha(1f, 0.1f, Interpolation.sine),
                            Actions.run(() -> raceRedWidget.startAnim(handler)
                    )));
        }
    }

    public void setBossName(String bossName) {
        bossHPBar.setBossName(bossName);
    }

    public void setShowDefeated(boolean showBossDefeated) {
        this.showBossDefeated = showBossDefeated;
    }

    public void setBossInfo(ClanBossRaidInstance bossRaidInstance) {
        bossButtonInner.setBossInfo(bossRaidInstance);
    }

    private void showHPBar(float duration, final CompleteHandler handler) {
        bossHPBar.clearActions();
        bossHPBar.addAction(Actions.sequence(Actions.alpha(1f, duration, Interpolation.sine),
                Actions.delay(0.5f),
                Actions.run(() -> handler.onComplete())));
    }

    private void showBossButtonInner(float duration, final CompleteHandler handler) {
        // Alpha is zeroed here on every call, because resetWidget does not touch this button.
        bossButtonInner.getColor().a = 0f;
        bossButtonInner.setVisible(true);
        bossButtonInner.clearActions();
        bossButtonInner.addAction(Actions.sequence(Actions.show(),
                Actions.alpha(1f, duration, Interpolation.sine),
                Actions.delay(0.5f),
                Actions.run(() -> handler.onComplete())));
    }

    public void show(final CompleteHandler handler) {
        show(0.35f, handler);
    }

    public void show(final float duration, final CompleteHandler handler) {
        addAction(Actions.alpha(1f, duration, Interpolation.sine));
        showRedWidget(() -> {
            shadow.setVisible(true);
            // The nesting fixes the order: button fade, then HP bar fade, each waiting its
            // duration plus 0.5 s; with the default 0.35 that is 0.85 s per stage.
            showBossButtonInner(duration, () -> showHPBar(duration, () -> {
                if (listener != null) {
                    listener.onShow(bossHPBar, handler);
                }

                if (showBossDefeated) {
                    // The stamp animation starts with an empty completion, so nothing waits for
                    // it.
                    bossButtonInner.showDefeated(() -> {
                    });
                }
            }));
        });
    }

    public void hide() {
        hide(0.35f);
    }

    public void hide(float duration) {
        if (duration <= 0) {
            clearActions();
            // A non-positive duration hides instantly and drops any running fade.
            getColor().a = 0.0f;
        } else {
            clearActions();
            addAction(Actions.sequence(Actions.alpha(0f, duration, Interpolation.sine)));
        }

        // The reset runs immediately, not after the fade, so the HP bar, the red widget and the
        // shadow vanish at once while the rest fades.
        resetWidget();
    }

    public void resetWidget() {
        raceRedWidget.reset();
        shadow.setVisible(false);
        bossHPBar.getColor().a = 0f;
        raceRedWidget.getColor().a = 0f;
    }

    /**
     * Called after the HP bar stage; the implementer holds the handler passed to show and decides
     * when to complete it.
     */
    public static interface BossRaceResultWidgetListener {
        void onShow(BossHPBar bossHPBar, CompleteHandler handler);
    }
}
