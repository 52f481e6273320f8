/*
 * Builds a fixed-height control bar for an upgrade list. The bar holds seven action buttons, a
 * price label, a filter dropdown, a spoiler toggle and a position mover. Actors in the left group
 * are placed left to right from leftPadding, and actors in the right group right to left from the
 * right edge. Hidden actors are skipped, so the visible ones close up. Calling hideAll and then
 * showItem for each wanted action leaves only those shown, and every change reruns the layout.
 * Clicks on the seven buttons and the dropdown go to the single listener from setListener, if one
 * is set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import java.util.ArrayList;
import java.util.List;

public class UpgradeListPanel extends BaseGroup {

    public interface UpgradeListener {
        void onBuy();

        void onBuyToInventory();

        void onFilter();

        void onInstall();

        void onPreview();

        void onSell();

        void onThrow();

        void onUninstall();
    }

    public Buttons buyButton;
    public Buttons buyToInventoryButton;
    /**
     * The left-edge group, placed in list order from left to right.
     */
    public List<Actor> leftActors;
    /**
     * The horizontal gap between neighbouring visible actors in either group.
     */
    public float itemSpacing = 20;
    public float topPadding = 0;
    public float rightPadding = 30;
    public float leftPadding = 30;
    public float bottomPadding = 0;
    public Buttons installButton;
    public UpgradeListener listener;
    public DropdownButton filterButton;
    public Buttons previewButton;
    public PriceLabel priceLabel;
    /**
     * The right-edge group; its first visible entry sits closest to the right edge.
     */
    public List<Actor> rightActors;
    public Buttons sellButton;
    public SpoilerToggle spoilerEnabler;
    public Buttons throwButton;
    public Buttons uninstallButton;
    public LabeledPanel positionMover;

    public UpgradeListPanel(SpoilerToggle.CheckListener spoilerEnablerListener, Callbacks callbacks,
            SkinAccess assetProvider) {
        final GameApp app = GameApp.getInstance();

        TextureAtlas commonAtlas = app.getAtlas("atlas/Common.pack");
        Widget bg = new ImageWidget(commonAtlas.createPatch("items_list_control_bg"));
        bg.setFillParent(true);
        addActor(bg);

        previewButton = createButton(app.getString("L_UPGRADE_LIST_SHOP_PREVIEW_CAR"));
        buyToInventoryButton = createButton(app.getString("L_UPGRADE_BUY_TO_INVENTORY"));
        buyButton = createButton(app.getString("L_UPGRADE_LIST_SHOP_BUY"));
        sellButton = createButton(app.getString("L_UPGRADE_LIST_SHOP_SALE"));
        throwButton = createButton(app.getString("L_UPGRADE_LIST_SHOP_THROW"));
        installButton = createButton(app.getString("L_UPGRADE_INSTALL"));
        uninstallButton = createButton(app.getString("L_UPGRADE_UNINSTALL"));
        priceLabel = createPriceLabel(assetProvider);
        filterButton = DropdownButton.createDefault();
        spoilerEnabler = new SpoilerToggle(spoilerEnablerListener);

        leftActors = new ArrayList<Actor>();
        rightActors = new ArrayList<Actor>();

        leftActors.add(filterButton);
        leftActors.add(previewButton);
        leftActors.add(spoilerEnabler);
        // The mover is assigned inside the add call, so the field and the list hold the same
        // actor.
        leftActors.add(positionMover = createPositionMover(assetProvider, callbacks));

        rightActors.add(installButton);
        rightActors.add(uninstallButton);
        rightActors.add(throwButton);
        rightActors.add(sellButton);
        rightActors.add(buyButton);
        rightActors.add(buyToInventoryButton);
        rightActors.add(priceLabel);

        // The lists only decide positions; these calls make the actors children of the group.
        addActor(buyToInventoryButton);
        addActor(buyButton);
        addActor(sellButton);
        addActor(priceLabel);
        addActor(filterButton);
        addActor(throwButton);
        addActor(installButton);
        addActor(uninstallButton);
        addActor(previewButton);
        addActor(spoilerEnabler);
        addActor(positionMover);

        // Positions the actors right away against the current width, before any layout pass.
        update();
        bindClicks();
    }

    @Override
    public float getHeight() {
        // The height is fixed at 100 whatever size is set, and layoutActors centers actors against
        // this value.
        return 100.0F;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setPrice(Money price) {
        priceLabel.setValue(price);
    }

    public void showItem(ItemAction2 itemType) {
        // A null itemType throws from the switch in findActor; a value with no matching actor
        // leaves the panel unchanged.
        Actor actor = findActor(itemType);

        if (actor == null) {
            return;
        }

        actor.setVisible(true);

        update();
    }

    public void hideAll() {
        // Hides every actor in both groups; the background stays visible because it is in neither
        // list.
        for (int i = 0; i < leftActors.size(); i++) {
            leftActors.get(i).setVisible(false);
        }
        for (int i = 0; i < rightActors.size(); i++) {
            rightActors.get(i).setVisible(false);
        }

        update();
    }

    @Override
    public void layout() {
        // Repositions after the base layout, so the placement follows any new width.
        super.layout();
        update();
    }

    public void update() {
        layoutActors();
    }

    private void bindClicks() {
        buyToInventoryButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onBuyToInventory();
            }
        });
        buyButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onBuy();
            }
        });
        sellButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onSell();
            }
        });
        filterButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onFilter();
            }
        });
        throwButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onThrow();
            }
        });
        installButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onInstall();
            }
        });
        uninstallButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onUninstall();
            }
        });
        previewButton.addClickHandler(o -> {
            if (listener != null) {
                listener.onPreview();
            }
        });
    }

    public Actor findActor(ItemAction2 itemType) {
        // PRICE maps to the label and SPOILER_SHOW_ENABLER to the toggle; any value not listed
        // returns null.
        switch (itemType) {
            case FILTER:
                return filterButton;
            case PRICE:
                return priceLabel;
            case INSTALL:
                return installButton;
            case UNINSTALL:
                return uninstallButton;
            case BUY:
                return buyButton;
            case THROW:
                return throwButton;
            case SELL:
                return sellButton;
            case BUY_TO_INVENTORY:
                return buyToInventoryButton;
            case PREVIEW:
                return previewButton;
            case SPOILER_SHOW_ENABLER:
                return spoilerEnabler;
            case POSITION_MOVER:
                return positionMover;
        }
        return null;
    }

    /**
     * Each Layout actor is packed to its preferred size even when hidden, but only visible actors
     * are placed and advance the offset.
     */
    public final void layoutActors() {
        float offset = leftPadding;
        final float vertOffset = 6;

        for (int i = 0; i < leftActors.size(); i++) {
            Actor actor = leftActors.get(i);

            if (actor instanceof Layout) {
                ((Layout) actor).pack();
            }

            // Example with leftPadding 30 and spacing 20: if only a 360-wide preview button and
            // the 74-wide mover are visible, preview goes to x = 30 and the mover to 30 + 360 + 20
            // = 410.
            if (actor.isVisible()) {
                actor.setPosition(offset,
                        (getHeight() - actor.getHeight()) * 0.5f
                                - (actor == positionMover ? 0 : vertOffset));
                offset += actor.getWidth() + itemSpacing;
            }
        }

        // The right group starts from the right edge less rightPadding and moves left.
        offset = getWidth() - rightPadding;

        for (int i = 0; i < rightActors.size(); i++) {
            Actor actor = rightActors.get(i);

            if (actor instanceof Layout) {
                ((Layout) actor).pack();
            }

            if (actor.isVisible()) {
                // Width is subtracted before placing because x is the left edge. On a 1000-wide
                // bar, a visible 360-wide install button goes to 1000 - 30 - 360 = 610, and the
                // next actor ends at 590.
                offset = offset - actor.getWidth();
                actor.setPosition(offset,
                        (getHeight() - actor.getHeight()) * 0.5f - vertOffset);
                offset -= itemSpacing;
            }
        }
    }

    public final Buttons createButton(CharSequence text) {
        final GameApp app = GameApp.getInstance();
        final TextureAtlas uiElAtlas = app.getAtlas("atlas/UIElements.pack");
        Buttons.ButtonStyle bs = new Buttons.ButtonStyle();

        bs.up = new NinePatchDrawable(uiElAtlas.createPatch("button_up"));
        bs.down = new NinePatchDrawable(uiElAtlas.createPatch("button_down"));
        bs.disabled = new NinePatchDrawable(uiElAtlas.createPatch("button_disabled"));
        bs.font = GameApp.getInstance().getUbuntuRegularFont();

        bs.fontColor = Colors.color252424;
        bs.disabledFontColor = Colors.color6C90C5;
        bs.fontSize = 29;

        Buttons b = Buttons.create(text.toString(), bs);

        // The bottom pad on the label cell raises the text within the 79-high button.
        b.getLabelCell().padBottom(10);
        b.setPrefWidth(360);
        b.setPrefHeight(79);

        return b;
    }

    public final PriceLabel createPriceLabel(SkinAccess skin) {
        return new PriceLabel(30.f, 28.0f, new PriceLabel.Padding(), skin);
    }

    public final LabeledPanel createPositionMover(SkinAccess assetProvider, Callbacks callbacks) {
        LabeledPanel.LayoutOptions opts = new LabeledPanel.LayoutOptions();
        opts.icon = assetProvider.getDrawable("atlas/Common.pack", "move_icon");
        opts.width = 50;
        opts.height = 50;

        // The overrides pin the mover to 74 by 74 whatever its content, so layoutActors always
        // advances 74 plus the spacing past it.
        return new LabeledPanel(opts, callbacks) {

            @Override
            public float getWidth() {
                return 74;
            }

            @Override
            public float getPrefWidth() {
                return getWidth();
            }

            @Override
            public float getHeight() {
                return 74;
            }

            @Override
            public float getPrefHeight() {
                return getHeight();
            }
        };
    }

    /**
     * Returns this for chaining; with a null listener every click does nothing, because each
     * handler checks for null.
     */
    public UpgradeListPanel setListener(UpgradeListener listener) {
        this.listener = listener;
        return this;
    }
}
