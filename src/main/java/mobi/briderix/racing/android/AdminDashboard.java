/*
 * Builds an admin menu screen whose options depend on the active user's permission set, which is
 * read once at construction. Each option names a panel class. createActor builds that panel the
 * first time through the factory registered for its class, then reuses the cached instance. A
 * status label shows server figures passed in through updateStatus. A timer asks the registered
 * RefreshListener for new figures every 10 seconds while the screen is visible. onShow refreshes
 * at once and restarts the timer, and onHide and dispose stop it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Timer;

public class AdminDashboard extends SelectionScreen implements SelectionScreen.ActorFactory {

    /**
     * Holds one instance per panel class for the life of the screen, so a panel keeps its state
     * between openings.
     */
    public final ObjectMap<Class<? extends Actor>, Actor> actorCache = new ObjectMap<>();
    /**
     * Filled in the constructor and keyed by the same class objects that are passed to
     * addLabeledOption.
     */
    public final ObjectMap<Class<? extends Actor>, FunctionHolder<Actor>> actorFactories = new ObjectMap<>();
    public Timer refreshTimer = new Timer();
    public TextFormatter statusFormat;
    public PermissionSet permissions;
    public AdaptiveLabel onlineLabel;
    public RefreshListener refresher;

    public AdminDashboard(BaseScreen2 backward) {
        super(null, backward);
        // Placeholders {0} to {6} are filled in the argument order used by updateStatus.
        this.statusFormat = new TextFormatter("Онлайн: {0}, Недавние: {1} (в кэше {2})\nПамять пула буф: {3}Mb, объектов: {4}\nev_pool:{5}, ev_throws:{6}");
        // Permissions are captured once, so the option list is not rebuilt if they change later.
        this.permissions = GameApp.getInstance().getActiveUser().getUserInfo().getPermissions();
        // Must run before any option can be opened, because createActor looks up these factories.
        this.registerFactories(actorFactories);

        // This option and the next one are unlocked by the same permission.
        if (permissions.has(AdminPermission.SEND_SYSTEM_MAIL)) {
            addLabeledOption("Письмо", this, AdminPanel.class);
        }

        if (permissions.has(AdminPermission.SEND_SYSTEM_MAIL)) {
            addLabeledOption("Премиум", this, PrizeTable.class);
        }

        if (permissions.has(AdminPermission.SEND_CAR)) {
            addLabeledOption("Авто", this, CarTransferForm.class);
        }

        if (permissions.has(AdminPermission.SEND_LOOTBOX)) {
            addLabeledOption("Лутбокс", this, LootboxSendDialog.class);
        }

        // Either fine permission is enough; the SendPenaltyPanel option below uses the same test.
        if (permissions.has(AdminPermission.USER_GIVE_FINE) || permissions.has(AdminPermission.CLAN_GIVE_FINE)) {
            this.addLabeledOption("Penalty", this, PenaltyLookupPanel.class);
        }

        if (permissions.has(AdminPermission.ADD_BAN) || permissions.has(AdminPermission.REMOVE_BAN)) {
            addLabeledOption("Баны", this, ModerationPanel.class);
        }

        if (permissions.has(AdminPermission.USER_GIVE_FINE) || permissions.has(AdminPermission.CLAN_GIVE_FINE)) {
            addLabeledOption("Штраф", this, SendPenaltyPanel.class);
        }

        if (permissions.has(AdminPermission.ADD_TESTER) || permissions.has(AdminPermission.REMOVE_TESTER)) {
            addLabeledOption("Тест", this, TesterPanel.class);
        }

        if (hasClanPermission(permissions)) {
            addLabeledOption("Кланы", this, ClanAdminPanel.class);
        }

        if (permissions.has(AdminPermission.LINK)) {
            addLabeledOption("Link", this, UidLinkPanel.class);
        }

        if (permissions.has(AdminPermission.RECOVER_BANK_FIRST_BUY_BONUS)) {
            addLabeledOption("Банк", this, BonusPurchaseTable.class);
        }

        if (permissions.has(AdminPermission.REBOOT_TELEGRAM_BOT)) {
            addLabeledOption("TelegramBot", this, TelegramBotPanel.class);
        }

        if (permissions.has(AdminPermission.RESTORE_USER)) {
            addLabeledOption("Восстановление\nюзера", this, RestoreUserDialog.class);
        }

        if (permissions.has(AdminPermission.ADMIN_CONSOLE)) {
            addLabeledOption("Командные\nсоревнования", this, ParameterTable.class);
        }

        // BOSS_MANAGE also unlocks the ProbeToggleTable option further down.
        if (permissions.has(AdminPermission.BOSS_MANAGE)) {
            addLabeledOption("Боссы", this, BossListWidget.class);
        }
        if (permissions.has(AdminPermission.REMOVE_PURCHASE_TRANSACTIONS)) {
            this.addLabeledOption("Удаление\nтранзакций", this, TransactionPanel.class);
        }
        if(permissions.has(AdminPermission.BOSS_MANAGE)){
            this.addLabeledOption("Защита", this, ProbeToggleTable.class);
        }

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuMediumFont();
        labelStyle.fontSize = 30;
        this.onlineLabel = AdaptiveLabel.createWithStyle("Онлайн: ...", labelStyle);
        this.onlineLabel.setPosition(350, 50);
        // The label only displays text and takes no touches.
        this.onlineLabel.setTouchable(Touchable.disabled);

        addActor(this.onlineLabel);

        // First runs after 10 seconds and then every 10 seconds. Ticks that fire while the screen
        // is not visible do nothing because of the visibility check.
        this.refreshTimer.scheduleTask(new Timer.Task() {
            @Override
            public void run() {
                if (isVisible()) {
                    AdminDashboard.this.refresher.refresh();
                }
            }
        }, 10f, 10f);
    }

    /**
     * Returns true when the set holds at least one of the nine clan permissions tested below.
     */
    public final boolean hasClanPermission(PermissionSet accessor) {
        return accessor.has(AdminPermission.CLAN_OBSERVE)
                || accessor.has(AdminPermission.CLAN_ADD_BAN)
                || accessor.has(AdminPermission.CLAN_REMOVE_BAN)
                || accessor.has(AdminPermission.CLAN_DISQUALIFY)
                || accessor.has(AdminPermission.CLAN_PROMOTE_MEMBER)
                || accessor.has(AdminPermission.CLAN_DEMOTE_MEMBER)
                || accessor.has(AdminPermission.CLAN_KICK_MEMBER)
                || accessor.has(AdminPermission.CLAN_GIVE_FINE)
                || accessor.has(AdminPermission.CLAN_GIVE_MONEY);
    }

    /**
     * Each factory is a lambda, so arguments such as getStage() are evaluated only when the panel
     * is first created, not when it is registered. Every class the constructor offers as an option
     * has an entry here.
     */
    public final void registerFactories(ObjectMap<Class<? extends Actor>, FunctionHolder<Actor>> target) {
        target.put(AdminPanel.class, () -> new AdminPanel());
        target.put(CarTransferForm.class, () -> new CarTransferForm());
        target.put(LootboxSendDialog.class, () -> new LootboxSendDialog());
        target.put(PenaltyLookupPanel.class, () -> new PenaltyLookupPanel());
        target.put(SendPenaltyPanel.class, () -> new SendPenaltyPanel());
        target.put(TesterPanel.class, () -> new TesterPanel());
        target.put(ClanAdminPanel.class, () -> new ClanAdminPanel());
        target.put(UidLinkPanel.class, () -> new UidLinkPanel());
        target.put(ModerationPanel.class, () -> new ModerationPanel(permissions, getStage()));
        target.put(BonusPurchaseTable.class, () -> new BonusPurchaseTable(getStage()));
        target.put(TelegramBotPanel.class, () -> new TelegramBotPanel(getStage()));
        target.put(RestoreUserDialog.class, () -> new RestoreUserDialog());
        target.put(PrizeTable.class, () -> new PrizeTable());
        // This table is limited to the two parameter names listed.
        target.put(ParameterTable.class, () -> new ParameterTable(Array.with("MAX_ONLINE_MEMBERS", "ENABLE_COLLECTING_ENEMIES")));
        target.put(BossListWidget.class, () -> new BossListWidget(getStage()));
        target.put(TransactionPanel.class, () -> new TransactionPanel(new PagedItemsPresenter()));
        target.put(ProbeToggleTable.class, () -> new ProbeToggleTable());
    }

    public void setRefresher(RefreshListener refresher) {
        this.refresher = refresher;
    }

    /**
     * The parameter order differs from the display order: onlineCount fills {0} and recentCount
     * fills {1}. The memory figure is range.getOffset() divided by 1024*1024, so an offset of
     * 3145728 shows as 3.0. range.getLength() fills the object count.
     */
    public void updateStatus(long recentCount, long onlineCount, long cachedCount, BufferPool.Range range, long eventPoolSize, long eventThrows) {
        this.onlineLabel.setText(this.statusFormat.formatWithObjects(
                onlineCount,
                recentCount,
                cachedCount,
                range.getOffset() / (1024.0f * 1024.0f),
                range.getLength(),
                eventPoolSize,
                eventThrows
        ));
    }

    @Override
    public Actor createActor(Class<? extends Actor> type) {
        // The first request for a class creates its panel, so type must be one of the classes
        // registered in registerFactories.
        if (!this.actorCache.containsKey(type)) {
            Actor instance = actorFactories.get(type).invoke();
            this.actorCache.put(type, instance);
        }

        Actor instance = actorCache.get(type);

        // Fill-parent is set on every call, so a cached panel fills whatever container it is
        // placed in.
        if (instance instanceof WidgetGroup) {
            ((WidgetGroup) instance).setFillParent(true);
        }

        return instance;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Stops the scheduled refresh so it no longer runs after the screen is gone.
        this.refreshTimer.stop();
    }

    @Override
    public void onHide() {
        super.onHide();
        // Pauses the refresh while the screen is hidden; onShow starts it again.
        this.refreshTimer.stop();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Refreshes right away instead of waiting for the first timer tick, and is skipped if no
        // listener has been set.
        if (this.refresher != null) {
            this.refresher.refresh();
        }

        this.refreshTimer.start();
    }

    @Override
    public void showAnimated(Task event) {
        super.showAnimated(event);
    }

    /**
     * Supplied through setRefresher and called on show and on each timer tick.
     */
    public interface RefreshListener {
        void refresh();
    }
}
