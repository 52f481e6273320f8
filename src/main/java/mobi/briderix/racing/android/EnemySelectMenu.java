/*
 * Dialog offering fast, online, refresh and auto race buttons for choosing an opponent.
 * bindButtons attaches click adapters built with this menu. The static on...Clicked methods
 * forward to the EnemySelectListener from setListener, but only when isBackEventValid accepts it.
 * Auto race asks for confirmation first whenever GameConfig.baseUpgrade has entries. The show and
 * hide animations slide the buttons between off-screen spots and one row at the top.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mobi.sr.game.SRConfig;

public class EnemySelectMenu extends BaseDialog2 {
    public UpgradeButton2 fastRaceButton;
    public UpgradeButton2 onlineRaceButton;
    public UpgradeButton2 updateButton;
    public UpgradeButton2 autoRaceButton;
    public EnemySelectListener listener;

    public abstract static class EnemySelectListener implements DialogCallback {
        public abstract void onAutoRace();

        public abstract void onFastRace();

        public abstract void onOnlineRace();

        public abstract void onUpdate();
    }

    /**
     * Static accessor used by AutoRaceDialogListener; the field stays null until setListener is
     * called.
     */
    public static EnemySelectListener getListener(EnemySelectMenu menu) {
        return menu.listener;
    }

    public EnemySelectMenu(BaseScreen2 gameScreen) {
        super(gameScreen, false);
        TextureAtlas uiElementsAtlas = GameApp.getInstance().getUiElementsAtlas();
        TextureRegionDrawable textureRegionDrawable = new TextureRegionDrawable(uiElementsAtlas.findRegion("icon_online"));
        TextureRegionDrawable textureRegionDrawable2 = new TextureRegionDrawable(uiElementsAtlas.findRegion("icon_refresh"));
        TextureRegionDrawable textureRegionDrawable3 = new TextureRegionDrawable(uiElementsAtlas.findRegion("icon_race"));
        this.fastRaceButton = UpgradeButton2.createWithDrawable(GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_FAST_RACE"), textureRegionDrawable3, 22.0f);
        this.onlineRaceButton = UpgradeButton2.createWithDrawable(GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_ONLINE_RACE"), textureRegionDrawable, 22.0f);
        this.updateButton = UpgradeButton2.createWithDrawable(GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_UPDATE"), textureRegionDrawable2, 22.0f);
        this.autoRaceButton = UpgradeButton2.createWithDrawable(GameApp.getInstance().getString("L_SELECT_ENEMY_MENU_AUTO_RACE"), textureRegionDrawable3, 22.0f);
        this.autoRaceButton.setDisabledTooltipText("auto_race");
        addActor(this.fastRaceButton);
        // The online button is always created and positioned but is only added to the dialog when
        // SRConfig.ONLINE is set.
        if (SRConfig.ONLINE) {
            addActor(this.onlineRaceButton);
        }
        addActor(this.updateButton);
        addActor(this.autoRaceButton);
        // Fast race is hidden unless the session allows it. Auto race stays visible but is
        // disabled, with the auto_race tooltip, for users who are neither VIP nor high level.
        this.fastRaceButton.setVisible(GameApp.getInstance().getGameSession().canFastRace());
        this.autoRaceButton.setDisabled(!GameApp.getInstance().getActiveUser().isVipOrHighLevel());
        bindButtons();
    }

    public void setListener(EnemySelectListener enemySelectListener) {
        // The listener is stored both as the dialog callback and in the field the click handlers
        // read.
        super.setCallback(enemySelectListener);
        this.listener = enemySelectListener;
    }

    private void bindButtons() {
        this.fastRaceButton.setClickListener(new ContainerConsumerAdapter(this));
        this.onlineRaceButton.setClickListener(new ListenerForwarder(this));
        this.autoRaceButton.setClickListener(new ForwardingListener11(this));
        this.updateButton.setClickListener(new ListenerAdapter5(this));
    }

    public static void onFastRaceClicked(EnemySelectMenu menu, Object obj) {
        // When isBackEventValid rejects, the click is dropped.
        if (menu.isBackEventValid(menu.listener)) {
            menu.listener.onFastRace();
        }
    }

    public static void onOnlineRaceClicked(EnemySelectMenu menu, Object obj) {
        if (menu.isBackEventValid(menu.listener)) {
            menu.listener.onOnlineRace();
        }
    }

    public static void onAutoRaceClicked(EnemySelectMenu menu, Object obj) {
        if (menu.isBackEventValid(menu.listener)) {
            // With entries in baseUpgrade, a FastRaceEnemyDialog is shown on this menu's stage,
            // and its listener calls onAutoRace only on confirm. The return skips the direct call.
            // With baseUpgrade empty, onAutoRace runs at once.
            if (!GameConfig.baseUpgrade.isEmpty()) {
                FastRaceEnemyDialog createFastRaceDialog = FastRaceEnemyDialog.createFastRaceDialog();
                createFastRaceDialog.bindListeners(new AutoRaceDialogListener(menu, createFastRaceDialog));
                createFastRaceDialog.onStageReady(menu.getStage());
                return;
            }
            menu.listener.onAutoRace();
        }
    }

    public static void onUpdateClicked(EnemySelectMenu menu, Object obj) {
        if (menu.isBackEventValid(menu.listener)) {
            menu.listener.onUpdate();
        }
    }

    @Override
    public void hideAnimated(Task task) {
        super.hideAnimated(task);
        // Fast race leaves to the left at minus twice its width minus 12, e.g. -812 for a 400-wide
        // button. The others go to x = width, just past the right edge, and all stay at height -
        // 170.
        float width = getWidth();
        float height = getHeight() - 170.0f;
        this.fastRaceButton.addAction(BaseDialog2.moveToAction((-this.fastRaceButton.getWidth()) * 2.0f - 12.0f, height));
        this.onlineRaceButton.addAction(BaseDialog2.moveToAction(width, height));
        this.autoRaceButton.addAction(BaseDialog2.moveToAction(width, height));
        this.updateButton.addAction(BaseDialog2.moveToAction(width, height));
    }

    @Override
    public void layout() {
        super.layout();
        this.fastRaceButton.setSize(400.0f, 100.0f);
        this.onlineRaceButton.setSize(400.0f, 100.0f);
        this.autoRaceButton.setSize(400.0f, 100.0f);
        this.updateButton.setSize(400.0f, 100.0f);
    }

    @Override
    public void showAnimated(Task task) {
        super.showAnimated(task);
        float width = getWidth();
        float height = getHeight() - 170.0f;
        // Buttons start at the same off-screen spots hideAnimated sends them to, so showing and
        // hiding mirror each other.
        this.fastRaceButton.setPosition((-this.fastRaceButton.getWidth()) * 2.0f - 12.0f, height);
        this.onlineRaceButton.setPosition(width, height);
        this.autoRaceButton.setPosition(width, height);
        this.updateButton.setPosition(width, height);
        this.fastRaceButton.addAction(BaseDialog2.moveToAction(4.0f, height));
        // Targets pack the row from the right edge with a 4-unit margin and 16-unit gaps. For a
        // 1280-wide dialog and 400-wide buttons, update goes to 876, auto to 460 and online to 44,
        // while fast race sits at 4.
        this.onlineRaceButton.addAction(BaseDialog2.moveToAction((((width - this.updateButton.getWidth()) - this.autoRaceButton.getWidth()) - this.autoRaceButton.getWidth()) - 36.0f, height));
        this.autoRaceButton.addAction(BaseDialog2.moveToAction(((width - this.updateButton.getWidth()) - this.autoRaceButton.getWidth()) - 20.0f, height));
        this.updateButton.addAction(BaseDialog2.moveToAction((width - this.updateButton.getWidth()) - 4.0f, height));
    }
}
