/*
 * Shows vinyl lots one at a time on a draggable card in a modal dialog and collects a rating for
 * each. setLotSource loads and sorts lots and their paint infos from a VinylMarketStore into two
 * arrays paged by pageIndex. It must run before fetchLot succeeds, since onSuccess appends to
 * those arrays. Sideways swipes or arrow keys play a 5 or 1 rating animation on the overlay and
 * request another lot. A vertical swipe or the Up key submits the pending rating and shows the end
 * panel while fetching.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.Comparator;

public class VinylLotView extends BaseDialog2 implements Disposable {
    public VinylFastRatingWidget card;
    public RatingWidget overlay;
    public NoSuitableCarPanel endPanel;

    public long currentLotId;
    public VinylItem currentLot;

    public VinylMarketStore lotSource;

    /**
     * Rating picked on the card; -1 means none, and submitPendingValue then skips it.
     */
    public float pendingValue = -1f;

    /**
     * Index of the next lot to show; it equals lots.size once every loaded lot has been shown.
     */
    public int pageIndex;
    /**
     * showNextLot pairs lots and lotInfos by index, so their separate sorts must put matching
     * entries at the same position.
     */
    public Array<VinylItem> lots;
    public Array<PaintItem> lotInfos;

    /**
     * Drag distance, in stage units, that a release must exceed to count as a swipe.
     */
    public final float swipeThreshold = 200f;

    public BaseScreen2 host;
    public VinylLotView(BaseScreen2 host) {
        super(host);
        this.host = host;

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        SpriteDrawable bg = new SpriteDrawable(new Sprite(atlas.findRegion("vinyl_lot_bg")));
        ImageWidget bgWgt = new ImageWidget(bg);
        bgWgt.setFillParent(true);

        addActor(bgWgt);

        card = new VinylFastRatingWidget();
        card.setTransform(true);
        card.setFillParent(true);

        overlay = new RatingWidget();
        overlay.setVisible(false);


        endPanel = new NoSuitableCarPanel();
        endPanel.setFillParent(true);
        endPanel.setVisible(false);


        // Added after the background in this order, so the end panel draws above the overlay and
        // the overlay above the card.
        addActor(card);
        addActor(overlay);
        addActor(endPanel);
        bindListeners();
    }

    private void bindListeners() {

        // The rating is only stored here; submitPendingValue sends it later.
        card.setRatingCallback(value -> pendingValue = value);
        card.addDragListener(new DragListener() {
            private final Vector2 touchPoint = new Vector2();
            private float startX = 0;
            private float startY = 0;

            private float downX = 0;
            private float downY = 0;
            private float deltaX = 0;
            private float deltaY = 0;

            private boolean firstMove = true;
            boolean horizontalDrag = true;

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                super.drag(event, x, y, pointer);
                touchPoint.x = x;
                touchPoint.y = y;
                // Deltas are measured in stage coordinates because the card itself moves while
                // dragged, which would shift local coordinates.
                card.localToStageCoordinates(touchPoint);
                deltaX = touchPoint.x - downX;
                deltaY = touchPoint.y - downY;
                // The first move fixes the axis for the rest of the gesture: horizontal when |dx|
                // > |dy|, so a tie counts as vertical.
                if (firstMove) {
                    horizontalDrag = Math.abs(deltaX) > Math.abs(deltaY);
                    firstMove = false;
                }

                if (horizontalDrag) {
                    card.setPosition(startX + deltaX, card.getY());
                } else {
                    // Negative vertical movement is clamped to 0, so the card only follows
                    // positive y and handleVerticalRelease never sees a negative delta.
                    if (deltaY < 0)
                        deltaY = 0;
                    card.setPosition(card.getX(), startY + deltaY);
                }
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Cancels running card animations and shrinks the card to 0.9 while held. The
                // start position and the stage-space touch point become the baseline for deltas.
                card.clearActions();
                animateScale(0.9f);
                startX = card.getX();
                startY = card.getY();
                deltaX = 0;
                deltaY = 0;
                firstMove = true;
                horizontalDrag = true;
                touchPoint.x = x;
                touchPoint.y = y;
                card.localToStageCoordinates(touchPoint);
                downX = touchPoint.x;
                downY = touchPoint.y;
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                card.clearActions();
                // A tap with no drag keeps horizontalDrag true and deltaX at 0, so the card just
                // scales back to 1.
                if (horizontalDrag) {
                    handleHorizontalRelease(deltaX);
                } else {
                    handleVerticalRelease(deltaY);
                }
            }
        });
        // Arrow keys mirror the swipes only on keyboard-enabled targets, and they need the
        // keyboard focus set in showAnimated.
        if (BuildFlags.target.isKeyboardEnabled()) {
        addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                switch (keycode) {
                    case Input.Keys.LEFT: {
                        card.slideOutLeft(() -> {
                            overlay.setVisible(true);
                            fetchLot(null);
                            overlay.animateRating(1);
                        });
                        event.stop();
                        return true;
                    }
                    case Input.Keys.RIGHT: {
                        card.slideInRight(() -> {
                            overlay.setVisible(true);
                            fetchLot(null);
                            overlay.animateRating(5);
                        });
                        event.stop();
                        return true;
                    }
                    case Input.Keys.UP:
                        showEndPanel();
                        event.stop();
                        return  true;
                }
                return false;
            }
        });
        }
        // Once the overlay finishes, the card is placed one card width to the left for action 5,
        // or to the right otherwise. Then its hideAnimated runs and the scale returns to 1.
        overlay.setListener((action) -> {
            overlay.setVisible(false);

            if (action == 5) {
                card.setPosition(-card.getWidth(), 0);
            } else {
                card.setPosition(card.getWidth(), 0);
            }
            card.hideAnimated(true, () -> animateScale(1f));
        });
    }

    @Override
    public boolean isModal() {
        return true;
    }

    /**
     * Closing sends any pending rating for the current lot and drops keyboard focus.
     */
    @Override
    public void hideAnimated(Task onDismiss) {
        super.hideAnimated(onDismiss);
        submitPendingValue();
        Stage stage = getStage();
        if (stage != null) {
            stage.setKeyboardFocus(null);
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        card.dispose();
    }

    public final void fetchLot(Task onFinish) {
        // Without onFinish, the overlay is made non-interactive for the request and re-enabled in
        // either callback. With onFinish, that task runs instead.
        if (onFinish == null) {
            overlay.setInteractive(false);
        }

        GameApp.getInstance().getGameSession().requestVinylLot(new RequestCallback(host) {
            @Override
            public void onError(Packet packet) {
                super.onError(packet);
                if (onFinish != null) {
                    onFinish.run();
                } else {
                    overlay.setInteractive(true);
                }
            }

            @Override
            public void onSuccess(Packet packet) {
                VinylItem item = GameApp.getInstance().getGameSession().getVinylItem(packet);
                PaintItem info = GameApp.getInstance().getGameSession().getPaintItem(packet);
                // The fetched lot is appended, so showNextLot shows the next unviewed entry in
                // order. After setLotSource with 3 lots, the first fetch shows the second loaded
                // lot, not the new one.
                lots.add(item);
                lotInfos.add(info);
                showNextLot();
                if (onFinish != null) {
                    onFinish.run();
                } else {
                    overlay.setInteractive(true);
                }
            }
        });
    }

    public void resetPendingValue() {
        pendingValue = -1;
    }

    public final void animateScale(float value) {
        card.setOrigin(Align.center);
        card.addAction(Actions.scaleTo(value, value, 0.3f));
    }

    public final void submitPendingValue() {
        // pendingValue is not cleared here; bindLot resets it when the next lot is bound.
        if (pendingValue != -1f) {
            try {
                GameApp.getInstance().getGameSession().rateVinyl(currentLot, pendingValue);
            } catch (CarIdException ex) {
                AnalyticsReporter.reportException(ex);
            }
        }
    }

    @Override
    public void layout() {
        super.layout();

        // The overlay has no fill-parent setting, so it is sized to the dialog on every layout.
        overlay.setSize(getWidth(), getHeight());
    }

    public final void bindLot(VinylItem item, PaintItem info) {
        // Reset first so a rating chosen for the previous lot is not later sent against the new
        // currentLot.
        resetPendingValue();
        try {
            card.setVinyl(item, info);
        } catch (CarIdException e) {
            host.showError(e);
        }
    }

    public void showNextLot() {
        // With no unviewed lot nothing changes, so an empty store leaves currentLot unchanged
        // after setLotSource.
        if (pageIndex == lots.size) {
            return;
        }
        currentLot = lots.get(pageIndex);
        currentLotId = currentLot.getUserCarPaint();
        bindLot(currentLot, lotInfos.get(pageIndex));
        pageIndex++;
    }

    @Override
    public void setCallback(DialogCallback onClickListener) {
        super.setCallback(onClickListener);
    }

    public void setLotSource(VinylMarketStore lotSource) {
        this.lotSource = lotSource;
        // Both arrays are rebuilt and sorted before the index restarts at 0 and the first lot is
        // shown.
        loadLots();
        loadLotInfos();
        pageIndex = 0;
        showNextLot();
    }

    public void showEndPanel() {
        card.slideDown(() -> {
            submitPendingValue();
            endPanel.setVisible(true);
            // The card is moved to y = -oldY - 100. It comes back once the fetch ends with either
            // success or error, since onFinish runs in both callbacks.
            card.setPosition(0, -card.getY() - 100f);
            fetchLot(() -> {
                endPanel.setVisible(false);
                card.hideAnimated(false, () -> animateScale(1f));
            });
        });
    }

    @Override
    public void showAnimated(Task onShow) {
        super.showAnimated(onShow);
        Stage stage = getStage();
        if (stage != null) {
            stage.setKeyboardFocus(this);
        }
    }

    public final void handleHorizontalRelease(float deltaX) {
        // With a threshold of 200, deltaX 250 swipes right, -250 swipes left, 120 snaps back, and
        // exactly 0 only restores the scale.
        if (deltaX == 0) {
            animateScale(1f);
        } else {
            if (deltaX > swipeThreshold) {
                //right swipe
                card.slideInRight(() -> {
                    overlay.setVisible(true);
                    fetchLot(null);
                    overlay.animateRating(5);
                });
            } else if (deltaX < -swipeThreshold) {
                //left swipe
                card.slideOutLeft(() -> {
                    overlay.setVisible(true);
                    fetchLot(null);
                    overlay.animateRating(1);
                });
            } else {
                card.hideAnimated(true, () -> animateScale(1f));
            }
        }
    }

    public final void handleVerticalRelease(float deltaY) {
        if (deltaY == 0) {
            animateScale(1f);
        } else {
            if (deltaY > swipeThreshold) {
                // Same sequence as showEndPanel: submit, show the end panel, park the card at
                // -oldY - 100 and fetch.
                card.slideDown(() -> {
                    submitPendingValue();
                    endPanel.setVisible(true);
                    card.setPosition(0, -card.getY() - 100f);
                    fetchLot(() -> {
                        endPanel.setVisible(false);
                        card.hideAnimated(false, () -> animateScale(1f));
                    });
                });
            } else {
                card.hideAnimated(false, () -> animateScale(1f));
            }
        }
    }

    public void resetCard() {
        card.reload();
    }

    public final void loadLotInfos() {
        // Copies into a fresh array so sorting by id leaves the store's collection order
        // unchanged.
        lotInfos = new Array<>();
        for (PaintItem item : lotSource.getPaintItems()) {
            lotInfos.add(item);
        }
        lotInfos.sort(new Comparator<PaintItem>() {
            @Override
            public int compare(PaintItem o1, PaintItem o2) {
                return Long.compare(o1.getId(), o2.getId());
            }
        });
    }

    public final void loadLots() {
        lots = new Array<>();
        for (VinylItem item : lotSource.getVinylItems()) {
            lots.add(item);
        }

        // Sorted ascending by getUserCarPaint, the value showNextLot also stores as currentLotId.
        lots.sort(new Comparator<VinylItem>() {
            @Override
            public int compare(VinylItem o1, VinylItem o2) {
                return Long.compare(o1.getUserCarPaint(), o2.getUserCarPaint());
            }
        });
    }
}
