/*
 * Shows a fixed-height bar of action buttons for one selected paint item and forwards each click
 * to a PaintingMenuListener. The constructor builds all eight buttons, registers them in
 * rightButtons, hides them through updateForItem(null), and then binds the click handlers. A
 * caller sets the listener and calls updateForItem with the current item. That call decides each
 * button's visibility and enabled state from the item, the active user's archive and the user's
 * market access, then calls layoutButtons, which packs the visible buttons against the panel
 * edges. layout repeats this packing whenever the group is laid out.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Button state is computed only in updateForItem, so it has to run again whenever the item, the
 * archive, the listener or market access changes.
 */
public class PaintingMenuPanel extends BaseGroup {

    /**
     * Receives the button clicks, and each handler in bindButtons calls exactly one method here.
     * updateForItem calls canApply to enable the apply button, passing getCount() of the garage's
     * current car as tunedPaints.
     */
    public interface PaintingMenuListener {
        void onApply();
        void onPublish();
        void onManage();
        void onAddToArchive();
        void onRetrieveFromArchive();
        void onSell();
        void onUnpublish();
        void delete();

        boolean canApply(PaintItem pi, int tunedPaints);
    }

    /**
     * Width of every button, applied in each create method; layoutButtons steps by a button's
     * width plus margin for each visible button.
     */
    public final float buttonWidth = 400;
    /**
     * Gap kept from each side edge and between neighbouring buttons in layoutButtons.
     */
    public final float margin = 30;

    /**
     * Order matters here: the first visible entry is placed at the right edge and later entries
     * step leftwards, so apply sits rightmost whenever it is shown.
     */
    public Array<SoundButtonContainer> rightButtons = new Array<>();
    /**
     * Packed rightwards from the left edge in array order; initUI adds nothing here, so the array
     * stays empty unless a caller fills it.
     */
    public Array<SoundButtonContainer> leftButtons = new Array<>();

    /**
     * Assigned in initUI and non-null after construction, which updateForItem and bindButtons rely
     * on.
     */
    public SoundButtonContainer deleteButton;
    public SoundButtonContainer publishButton;
    public SoundButtonContainer unpublishButton;
    public SoundButtonContainer applyButton;
    public SoundButtonContainer sellButton;
    public SoundButtonContainer manageButton;
    public SoundButtonContainer addToArchiveButton, retrieveButton;

    /**
     * May be null; the click handlers then do nothing, and updateForItem keeps apply disabled.
     */
    public PaintingMenuListener listener;

    /**
     * initUI must run first, because bindButtons dereferences the button fields that initUI
     * assigns.
     */
    public PaintingMenuPanel() {
        initUI();
        bindButtons();
    }

    /**
     * Creates each button, registers it for layout and adds it to this group. The registration and
     * addActor are separate calls, so a new button needs both an entry in rightButtons or
     * leftButtons and its own addActor.
     */
    private void initUI() {
        deleteButton = createDeleteButton();
        publishButton = createPublishButton();
        unpublishButton = createUnpublishButton();
        applyButton = createApplyButton();
        sellButton = createSellButton();
        manageButton = createManageButton();
        addToArchiveButton = createAddToArchiveButton();
        retrieveButton = createRetrieveButton();
        // The insertion order here becomes the right-to-left screen order in layoutButtons.
        rightButtons.add(applyButton);
        rightButtons.add(manageButton);
        rightButtons.add(sellButton);
        rightButtons.add(unpublishButton);
        rightButtons.add(publishButton);
        rightButtons.add(deleteButton);
        rightButtons.add(addToArchiveButton);
        rightButtons.add(retrieveButton);
        // Adding the buttons as children is what makes them draw and receive input; this order
        // only sets their draw order.
        addActor(applyButton);
        addActor(manageButton);
        addActor(sellButton);
        addActor(unpublishButton);
        addActor(publishButton);
        addActor(deleteButton);
        addActor(addToArchiveButton);
        addActor(retrieveButton);
        // Starts with every button hidden. The listener is still null at this point, so apply
        // state is first computed when a real item arrives.
        updateForItem(null);
    }

