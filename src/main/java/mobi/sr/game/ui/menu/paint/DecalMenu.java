/*
 * Drives the decal editing menu of the paint screen. It shows a shop list of decals to drag onto
 * the car, a color list, a side panel of decals already on the paint, and two button panels for
 * precise moving, scaling and rotating. User input on these widgets becomes DecalMenuListener
 * calls, with values computed from the decal selected in the layers panel. The menu never edits a
 * decal itself. addDecal, removeDecal, updateDecal and updateDecals refresh the widgets from paint
 * data passed in or read from the stage. The accuracyMode flag chooses which widgets are on
 * screen, and onSwitchView moves between the two layouts.
 */
package mobi.sr.game.ui.menu.paint;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.stages.PaintStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.buttons.SRRoundButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.paint.DecalList;
import mobi.sr.game.ui.paint.LayersPanel;
import mobi.sr.game.ui.paint.PaintList;
import mobi.sr.game.ui.paint.PriceDecalItem;
import mobi.sr.game.ui.paint.VinilList;
import mobi.sr.game.ui.utils.ChangeValueListener;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.logic.car.base.BaseColor;
import mobi.sr.logic.car.base.BaseDecal;
import mobi.sr.logic.car.paint.Decal;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.shop.Shop;

public class DecalMenu extends MenuBase implements Disposable {

    /**
     * Callbacks raised by the menu. Ids are decal ids from the stage's paint, and this class
     * always passes 0 as startX to decalSelected.
     */
    public static interface DecalMenuListener extends MenuBase.MenuBaseListener {
        public void removeDecal(int id);
        public void paintDecal(int id, BaseColor color);
        public void decalSelected(int id, float startX);
        public void scaleDecal(int id, float value);
        public void rotateDecal(int id, float value);
        public void moveDecal(int id, float offsetX, float offsetY);
    }

    /**
     * Row of four buttons: scale up, scale down, rotate left, rotate right. Its reported size is
     * fixed at 932 by 233, whatever its children measure.
     */
    public static class SizeRotatePanel extends Container {

        public static interface SizeRotatePanelListener {
            public void scaleUp(float value);
            public void scaleDown(float value);
            public void rotateLeft(float value);
            public void rotateRight(float value);
        }

        private PaintRoundButton plus;
        private PaintRoundButton minus;
        private PaintRoundButton left;
        private PaintRoundButton right;

        private SizeRotatePanelListener listener;

        /**
         * Private, so only DecalMenu builds it. Buttons start invisible until show() is called.
         * Only the rotate buttons get a state here, because the scale buttons' state is set later
         * through setDisabledPlus and setDisabledMinus.
         */
        private SizeRotatePanel() {
            super();

            plus = PaintRoundButton.newInstancePlus();
            minus = PaintRoundButton.newInstanceMinus();
            left = PaintRoundButton.newInstanceRotateLeft();
            right = PaintRoundButton.newInstanceRotateRight();

            plus.setVisible(false);
            minus.setVisible(false);
            left.setVisible(false);
            right.setVisible(false);

            left.setState(SRRoundButton.RoundButtonState.NORMAL);
            right.setState(SRRoundButton.RoundButtonState.NORMAL);

            addActor(plus);
            addActor(minus);
            addActor(left);
            addActor(right);

            addListeners();
        }

        /**
         * Places the buttons right to left at 200 px steps, 50 px in from the last one, all at y
         * 25, and ignores height. For width 1920: plus at 1070, minus at 1270, left at 1470, right
         * at 1670.
         */
        public void layout(float width, float height) {
            plus.setPosition(width - 800f - 50f, 25f);
            minus.setPosition(width - 600f - 50f, 25f);
            left.setPosition(width - 400f - 50f, 25f);
            right.setPosition(width - 200f - 50f, 25f);
        }

