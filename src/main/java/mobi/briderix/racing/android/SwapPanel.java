/*
 * Panel offering three swap actions as labeled buttons along its bottom edge: extract engine, take
 * apart and create swap. Clicks are forwarded to an optional SwapListener through observers bound
 * once in the constructor. updateBounds enables each button from the panel's current state; for
 * take apart it also checks whether the active user holds a take-apart ticket and picks the
 * matching hint. hideButtons and showButtons fade all three buttons together.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SwapPanel extends ItemPanel {

    public LabeledButtonPanel extractButton;
    public LabeledButtonPanel createButton;
    public LabeledButtonPanel takeApartButton;

    public SwapListener listener;

    public interface SwapListener {
        void onExtract();
        void onCreate();
        void onTakeApart();
    }

    public SwapPanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        header.setTitle(GameApp.getInstance().getString("L_SWAP_STAGE_CAN_SWAP"))
                .setMessage(GameApp.getInstance().getString("L_SWAP_STAGE_CAN_SWAP_DESC"));
        extractButton = new LabeledButtonPanel(
                new TextureRegionDrawable(atlas.findRegion("icon_engine")),
                GameApp.getInstance().getString("L_EXTRACT_ENGINE_BUTTON"),
                GameApp.getInstance().getString("L_EXTRACT_ENGINE_HINT"));
        // pack sizes each button to its preferred size before it goes into the table.
        extractButton.pack();

        createButton = new LabeledButtonPanel(
                new TextureRegionDrawable(atlas.findRegion("icon_car_front")),
                GameApp.getInstance().getString("L_CREATE_SWAP_BUTTON"),
                GameApp.getInstance().getString("L_CREATE_SWAP_HINT")
                );
        createButton.pack();

        takeApartButton = new LabeledButtonPanel(
                new TextureRegionDrawable(atlas.findRegion("take_a_part_car_icon")),
                GameApp.getInstance().getString("L_TAKE_A_PART"),
                GameApp.getInstance().getString("L_TAKE_A_PART_HINT1"));
        // Only the take-apart button gets its own style and a fixed 406x100 size.
        takeApartButton.setButtonStyle(UiButtons.createTakeApartButtonStyle());
        takeApartButton.setButtonSize(406, 100);
        takeApartButton.pack();

        // The table fills the panel with 60 padding. Each cell expands and aligns to the bottom,
        // and uniformX gives all three equal widths. Left to right, the order is extract, take
        // apart, create.
        Table buttonsTable = new Table();
        buttonsTable.setFillParent(true);
        buttonsTable.pad(60f);
        buttonsTable.add(extractButton).expand().bottom().uniformX();
        buttonsTable.add(takeApartButton).expand().bottom().uniformX();
        buttonsTable.add(createButton).expand().bottom().uniformX();

        addActor(buttonsTable);

        bindClicks();
    }

    // Click handlers invoked by the observers bound in bindClicks()
    public static void onCreateClicked(SwapPanel panel, Object event) {
        // The listener is read once into a local. With no listener set, the click does nothing;
        // the other two handlers follow the same rule.
        SwapListener listener = panel.listener;
        if (listener != null) {
            listener.onCreate();
        }
    }

    public static void onTakeApartClicked(SwapPanel panel, Object event) {
        SwapListener listener = panel.listener;
        if (listener != null) {
            listener.onTakeApart();
        }
    }

    public static void onExtractClicked(SwapPanel panel, Object event) {
        SwapListener listener = panel.listener;
        if (listener != null) {
            listener.onExtract();
        }
    }

    private void bindClicks() {
        extractButton.addObserver(new SwapExtractListener(this));
        createButton.addObserver(new SwapCreateListener(this));
        takeApartButton.addObserver(new SwapTakeApartListener(this));
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public SwapPanel setListener(SwapListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void updateBounds() {
        super.updateBounds();

        // Create depends on canTrade, and extract on the current user owning the item.
        createButton.setDisabled(!canTrade());
        extractButton.setDisabled(!isOwnedByCurrentUser());

        // A ticket counts as held when findPart returns non-null.
        boolean hasTakeApartTicket = GameApp.getInstance().getActiveUser().getInventory()
                .findPart(1, InventoryItemType.TAKE_APART_TICKET) != null;
        boolean actionable = isActionable();
        takeApartButton.setDisabled(!actionable || !hasTakeApartTicket);
        // The hint checks the ticket first, then actionability. For example, with no ticket the
        // text is HINT1 even if the panel is actionable; with a ticket but not actionable it is
        // HINT2; with both the text is empty.
        String text = "";
        if (!hasTakeApartTicket) {
            text = GameApp.getInstance().getString("L_TAKE_A_PART_HINT1");
        } else if (!actionable) {
            text = GameApp.getInstance().getString("L_TAKE_A_PART_HINT2");
        }
        takeApartButton.setLabelText(text);
    }

    /**
     * Clearing first drops any running fade. Each button fades to alpha 0 over 0.3 seconds and is
     * then hidden, so it stops being hit by input.
     */
    public void hideButtons() {
        extractButton.clearActions();
        createButton.clearActions();
        takeApartButton.clearActions();

        extractButton.addAction(Actions.sequence(Actions.alpha(0f, 0.3f, Interpolation.sine), Actions.hide()));
        createButton.addAction(Actions.sequence(Actions.alpha(0f, 0.3f, Interpolation.sine), Actions.hide()));
        takeApartButton.addAction(Actions.sequence(Actions.alpha(0f, 0.3f, Interpolation.sine), Actions.hide()));
    }

    /**
     * show runs before the fade-in so the alpha change is visible. Clearing first stops a running
     * hide from hiding the button again afterwards.
     */
    public void showButtons() {
        extractButton.clearActions();
        createButton.clearActions();
        takeApartButton.clearActions();

        extractButton.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.3f, Interpolation.sine)));
        createButton.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.3f, Interpolation.sine)));
        takeApartButton.addAction(Actions.sequence(Actions.show(), Actions.alpha(1f, 0.3f, Interpolation.sine)));
    }
}
