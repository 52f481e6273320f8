/*
 * Keeps three libGDX object pools so that rect, point and dotted-line actors are reused rather
 * than allocated each time. Each obtain method returns a pooled instance or creates one through
 * newObject, and each free method puts an instance back for reuse.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Pool;

public class DrawablePools {

  public final Pool<ItemEvents> rectPool = new Pool<ItemEvents>() {
    @Override
    public ItemEvents newObject() {
      return new ItemEvents();
    }
  };

  public final Pool<RankView> pointPool = new Pool<RankView>() {
    @Override
    public RankView newObject() {
      return new RankView();
    }
  };

  public final Pool<CompetitionList.RegionItem> dottedLinePool = new Pool<CompetitionList.RegionItem>() {
    @Override
    public CompetitionList.RegionItem newObject() {
      // The pool fields are initialised before the constructor assigns atlas. This works only
      // because newObject runs later, when obtain finds the pool empty.
      return new CompetitionList.RegionItem(atlas.findRegion("dotted_line"));
    }
  };

  public TextureAtlas atlas;

  public DrawablePools(TextureAtlas atlas) {
    this.atlas = atlas;
  }

  public CompetitionList.RegionItem obtainDottedLine() {
    return dottedLinePool.obtain();
  }

  public RankView obtainPoint() {
    return pointPool.obtain();
  }

  public ItemEvents obtainRect() {
    return rectPool.obtain();
  }

  /**
   * A freed actor goes back into the pool and can be handed out again, so the caller must stop
   * using it after this call.
   */
  public void freeDottedLine(CompetitionList.RegionItem actor) {
    dottedLinePool.free(actor);
  }

  public void freePoint(RankView actor) {
    pointPool.free(actor);
  }

  public void freeRect(ItemEvents actor) {
    rectPool.free(actor);
  }
}