        /**
         * The minus and rotate-right handlers negate the percent, so the sign carries the
         * direction: scale down and rotate right reach the listener as negative values. The null
         * checks cover input that arrives before setListener is called.
         */
        private void addListeners() {
            plus.addListener(new ChangeValueListener(plus) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.scaleUp(percent);
                    }
                }
            });

            minus.addListener(new ChangeValueListener(minus) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.scaleDown(-percent);
                    }
                }
            });

            left.addListener(new ChangeValueListener(left) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.rotateLeft(percent);
                    }
                }
            });

            right.addListener(new ChangeValueListener(right) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.rotateRight(-percent);
                    }
                }
            });
        }

        public void show() {
            plus.show();
            minus.show();
            left.show();
            right.show();
        }

        public void hide() {
            plus.hide();
            minus.hide();
            left.hide();
            right.hide();
        }

        /**
         * DecalMenu disables plus when the decal's scale equals its maximum, and minus when it
         * equals its minimum.
         */
        public void setDisabledPlus(boolean disabled) {
            if (disabled) {
                plus.setState(SRRoundButton.RoundButtonState.DISABLED);
            } else {
                plus.setState(SRRoundButton.RoundButtonState.NORMAL);
            }
        }

        public void setDisabledMinus(boolean disabled) {
            if (disabled) {
                minus.setState(SRRoundButton.RoundButtonState.DISABLED);
            } else {
                minus.setState(SRRoundButton.RoundButtonState.NORMAL);
            }
        }

        public void setListener(SizeRotatePanelListener listener) {
            this.listener = listener;
        }

        /**
         * Fixed values, so layout code that reads the panel's size does not depend on where its
         * buttons sit.
         */
        @Override
        public float getHeight() {
            return 233f;
        }

        @Override
        public float getWidth() {
            return 932f;
        }
    }

    /**
     * Cross of four arrow buttons that report signed move offsets for the selected decal.
     */
    public static class MovePanel extends Container {

        public static interface MovePanelListener {
            public void moveUp(float value);
            public void moveDown(float value);
            public void moveLeft(float value);
            public void moveRight(float value);
        }

        private PaintRoundButton up;
        private PaintRoundButton down;
        private PaintRoundButton left;
        private PaintRoundButton right;

        private MovePanelListener listener;

        /**
         * As in SizeRotatePanel, buttons start hidden, and all four start in NORMAL state.
         */
        private MovePanel() {
            super();

            up = PaintRoundButton.newInstanceUp();
            down = PaintRoundButton.newInstanceDown();
            left = PaintRoundButton.newInstanceLeft();
            right = PaintRoundButton.newInstanceRight();

            up.setVisible(false);
            down.setVisible(false);
            left.setVisible(false);
            right.setVisible(false);

            up.setState(SRRoundButton.RoundButtonState.NORMAL);
            down.setState(SRRoundButton.RoundButtonState.NORMAL);
            left.setState(SRRoundButton.RoundButtonState.NORMAL);
            right.setState(SRRoundButton.RoundButtonState.NORMAL);

            addActor(up);
            addActor(left);
            addActor(right);
            addActor(down);

            // Left and right are added before down but are brought to the front afterwards, so
            // they draw above both vertical buttons.
            left.toFront();
            right.toFront();

            addListeners();
        }

        /**
         * (x, y) is the bottom-left corner of the cross. Called with (25, 0): centerX is 166.5, so
         * up sits at (166.5, 283) and down at (166.5, 0). centerY is 141.5, so left sits at (25,
         * 141.5) and right at (308, 141.5).
         */
        public void layout(float x, float y) {
            float centerX = 116.5f + x + 25f;
            up.setPosition(centerX, y + 233f + 50f);
            down.setPosition(centerX, y);
            float centerY = 116.5f + y + 25f;
            left.setPosition(x, centerY);
            right.setPosition(x + 233f + 50f, centerY);
        }

        /**
         * Down and left negate the percent, so vertical offsets are positive up and negative down,
         * and horizontal offsets are positive right and negative left.
         */
        private void addListeners() {
            up.addListener(new ChangeValueListener(up) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.moveUp(percent);
                    }
                }
            });

            down.addListener(new ChangeValueListener(down) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.moveDown(-percent);
                    }
                }
            });

            left.addListener(new ChangeValueListener(left) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.moveLeft(-percent);
                    }
                }
            });

            right.addListener(new ChangeValueListener(right) {
                @Override
                public void changeValue(float percent) {
                    if (listener != null) {
                        listener.moveRight(percent);
                    }
                }
            });
        }

        public void show() {
            up.show();
            down.show();
            left.show();
            right.show();
        }

        public void hide() {
            up.hide();
            down.hide();
            left.hide();
            right.hide();
        }

        public void setListener(MovePanelListener listener) {
            this.listener = listener;
        }
    }

    /**
     * The paint stage supplies the current Paint, the world viewer and the camera animation used
     * below.
     */
    private PaintStage stage;
    private final TextureAtlas atlasPaint;
    private LayersPanel layersPanel;
    private PaintList paintList;
    private VinilList decalList;
    private MovePanel movePanel;
    private SizeRotatePanel sizeRotatePanel;
    private PaintSwitchButton paintSwitchButton;

    private DragAndDrop dragAndDrop;

    /**
     * Index passed to Shop.getDecals when the shop decal list is filled.
     */
    private int decalShopIndex;
    /**
     * Index passed to Shop.getColors for the color list.
     */
    private int decalColorShopIndex;
    /**
     * Set by loadDecals, so the shop decal list and layers panel are built on the first show only.
     */
    private boolean inited;
    /**
     * True while the move and size/rotate panels replace the decal and color lists.
     */
    private boolean accuracyMode = false;

    private DecalMenuListener listener;

    /**
     * The color list is filled once, here. The decal list is filled on first show. Drag and drop
     * waits for an 18 px move or 80 ms hold before a drag starts. The dragged actor may leave the
     * stage, and touch focus of other actors is not cancelled when a drag begins.
     */
    public DecalMenu(PaintStage stage, int decalShopIndex, int decalColorShopIndex) {
        super(stage, false);

        this.stage = stage;

        atlasPaint = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Paint.pack");

        layersPanel = new LayersPanel();
        layersPanel.pack();
        addActor(layersPanel);

        paintList = new PaintList();
        paintList.update(Shop.getInstance().getColors(decalColorShopIndex));
        paintList.pack();
        addActor(paintList);

        decalList = new VinilList();
        addActor(decalList);

        movePanel = new MovePanel();
        addActor(movePanel);

        sizeRotatePanel = new SizeRotatePanel();
        addActor(sizeRotatePanel);

        paintSwitchButton = PaintSwitchButton.newInstance();
        addActor(paintSwitchButton);

        this.decalShopIndex = decalShopIndex;
        this.decalColorShopIndex = decalColorShopIndex;
        this.inited = false;

        dragAndDrop = new DragAndDrop();
        dragAndDrop.setKeepWithinStage(false);
        dragAndDrop.setCancelTouchFocus(false);
        dragAndDrop.setTapSquareSize(18f);
        dragAndDrop.setDragTime(80);

        addListeners();
    }

    /**
     * Returns whatever the shop decal list reports for a back press.
     */
    public boolean backClicked() {
        return decalList.backClick();
    }

    private void addListeners() {
        layersPanel.setListener(new LayersPanel.LayersPanelListener() {

            // Shares its color logic with selectDecal, but it refreshes the scale buttons only for
            // decals that allow scaling, and it notifies the listener even when the id matches no
            // decal.
            @Override
            public void onSelected(int id) {
                /*
                 * 1. Show appropriate panel
                 * 2. Set decal selected
                 */
                Decal decal = stage.getPaintWrapper().getPaint().getDecalById(id);
                if (decal != null) {
                    // Colors are offered only outside accuracy mode and only for decals whose base
                    // decal can be painted.
                    if (!accuracyMode && decal.getBaseDecal().isPainted()) {
                        showColors();
                    } else {
                        hideColors();
                    }

                    decalList.setDecalSelected(decal.getBaseId());

                    if (decal.getBaseDecal().isScaling()) {
                        sizeRotatePanel.setDisabledPlus(decal.getScale() == decal.getBaseDecal().getMaxScale());
                        sizeRotatePanel.setDisabledMinus(decal.getScale() == decal.getBaseDecal().getMinScale());
                    }
                } else {
                    // With no matching decal, the list selection is cleared, the switch button
                    // is unchecked and accuracy mode is left. The listener below is still notified.
                    decalList.setDecalSelected(-1);
                    paintSwitchButton.setChecked(false);
                    if (accuracyMode) {
                        onSwitchView(false);
                    }
                }

                if (checkListener(listener)) {
                    listener.decalSelected(id, 0f);
                }
            }

            @Override
            public void onRemove(int id) {
                if (checkListener(listener)) {
                    listener.removeDecal(id);
                }
            }
        });

        // The color goes to the decal selected in the layers panel at the moment of the click, not
        // to any id carried by the color list.
        paintList.setListener(new PaintList.PaintListListener() {

            @Override
            public void colorSelected(BaseColor color) {
                if (checkListener(listener)) {
                    listener.paintDecal(layersPanel.getSelected(), color);
                }
            }
        });

        // Both directions of each pair call the same method, since SizeRotatePanel already gave
        // the value its sign.
        sizeRotatePanel.setListener(new SizeRotatePanel.SizeRotatePanelListener() {

            @Override
            public void scaleUp(float value) {
                changeScale(value);
            }

            @Override
            public void scaleDown(float value) {
                changeScale(value);
            }

            @Override
            public void rotateLeft(float value) {
                rotateDecal(value);
            }

            @Override
            public void rotateRight(float value) {
                rotateDecal(value);
            }
        });

        // Each time the shop list reports shown decals, the drag sources are rebuilt from the
        // widgets it now holds.
        decalList.setListener(new DecalList.Listener() {

            @Override
            public void showDecals(int count) {
                DecalMenu.this.showDecals(count);
            }
        });

        movePanel.setListener(new MovePanel.MovePanelListener() {

            @Override
            public void moveUp(float value) {
                moveDecal(0f, value);
            }

            @Override
            public void moveDown(float value) {
                moveDecal(0f, value);
            }

            @Override
            public void moveLeft(float value) {
                moveDecal(value, 0f);
            }

            @Override
            public void moveRight(float value) {
                moveDecal(value, 0f);
            }
        });

        // The button is toggled by hand first, so its new checked state picks the view: checked
        // means accuracy mode.
        paintSwitchButton.setListener(new SRRoundButton.RoundButtonListener() {

            @Override
            public void clicked() {
                paintSwitchButton.toggle();
                onSwitchView(paintSwitchButton.isChecked());
            }
        });
    }

    /**
     * Each show resets the layout. Lists start just below the bottom edge and the layers panel
     * just past the right edge, so the following move actions slide them in. Accuracy mode is
     * forced off, the switch button is reset, and the current selection is applied again.
     */
    @Override
    public void show(CompleteHandler complete) {
        super.show(complete);

        float finalX = getWidth();
        float finalY = getHeight();

        // loadDecals runs before sizing, so the lists already hold their items when their
        // preferred heights are read.
        if (!inited) {
            loadDecals();
        }

        decalList.setSize(finalX, decalList.getPrefHeight());
        decalList.setPosition(0f, -decalList.getHeight());

        paintList.onShow();
        paintList.setSize(finalX, paintList.getPrefHeight());
        paintList.setPosition(0f, -paintList.getPrefHeight());

        layersPanel.setSize(layersPanel.getPrefWidth(), finalY);
        layersPanel.setPosition(finalX, 0f);

        sizeRotatePanel.layout(finalX, finalY);
        sizeRotatePanel.hide();

        movePanel.layout(25f, 0f);
        movePanel.hide();

        paintSwitchButton.setChecked(false);
        paintSwitchButton.setPosition(25f, getHeight() * 0.5f);

        accuracyMode = false;

        showDecalList();
        // The layers panel slides in only when the paint already has decals listed.
        if (!layersPanel.isEmpty()) {
            showDecalPanel();
        }

        // With no decal selected, selectDecal returns null and nothing else changes.
        selectDecal(layersPanel.getSelected());

        if (stage.getPaintWrapper().getPaint().getDecals().size() > 0) {
            showSwitchButton();
        } else {
            hideSwitchButton();
        }
    }

    /**
     * Select decal and return it
     * @param id - decal id
     * @return the selected decal, or null if there is none with this id
     */
    public Decal selectDecal(int id) {
        layersPanel.selectDecal(id);
        Decal decal = stage.getPaintWrapper().getPaint().getDecalById(id);
        if (decal != null) {
            if (!accuracyMode && decal.getBaseDecal().isPainted()) {
                showColors();
            } else {
                hideColors();
            }

            sizeRotatePanel.setDisabledPlus(decal.getScale() == decal.getBaseDecal().getMaxScale());
            sizeRotatePanel.setDisabledMinus(decal.getScale() == decal.getBaseDecal().getMinScale());

            if (checkListener(listener)) {
                listener.decalSelected(id, 0f);
            }

            return decal;
        }

        return null;
    }

    /**
     * Besides the base hide, every sub-widget is slid away or hidden, whichever view was active.
     */
    @Override
    public void hide(CompleteHandler complete) {
        super.hide(complete);

        hideDecalList();
        hideDecalPanel();
        hideSizeRotatePanel();
        hideSwitchButton();
        hideMovePanel();
    }

    /**
     * Slides the shop decal list up to the bottom edge of the menu.
     */
    private void showDecalList() {
        decalList.clearActions();
        decalList.addAction(moveToAction(0f, 0f));
    }

    private void hideDecalList() {
        decalList.clearActions();
        decalList.addAction(moveToAction(0f, -decalList.getHeight()));
    }

    private void showDecalPanel() {
        float finalX = getWidth();
        float finalY = getHeight();

        layersPanel.setSize(layersPanel.getPrefWidth(), finalY);

        layersPanel.clearActions();
        layersPanel.addAction(moveToAction(finalX - layersPanel.getWidth(), 0f));
    }

    /**
     * Moves the layers panel to x equal to the menu width, just past the right edge. Its y is 0
     * when its height equals the menu height, as showDecalPanel sets it.
     */
    private void hideDecalPanel() {
        float finalX = getWidth();
        float finalY = getHeight();

        layersPanel.clearActions();
        layersPanel.addAction(moveToAction(finalX, finalY - layersPanel.getHeight()));
    }

    /**
     * The color list rests directly above the decal list, at the decal list's preferred height.
     */
    private void showColors() {
        paintList.clearActions();
        paintList.addAction(moveToAction(0f, decalList.getPrefHeight()));
    }

    private void hideColors() {
        paintList.clearActions();
        paintList.addAction(moveToAction(0f, -paintList.getPrefHeight()));
    }

    private void showSizeRotatePanel() {
        sizeRotatePanel.show();
    }

    private void hideSizeRotatePanel() {
        sizeRotatePanel.hide();
    }

    private void showSwitchButton() {
        paintSwitchButton.show();
    }

    private void hideSwitchButton() {
        paintSwitchButton.hide();
    }

    private void showMovePanel() {
        movePanel.show();
    }

    private void hideMovePanel() {
        movePanel.hide();
    }

    /**
     * The flag is set first, so this body runs once per menu, through show. It rebuilds the layers
     * from the stage's paint, and then fills the shop decal list.
     */
    private void loadDecals() {
        inited = true;

        layersPanel.clearDecals();

        Paint paint = stage.getPaintWrapper().getPaint();
        List<Decal> decals = paint.getDecals();
        int count = decals.size();
        // addDecal on the first item also slides in the layers panel and selects that decal.
        for (int i = 0; i < count; i++) {
            Decal decal = decals.get(i);
            addDecal(paint, decal.getId());
        }

        if (decals.size() > 0) {
            showSwitchButton();
        } else {
            hideSwitchButton();
        }

        decalList.setDecals(Shop.getInstance().getDecals(decalShopIndex));
    }

    private void showDecals(int count) {
        addDragAndDrop();
    }

    /**
     * Same rebuild of the layers and switch button as loadDecals, but it leaves the shop decal
     * list and the inited flag untouched.
     */
    public void updateDecals() {
        layersPanel.clearDecals();

        Paint paint = stage.getPaintWrapper().getPaint();
        List<Decal> decals = paint.getDecals();
        int count = decals.size();
        for (int i = 0; i < count; i++) {
            Decal decal = decals.get(i);
            addDecal(paint, decal.getId());
        }

        if (decals.size() > 0) {
            showSwitchButton();
        } else {
            hideSwitchButton();
        }
    }

    /**
     * Layout is validated first, so the width and border values are current. The border's screen
     * fraction is scaled to world units, and the camera is moved left of the car's show position
     * by that much. Example: borderX 600 of width 1200 with world width 10 gives offset 5, so x is
     * SHOW_CAR_POSITION.x minus 5.
     */
    public void cameraSet() {
        if (needsLayout()) {
            validate();
        }

        WorldViewer viewer = stage.getViewer();
        float borderX = getBorderCenterX();
        float width = getWidth();
        float worldWidth = viewer.getWorldCamera().getWorldWidth();
        float offset = borderX / width * worldWidth;

        float x = GarageGroundRenderer.SHOW_CAR_POSITION.x - offset;
        float y = viewer.getWorldCamera().getWorldY();

        stage.cameraAnimMoveTo(x, y);
    }

    /**
     * Clearing first drops the sources and target from the last rebuild. Each shop widget, cast to
     * PriceDecalItem, becomes a drag source, and the single drop target is the viewer's car link
     * widget.
     */
    private void addDragAndDrop() {
        dragAndDrop.clear();

        Array decals = decalList.getDecalWidgets();
        int size = decals.size;
        for (int i = 0; i < size; i++) {
            PriceDecalItem item = (PriceDecalItem) decals.get(i);
            dragAndDrop.addSource(item.createSource(dragAndDrop, stage.getViewer()));
        }
        dragAndDrop.addTarget(stage.getViewer().getCarLinkWidget().createTarget(dragAndDrop));
    }

    /**
     * firstAdding is read before the item is added. Only when the panel was empty does it slide in
     * and the new decal become selected.
     */
    public void addDecal(Paint paint, int id) {
        boolean firstAdding = layersPanel.isEmpty();
        layersPanel.addItem(paint, id);

        if (firstAdding) {
            showDecalPanel();
            selectDecal(id);
        }

        if (paint.getDecals().size() > 0) {
            showSwitchButton();
        } else {
            hideSwitchButton();
        }
    }

    /**
     * removeItem returns the index to select next, or a negative value when there is none. In that
     * case the colors are hidden because no decal stays selected.
     */
    public void removeDecal(Paint paint, int id) {
        int selectedID = layersPanel.removeItem(paint, id);
        if (selectedID >= 0) {
            layersPanel.selectDecalByIndex(selectedID);
        } else {
            hideColors();
        }

        if (layersPanel.isEmpty()) {
            hideDecalPanel();
            hideColors();
        }

        if (paint.getDecals().size() > 0) {
            showSwitchButton();
        } else {
            hideSwitchButton();
        }
    }

    /**
     * Only the selected decal affects the scale buttons. Other ids are ignored, and the decal is
     * read from the stage's paint rather than from the paint argument.
     */
    public void updateDecal(Paint paint, int id) {
        if (id == layersPanel.getSelected()) {
            Decal decal = stage.getPaintWrapper().getPaint().getDecalById(id);
            sizeRotatePanel.setDisabledPlus(decal.getScale() == decal.getBaseDecal().getMaxScale());
            sizeRotatePanel.setDisabledMinus(decal.getScale() == decal.getBaseDecal().getMinScale());
        }
    }

    /**
     * 0 when the paint has no decals, otherwise a fixed 228.
     */
    @Override
    public float getBorderLeft() {
        if (stage.getPaintWrapper().getPaint().getDecals().isEmpty()) {
            return 0f;
        }

        return 228f;
    }

    /**
     * The layers panel's preferred width is subtracted only while the paint has decals.
     */
    @Override
    public float getBorderRight() {
        if (stage.getPaintWrapper().getPaint().getDecals().isEmpty()) {
            return getWidth();
        }

        return getWidth() - layersPanel.getPrefWidth();
    }

    /**
     * Keeps a typed reference next to the base class's listener, so DecalMenu-specific callbacks
     * can be made.
     */
    public void setListener(DecalMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public float getScrollDecalX() {
        return decalList.getScrollDecalX();
    }

    public void setScrollDecalX(float scrollX) {
        decalList.setScrollDecalX(scrollX);
    }

    /**
     * Only the shop decal list is disposed here.
     */
    @Override
    public void dispose() {
        decalList.dispose();
    }

    /**
     * Sends an absolute scale, not a step. Each percent unit is worth 0.025, and the result is
     * clamped to the base decal's range. Example: scale 1.0 and value 2 give 1.05, while value -2
     * at minimum 1.0 stays 1.0. Nothing is sent when no decal is selected, the id is unknown, or
     * the decal cannot scale.
     */
    private void changeScale(float value) {
        int id = layersPanel.getSelected();
        if (id == -1) {
            return;
        }

        Decal decal = stage.getPaintWrapper().getPaint().getDecalById(id);
        if (decal == null) {
            return;
        }

        BaseDecal base = decal.getBaseDecal();

        if (!base.isScaling()) {
            return;
        }

        float val = MathUtils.clamp(decal.getScale() + value * 0.025f, base.getMinScale(),
                base.getMaxScale());
        if (checkListener(listener)) {
            listener.scaleDecal(id, val);
        }
    }

    /**
     * Sends an absolute rotation: the current rotation plus the signed value, with no clamping or
     * wrapping. Example: rotation 30 and value -4 give 26.
     */
    private void rotateDecal(float value) {
        int id = layersPanel.getSelected();
        if (id == -1) {
            return;
        }

        Decal decal = stage.getPaintWrapper().getPaint().getDecalById(id);
        if (decal == null) {
            return;
        }

        value = decal.getRotation() + value * 1.0f;

        if (checkListener(listener)) {
            listener.rotateDecal(id, value);
        }
    }

    /**
     * Offsets are passed on unchanged as relative moves. The lookup only makes sure the selected
     * decal still exists.
     */
    private void moveDecal(float offsetX, float offsetY) {
        int id = layersPanel.getSelected();
        if (id == -1) {
            return;
        }

        Decal decal = stage.getPaintWrapper().getPaint().getDecalById(id);
        if (decal == null) {
            return;
        }

        if (checkListener(listener)) {
            listener.moveDecal(id, offsetX, offsetY);
        }
    }

    /**
     * accuracyMode is assigned before either branch, so the selectDecal call in the else branch
     * sees false and can offer colors again. Accuracy mode hides the colors, the shop list and the
     * back button, shows both button panels, and moves the switch button to the top-left. Leaving
     * restores these and returns the button to mid-height.
     */
    private void onSwitchView(boolean toAccuracy) {
        accuracyMode = toAccuracy;
        if (accuracyMode) {
            hideColors();
            hideDecalList();
            showMovePanel();
            showSizeRotatePanel();
            super.hideBackButton();
            float height = getHeight();
            paintSwitchButton.addAction(moveToAction(25f, height - paintSwitchButton.getHeight()));
        } else {
            showDecalList();
            hideMovePanel();
            hideSizeRotatePanel();
            super.showBackButton();
            selectDecal(layersPanel.getSelected());
            float height = getHeight();
            paintSwitchButton.addAction(moveToAction(25f, height * 0.5f));
        }
    }
}
