/*
 * A dialog that shows one tabbed panel whose tabs come from a ControllerRegistry. The constructor
 * registers the AdvertisingWidget under id 1. The panel itself is built lazily by init, which runs
 * on the first registerWithStage or onChanged. onChanged routes a DataBundle to the controller
 * named by its "component_id" and selects that tab. Disposing the dialog also disposes the
 * registered controllers.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.utils.Array;

public class ProfileScreen2 extends BaseDialog2 implements ChangeListener3 {

    public final ResultCallback5<User> userResult;

    public TabbedPanel tabPanel;
    public final ControllerRegistry controllers = new ControllerRegistry();

    public ProfileScreen2(BaseScreen2 screen,
                          ResultCallback5<User> userResult,
                          ResultCallback5<Clan> clanResult,
                          EventBus bus) {
        super(screen);
        this.userResult = userResult;

        // This id must match the cid that init looks up with controllers.find; otherwise the tab
        // would have no actor.
        int cid = 1;

        final AdvertisingWidget advertisingWidget = new AdvertisingWidget(
                screen instanceof Dispatcher3,
                userResult.getState(),
                clanResult,
                bus,
                screen.getEngine()
        );
        controllers.register(cid, advertisingWidget);

        // Dismissing the dialog closes the owning screen's window.
        setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onDismissed() {
                screen.closeWindow();
            }
        });
    }

    private void setupTopBar() {
        final ContractHeaderPanel topBar = stageRef.getTopBar();
        topBar.resetAll();

        // Give the player a way to navigate back
        topBar.showPanel(ButtonId.BACK);
    }

    private void init() {
        // Guarded so that a second registerWithStage or any later onChanged does not build a
        // second panel or background.
        if (!isInitialized()) {
            markInitialized();
            final int cid = 1;

            TabbedPanel.TabbedPanelConfig config = new TabbedPanel.TabbedPanelConfig();
            config.background = stageRef.getEngine().getDrawable("atlas/Garage.pack", "profile_bg");
            config.headerLeft = 6f;
            config.headerTop = 10f;
            config.headerRight = 10f;
            config.headerBottom = 14f;
            config.contentColor = "365481";
            config.expandTabBar = false;

            Button.ButtonStyle infoStyle = new Button.ButtonStyle();

            infoStyle.down = infoStyle.checked = stageRef.getEngine().getDrawable(
                    "atlas/UIElements.pack",
                    "tab_checked"
            );

            infoStyle.up = stageRef.getEngine().getDrawable("atlas/UIElements.pack", "tab_up");

            // The tab's content is the actor of the controller registered in the constructor,
            // shown in a cell 454 wide.
            Array<CellConfig> tabs = Array.with(
                    new CellConfig(
                            cid,
                            new LabelTabButton(
                                    stageRef.getEngine().getString("L_PROFILE_MENU_INFO_TITLE"),
                                    infoStyle
                            ),
                            controllers.find(cid).getActor(),
                            cell -> cell.width(454f)
                    )
            );

            tabPanel = new TabbedPanel(config, stageRef.getEngine()).selectTabWithTabs(
                    cid,
                    tabs
            );

            // addBackground inserts at index 0, so the tinted backdrop sits beneath tabPanel even
            // though tabPanel is added after it.
            addBackground();

            addActor(tabPanel);

            // Runs the helper only when the user state has no bank yet.
            if (userResult.getState().getBank() == null) {
                new ConfirmationHelper().executeIfMissing(userResult.getState(), getStage());
            }
        }
    }

    public final void addBackground() {
        Widget background = new ImageWidget(stageRef.getEngine().getTextStyle("0F0E1CCC"));
        background.setFillParent(true);
        addActorAt(0, background);
    }

    public final void setComponent(int id, DataBundle data) {
        // Ids not registered in the constructor are rejected before anything is applied or
        // selected.
        if (controllers.lacks(id)) {
            throw new IllegalArgumentException("Undefined component: " + id);
        }

        // The controller either applies the data now or holds it until it can; the tab is selected
        // in both cases.
        controllers.acquire(id).applyOrDefer(data);

        tabPanel.selectTab(id);
    }

    @Override
    public void dispose() {
        super.dispose();
        controllers.dispose();
    }

    @Override
    public void layout() {
        super.layout();

        if (tabPanel != null) {
            // Leaves a 40-pixel margin on each side and centres the panel vertically; for a height
            // of 1080 the y is 540 - 450 = 90. Layout before init skips this because tabPanel is
            // still null.
            tabPanel.setSize(getWidth() - 80f, 900f);
            tabPanel.setPosition(
                    40f,
                    getHeight() / 2f - tabPanel.getHeight() / 2f
            );
        }
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();

        // init must run before setupTopBar so that the panel exists when the stage is first shown.
        init();

        setupTopBar();
    }

    @Override
    public void onChanged(DataBundle data) {
        // Called first because setComponent uses tabPanel, which exists only after init.
        init();

        // -1 marks a missing key, and that case throws below instead of being treated as a
        // component.
        int id = data.getIntOrDefault("component_id", -1);

        if (id != -1) {
            setComponent(id, data);
        } else {
            throw new IllegalArgumentException("Need component id");
        }
    }
}
