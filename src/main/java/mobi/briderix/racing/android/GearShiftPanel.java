/*
 * Shows one progress row per gear for a single car and draws dividers between consecutive rows as
 * the car shifts. setLevel supplies the OBD2 source and builds the rows; until it runs,
 * resetPending, updateRows and the event handler return early. Engine events update the active
 * gear, the row values and the divider count on the libGDX thread, then call layout. Between
 * events, act refreshes the active row's rpm.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import net.engio.mbassy.listener.Handler;

public class GearShiftPanel extends BaseGroup {

    public Table table;
    public OBD2 levelData;
    /**
     * The row for gear n is at index n - 1.
     */
    public Array<SectorProgressBar> rows = new Array<SectorProgressBar>();
    /**
     * Divider i joins rows i and i + 1, so there must be at least one more row than there are
     * dividers.
     */
    public Array<ConnectorActor> dividers = new Array<ConnectorActor>();
    /**
     * A 1-based gear; 0 means no matching event has been seen yet.
     */
    public int activeGear = 0;
    public float elapsed;
    public boolean enabled = true;

    public GearShiftPanel(){
        super();

        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();

        TextureRegionDrawable back = new TextureRegionDrawable(atlas.findRegion("shading"));
        ImageWidget bg = new ImageWidget();
        bg.setFillParent(true);
        bg.setDrawable(back);
        // Added before the table so the shading is drawn behind the rows.
        addActor(bg);

        table = new Table();
        table.setFillParent(true);
        addActor(table);
    }

    @Override
    public void onAttached() {
        sendEvent(this);
    }

    @Override
    public void resetPending() {
        if(levelData != null){
            for(SectorProgressBar row : rows){
                row.setWidth(getWidth());
                row.setTrackModel(levelData, row.getIndex());
            }
        }
    }

    public void setLevel(OBD2 level){
        this.levelData = level;
        table.clearChildren();
        table.clear();
        rows.clear();
        // Dividers are children of the panel and not of the table, so they are removed one by one.
        for(ConnectorActor divider : dividers) removeActor(divider);
        dividers.clear();
        this.activeGear = 0;

        // Falls back to six rows when the maximum gear is not positive; for example, 4 gives rows
        // 1 to 4.
        int gears = level.getMaxGear() > 0 ? level.getMaxGear() : 6;
        for(int i = 1; i <= gears; i++){
            SectorProgressBar row = new SectorProgressBar(i);
            rows.add(row);
            table.add(row).height(48).align(Align.center).fill().expandX();
            table.row();
        }

        resetPending();
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void disable(){
        this.enabled = false;
    }

    public final void setDividerCount(int count){
        if(count < 1 || !enabled) return;
        // Aims at count - 1 dividers; for example, count 3 with 4 dividers gives diff -2, which
        // removes the last two.
        int diff = count - dividers.size - 1;

        for(int i = diff; i < 0; i++){
            removeActor(dividers.removeIndex(dividers.size - 1));
            // This needs at least one row.
            if(dividers.size == 0) rows.get(0).setPointersVisible(false, false);
        }

        for(int i = 0; i < diff; i++){
            ConnectorActor divider = new ConnectorActor();
            dividers.add(divider);

            if (!getChildren().contains(divider, true)) {
                addActor(divider);
            }
        }
    }

    public final void updateRows(){
        if(levelData == null || activeGear <= 0) return;

        for(SectorProgressBar row : rows){
            int rpm = row.getIndex() == activeGear
                    ? levelData.getRpm()
                    : 0;

            row.setActiveCount(rpm);
        }
    }

    @Override
    public void act(float delta) {
        if(isVisible()) super.act(delta);
        else return;

        // The refresh runs only after more than 0.04 s have passed, and resetting to 0 throws away
        // the excess time.
        if ((elapsed += delta) > 0.04f) {
            elapsed = 0;
            updateRows();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(isVisible()) super.draw(batch, parentAlpha);
    }

    @Override
    public void layout(){
        super.layout();

        if(!isVisible()) return;

        int height = 0;
        for(SectorProgressBar row : rows) height += row.getHeight();

        setSize(getWidth(), height);
        // Needs a parent; the panel sits 100 units below the parent's top.
        setPosition(0, getParent().getHeight() - getHeight() - 100);

        for(int i = 0; i < dividers.size; i++){
            ConnectorActor divider = dividers.get(i);
            SectorProgressBar prev = rows.get(i);
            SectorProgressBar next = rows.get(i + 1);

            if(next.getCurrentValue() > 0){
                // cpy() keeps sub from changing prev's vector; only the horizontal gap is checked
                // against snapDistance.
                float dist = prev.getRightPointerBottom().cpy().sub(next.getLeftPointerTop()).x;
                if(Math.abs(dist) < ConnectorActor.snapDistance)
                    next.setCurrentValue(prev.getTargetValue());

                // i + 1 != 1 is false only when i is 0, so the first row's left pointer stays
                // hidden.
                prev.setPointersVisible(i + 1 != 1, true);
                next.setPointersVisible(true, false);

                divider.setEndpoints(
                        table.localToParentCoordinates(prev.getRightPointerBottom()),
                        table.localToParentCoordinates(next.getLeftPointerTop()));

            } else {
                prev.setPointersVisible(i + 1 != 1, false);
                next.setPointersVisible(false, false);
                divider.setVisible(false);
            }
        }

        resetPending();
    }

    @Handler
    public void onEngineEvent(CarWorldEvent event) {
        // Posting moves all actor changes onto the libGDX application thread, and the guards are
        // checked there.
        Gdx.app.postRunnable(() -> {
            if(!enabled || !isVisible()) return;
            if(levelData == null || !levelData.isEngineStarted()) return;
            if(levelData.getCurrentGear() <= 0) return;
            if(event.getId() != levelData.getObjectId()) return;

            // Initialize the active gear on the first matching event
            if(activeGear <= 0)
                activeGear = levelData.getCurrentGear();

            switch(event.getEventType()){
                case SHIFT_DOWN:
                    activeGear = levelData.getCurrentGear();
                    setDividerCount(activeGear);
                    break;

                case SHIFT_UP: {
                    // For example, with idle 800 and cut-off 7000, a value of 9000 becomes 7000
                    // and is set as the target of the row for the gear that is still active.
                    int value = MathUtils.clamp((int)event.getValue(),
                            levelData.getIdlingRpm(),
                            levelData.getCuttOffRpm());

                    SectorProgressBar row = rows.get(activeGear - 1);
                    if(row != null){
                        row.setTargetValue(value);
                        layout();
                    }
                    break;
                }

                case SHIFT_FINISH: {
                    int value = MathUtils.clamp(levelData.getWheelToEngineRpm(),
                            levelData.getIdlingRpm(),
                            levelData.getCuttOffRpm());

                    activeGear = levelData.getCurrentGear();
                    setDividerCount(activeGear);

                    SectorProgressBar row = rows.get(activeGear - 1);
                    if(row != null){
                        // A row that already has a value keeps it; first gear starts at 0 and
                        // other gears start at the clamped rpm.
                        if(row.getCurrentValue() == 0)
                            row.setCurrentValue(activeGear == 1 ? 0 : value);

                        row.setTargetValue(0);
                        layout();
                    }
                    break;
                }

                default:
                    break;
            }

            // For example, activeGear 3 of 6 marks rows 0 to 2 and unmarks rows 3 to 5.
            if(rows.size >= activeGear){
                for(int i = 0; i < rows.size; i++){
                    rows.get(i).setAlternate(i < activeGear);
                }
            }
        });
    }

    @Override
    public void setParent(Group parent) {
        super.setParent(parent);
        // Events posted before removal then return early.
        if(parent == null) {
            this.enabled = false;
            this.levelData = null;
        }
    }
}