    /**
     * Each handler reads the listener at click time, so setListener may be called after
     * construction; clicks that arrive while it is null are dropped.
     */
    private void bindButtons() {
        deleteButton.setClickListener(event -> {
            if(listener != null) {
                listener.delete();
            }
        });

        publishButton.setClickListener(event -> {
            if(listener != null) {
                listener.onPublish();
            }
        });

        unpublishButton.setClickListener(event -> {
            if(listener != null) {
                listener.onUnpublish();
            }
        });

        applyButton.setClickListener(event -> {
            if(listener != null) {
                listener.onApply();
            }
        });

        sellButton.setClickListener(event -> {
            if(listener != null) {
                listener.onSell();
            }
        });

        manageButton.setClickListener(event -> {
            if(listener != null) {
                listener.onManage();
            }
        });

        addToArchiveButton.setClickListener(event -> {
            if(listener != null) {
                listener.onAddToArchive();
            }
        });

        retrieveButton.setClickListener(event -> {
            if(listener != null) {
                listener.onRetrieveFromArchive();
            }
        });
    }

    /**
     * Returns this for chaining. It does not recompute button state, so call updateForItem
     * afterwards if apply was disabled because no listener was set.
     */
    public PaintingMenuPanel setListener(PaintingMenuListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Preferred height follows the fixed height, so parent layouts reserve 160 units.
     */
    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Always 160, whatever size the actor was given; layoutButtons centres the buttons vertically
     * within this value.
     */
    @Override
    public float getHeight() {
        return 160;
    }

    /**
     * A null item hides every button. Otherwise visibility comes from who authored the paint and
     * whether it is hidden, deleted, shared, on the market or in the archive.
     */
    public void updateForItem(PaintItem pi) {
        if(pi == null) {
            deleteButton.setVisible(false);
            publishButton.setVisible(false);
            unpublishButton.setVisible(false);
            applyButton.setVisible(false);
            sellButton.setVisible(false);
            manageButton.setVisible(false);
            addToArchiveButton.setVisible(false);
            retrieveButton.setVisible(false);
        } else {
            // Needs an active user, whose id, archive and market access all feed the rules below.
            User user = GameApp.getInstance().getActiveUser();
            PaintArchive paintArchive = user.getPaintArchive();
            long vinylOwnerId = pi.getPaint().getAuthorId();
            // An id of -1 blocks publish, sell, manage and add-to-archive, and it also blocks the
            // hidden-paint path to delete.
            boolean nullVinyl = pi.getId() == -1;
            boolean isOnMarket = pi.isOnMarket();
            boolean shared = pi.isShared();
            boolean hidden = pi.getPaint().isHidden();
            // A hidden paint counts as owned by no one, not even its author.
            boolean isVinylOwned = vinylOwnerId == user.getId() && !hidden;
            // Exactly one of isVinylOwned, isVinylOther and hidden is true: hidden makes both
            // flags false, and otherwise the author id decides which of the two is true.
            boolean isVinylOther = (!isVinylOwned && !hidden) ? true : false;
            pi.matchesCar(user);
            // Retrieve is offered only for items already in the archive, and add only for items
            // that are not.
            boolean addedToArchive = paintArchive.contains(pi.getId());
            boolean deleted = pi.getPaint().isDeleted();
            boolean addToArchiveAvailable = !paintArchive.contains(pi.getId()) && isVinylOther && !nullVinyl && !deleted;
            // Delete shows for an owned paint that is not on the market, for a hidden paint with a
            // real id, or for any deleted paint. For example, another author's visible, undeleted
            // paint is false on all three, but the same paint shows delete once it is deleted.
            boolean deleteAvailable = (!isOnMarket && !isVinylOther && isVinylOwned)
                    || (hidden && !nullVinyl) || deleted;
            deleteButton.setVisible(deleteAvailable);
            // Publish needs an owned, visible paint with a real id that is neither on the market
            // nor shared. For example, the user's own paint with id 42, unlisted and unshared,
            // shows publish, sell and delete and hides manage and unpublish.
            publishButton.setVisible(isVinylOwned && !isOnMarket && !shared && !hidden
                    && !isVinylOther && !nullVinyl);
            // Unpublish appears only for shared paints the user owns, whatever their market state.
            unpublishButton.setVisible(shared && isVinylOwned);
            // The car is read only when a listener exists, because the || below short-circuits
            // before getCount() is reached.
            EngineBase engine = GameApp.getInstance().getActiveUser().getGarage().getCurrentCar();
            // Apply is shown for every non-null item; only its enabled state varies.
            applyButton.setVisible(true);
            applyButton.setDisabled(listener == null
                    || !listener.canApply(pi, engine.getCount()));
            // For an owned, unshared paint with a real id, isOnMarket picks exactly one of these
            // two: an unlisted paint gets sell and a listed one gets manage.
            sellButton.setVisible(isVinylOwned && !isOnMarket && !shared && !nullVinyl);
            manageButton.setVisible(isVinylOwned && isOnMarket && !nullVinyl);
            // Without market access, sell and manage keep the visibility set above but are
            // disabled.
            boolean marketAvailable = GameApp.getInstance().getActiveUser().canUseLiveryMarket();
            manageButton.setDisabled(!marketAvailable);
            sellButton.setDisabled(!marketAvailable);
            addToArchiveButton.setVisible(addToArchiveAvailable);
            retrieveButton.setVisible(addedToArchive);
        }

        // Runs for both branches, so hidden buttons free their space and the visible ones close
        // up.
        layoutButtons();
    }

    public void layoutButtons() {
        // Right buttons are stacked leftwards from the right edge, left buttons rightwards from the left edge.
        float w = getWidth() - margin;
        float h = getHeight();
        // Each visible button is right-aligned at w, and then w moves past its left side plus
        // margin. For example, a width of 1000 and a margin of 30 put the first 400-wide button at
        // x 570 and the next at x 140; nothing wraps, so a third would get x -290.
        for(SoundButtonContainer btn : rightButtons) {
            // Hidden buttons take no space.
            if(!btn.isVisible()) {
                continue;
            }

            float x = w - btn.getWidth();
            // Centres the button vertically inside the fixed 160 height, shifted by 8: a button
            // 100 high gets y = (160 - 100 - 8) * 0.5 = 26.
            btn.setPosition(x, (h - btn.getHeight() - 8) * 0.5f);
            w = x - margin;
        }

        // Left-side packing starts one margin in from the left edge and grows rightwards.
        w = margin;
        for(SoundButtonContainer btn : leftButtons) {
            if(!btn.isVisible()) {
                continue;
            }
            btn.setPosition(w, (h - btn.getHeight() - 8) * 0.5f);
            w += btn.getWidth() + margin;
        }
    }

    /**
     * Re-packs after the base layout, so positions follow the current width; the packing done by
     * updateForItem only used the width at that moment.
     */
    @Override
    public void layout() {
        super.layout();
        float w = getWidth();
        float h = getHeight();
        layoutButtons();
    }

    /**
     * Every create method builds the same style: nine-patch up and down backgrounds, plus a
     * disabled look that combines the disabled background and a padded, tiled stroke in one
     * DrawableGroup. The methods differ in label key, icon, padding and tint. Here the label sits
     * beside a close icon taken from the Common atlas.
     */
    public final SoundButtonContainer createDeleteButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        TextureAtlas uiAtlas = GameApp.getInstance().getAtlas("atlas/Common.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        // White text at size 29, centred; every button uses the same font and size.
        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_DELETE"),
                GameApp.getInstance().getUbuntuRegularFont(), Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        TextureAtlas.AtlasRegion trash = uiAtlas.findRegion("chat_private_button_close");
        ImageWidget trashImg = new ImageWidget(trash);
        Table table = new Table();
        // The label cell grows to take the free width, which leaves the icon at its own size on
        // the right.
        table.add(wrapper).grow();
        table.add(trashImg).uniformX();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        // The content gets 8 units of bottom padding and 10 on each side inside the button.
        button.setContent(table).padBottom(8).grow().padLeft(10).padRight(10);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        // A fixed 400 by 100 size; layoutButtons reads it through getWidth and getHeight.
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * Same style as the delete button, but with a text-only label and 20 units of side padding.
     */
    public final SoundButtonContainer createAddToArchiveButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_LOT_ADD_TO_ARCHIVE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        Table table = new Table();
        table.add(wrapper).grow();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).padBottom(8).grow().padLeft(20).padRight(20);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * Identical to the add-to-archive button except for its label key.
     */
    public final SoundButtonContainer createRetrieveButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_LOT_RETRIEVE_FROM_ARCHIVE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        Table table = new Table();
        table.add(wrapper).grow();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).padBottom(8).grow().padLeft(20).padRight(20);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * Text-only like the archive buttons, but with 10 units of side padding, as on delete and
     * sell.
     */
    public final SoundButtonContainer createPublishButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_PUBLISH"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        Table table = new Table();
        table.add(wrapper).grow();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).padBottom(8).grow().padLeft(10).padRight(10);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * Puts the label wrapper straight into the button without a Table. pad(0, 20, 8, 20) means
     * top, left, bottom and right, which matches the 8 bottom and 20 side padding of the archive
     * buttons.
     */
    public final SoundButtonContainer createUnpublishButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_UNPUBLISH"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(wrapper).pad(0, 20, 8, 20).grow();
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * The only button with a different checked tint. It also has an arrow icon from the UIElements
     * atlas and 30 units of side padding.
     */
    public final SoundButtonContainer createApplyButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_APPLY"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        TextureAtlas.AtlasRegion arrow = atlas.findRegion("uni_arrow");
        ImageWidget arrowImg = new ImageWidget(arrow);
        Table table = new Table();
        // Leaves 20 units of space between the label and the arrow.
        table.add(wrapper).grow().space(0, 20, 0, 20);
        table.add(arrowImg).uniformX();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).padBottom(8).grow().padLeft(30).padRight(30);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(ColorPalette.colorApplyChecked)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * Text-only with 10 units of side padding; its disabled look appears when updateForItem finds
     * no market access.
     */
    public final SoundButtonContainer createSellButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_SELL"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        Table table = new Table();
        table.add(wrapper).grow();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).padBottom(8).grow().padLeft(10).padRight(10);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }

    /**
     * Text-only with 20 units of side padding; it is disabled in the same case as sell.
     */
    public final SoundButtonContainer createManageButton() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/UIElements.pack");
        Button.ButtonStyle style = new Button.ButtonStyle();
        Drawable disabledDrawable =
                new NinePatchDrawable(atlas.createPatch("button_disabled_bg"));
        TextureAtlas.AtlasRegion stroke = atlas.findRegion("button_stroke");
        TiledDrawable tiledStroke = new TiledDrawable(stroke);
        Drawable strokeDrawable = new PaddedDrawable(tiledStroke)
                .setAllPadding(4, 8, 12, 8);
        Drawable disabled = new DrawableGroup(new Drawable[]{disabledDrawable, strokeDrawable});

        style.up = new NinePatchDrawable(atlas.createPatch("button_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("button_down"));
        style.disabled = disabled;

        Label label = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PAINTING_MENU_LOT_MANAGE"),
                GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorFFFFFF, 29);
        label.setAlignment(Align.center);
        ScaleContainer wrapper = new ScaleContainer(label);
        Table table = new Table();
        table.add(wrapper).grow();
        SoundButtonContainer button = SoundButtonContainer.create(style);
        button.setContent(table).padBottom(8).grow().padLeft(20).padRight(20);
        button.setPayload(
                new TintableStyle()
                        .setUpColor(Colors.color151B31)
                        .setOverColor(Colors.colorD7EFFC)
                        .setCheckedColor(Colors.colorD7EFFC)
        );
        button.setSize(buttonWidth, 100);
        return button;
    }
}
