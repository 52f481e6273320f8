/*
 * Displays one engine cylinder: an animated piston skeleton with an explosion or skip effect
 * layered over it, beside a numeric error counter. Both actors come from the same car atlas
 * holder, fetched through the asset manager. The piston loops "work_piston" frozen at time scale 0
 * until setSpeed or updateSpeed drives it. Explosion and skip effects play at one half and one
 * quarter of the piston's current time scale. onStatsChanged compares new cylinder stats with
 * prevCount and prevTotal to decide which effect plays and when the counter changes; reset and
 * resetWork clear those stored counts.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.esotericsoftware.spine.SkeletonRenderer;

public class PistonWidget extends Table {

    public class Extent {
        public float start;
        public float end;
    }

    public final Extent extent;
    public final TextureAtlas atlas;
    public final ErrorBadge display;
    public final BoardActor pistonActor;
    public final BoardActor explosionActor;
    public final SkeletonRenderer host;

    /**
     * Length of one work_piston loop, used as the loop's end time: the animation's duration times
     * animSpeed. For example, a 2-second animation with animSpeed 0.5 gives 1 second.
     */
    public float cycleDuration;

    /**
     * Last detonation (prevTotal) and error (prevCount) counts accepted by onStatsChanged; the
     * counter shows their sum.
     */
    public int prevTotal = 0;
    public int prevCount = 0;

    public PistonWidget(String atlasPath, TextureAtlas atlas, boolean debugCylinders, float animSpeed, SkeletonRenderer host) {
        this.extent = new Extent();

        this.atlas = atlas;
        this.host = host;

        // The counter is 104 by 60, and rebuildLayout pins its cell width to the same 104.
        this.display = new ErrorBadge(atlas, 104f, 60f);

        CarAtlasHolder carAtlasHolder = GameApp.getInstance().getAssetManager().get(atlasPath);
        CarAtlasHolder.Bundle2 explosionBundle = carAtlasHolder.newBundle();

        explosionActor = new BoardActor(explosionBundle, host);
        explosionActor.clear();
        explosionActor.setNode(0, "idle", false);

        pistonActor = new BoardActor(carAtlasHolder.bundleFor(explosionBundle.getSource()), host);
        // Must be computed before playWork, which uses cycleDuration as the loop end.
        cycleDuration = pistonActor.getNode("work_piston").getDuration() * animSpeed;

        playWork();

        rebuildLayout(debugCylinders);
    }

    public BoardActor getPiston() {
        return pistonActor;
    }

    public void playWork() {
        pistonActor.getBoard().setAnimation(0, "work_piston", true).setAnimationEnd(cycleDuration);
        // A time scale of 0 freezes the piston until setSpeed supplies a speed.
        pistonActor.getBoard().setTimeScale(0f);
    }

    public void rebuildLayout(boolean debugCylinders) {
        TextureRegionDrawable background = new TextureRegionDrawable(atlas.findRegion("engine_head_cylinder_item"));

        // Both actors share one group at the same origin and size. The explosion actor is added
        // second, so its effect draws over the piston.
        Group pistonList = new Group();
        pistonList.setDebug(false);

        pistonList.addActor(pistonActor);
        pistonList.addActor(explosionActor);

        pistonActor.setSize(200, 200);
        explosionActor.setSize(200, 200);

        Table item = new Table();
        item.setBackground(background);
        Cell<Group> pistonsCell = item.add(pistonList);
        pistonsCell.padTop(2f);

        // The flag decides on which side of the cylinder the counter is placed.
        if (debugCylinders) {
            add(display).padRight(20f).width(104f);
            add(item).padLeft(2.5f).padRight(2.5f);
        } else {
            add(item).padLeft(2.5f).padRight(2.5f);
            add(display).padLeft(20f).width(104f);
        }
    }

    public final void playExplosion() {
        // Only restarts when the explosion track is idle or showing a skip.
        if (explosionActor.isNodeAt(0, "skip") || explosionActor.isFree(0)) {
            explosionActor.setNode(0, "idle", false);
            explosionActor.placeNode(0, "explosion", false, 0f);
            // Half the piston's current rate; for example, a piston at time scale 2 plays the
            // explosion at 1.
            explosionActor.getBoard().setTimeScale(pistonActor.getBoard().getTimeScale() / 2f);
        }
    }

    public final void playSkip() {
        // Unlike playExplosion, a skip starts only on a free track, so it never takes over from a
        // running skip.
        if (explosionActor.isFree(0)) {
            explosionActor.setNode(0, "idle", false);
            explosionActor.placeNode(0, "skip", false, 0f);
            // A quarter of the piston's rate; for example, a time scale of 2 gives 0.5.
            explosionActor.getBoard().setTimeScale(pistonActor.getBoard().getTimeScale() / 4f);
        }
    }

    public void updateSpeed(float currentSpeed) {
        setSpeed(currentSpeed);
    }

    /**
     * A total of zero resets the counts and the display. Otherwise, detonations above prevTotal
     * play an explosion, or else errors above prevCount play a skip, and either effect plays only
     * while skidding. The counter changes only when getTotal exceeds the stored sum. Example:
     * stored 1 error and 2 detonations (sum 3), new stats error 2, detonation 2, total 4 → an
     * explosion plays if skidding, then prevCount becomes 2, prevTotal becomes 2 and the display
     * shows 4.
     */
    public void onStatsChanged(EcuTestData.CylinderError stats, boolean skidding) {
        if (stats.getTotal() == 0) {
            reset();
        } else {
            // Detonation is checked first, so when both counts rose only the explosion plays.
            if (stats.getDetonation() > prevTotal) {
                if (skidding) {
                    playExplosion();
                }
            } else if (stats.getError() > prevCount) {
                if (skidding) {
                    playSkip();
                }
            }

            if (stats.getTotal() > (prevCount + prevTotal)) {
                // The stored counts are updated and their sum displayed in one step; the display
                // shows error plus detonation, not getTotal.
                setDisplayValue((prevCount = stats.getError()) + (prevTotal = stats.getDetonation()));
            }
        }
    }

    public final void setDisplayValue(int count) {
        display.setValue(count);
        // Any count above zero switches the font to colorFF7259; zero uses colorD7EFFC.
        display.setFontColor(count > 0 ? Colors.colorFF7259 : Colors.colorD7EFFC);
    }

    public void setSpeed(float speed) {
        pistonActor.getBoard().setTimeScale(speed);
    }

    public void startWork() {
        // Unlike resetWork, this also sets the displayed counter back to 0.
        reset();
        pistonActor.setNode(0, "work_piston", true).setAnimationEnd(cycleDuration);
    }

    public void resetWork() {
        // Clears the stored counts but leaves the displayed value as it was.
        prevCount = 0;
        prevTotal = 0;
        pistonActor.setNode(0, "work_piston", true).setAnimationEnd(cycleDuration);
    }

    public void reset() {
        prevCount = 0;
        prevTotal = 0;
        setDisplayValue(0);
    }

}
