package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Pool;

public class DrawablePools {

  public final Pool<DistributionRectView> rectPool = new Pool<DistributionRectView>() {
    @Override
    public DistributionRectView newObject() {
      return new DistributionRectView();
    }
  };

  public final Pool<DistributionPointView> pointPool = new Pool<DistributionPointView>() {
    @Override
    public DistributionPointView newObject() {
      return new DistributionPointView();
    }
  };

  /**
   * The atlas is still null while field initializers run; newObject reads it only on obtain, after
   * the constructor has set it.
   */
  public final Pool<DistributionChart.DottedLine> dottedLinePool = new Pool<DistributionChart.DottedLine>() {
    @Override
    public DistributionChart.DottedLine newObject() {
      return new DistributionChart.DottedLine(atlas.findRegion("dotted_line"));
    }
  };

  public TextureAtlas atlas;

  public DrawablePools(TextureAtlas atlas) {
    this.atlas = atlas;
  }

  public DistributionChart.DottedLine obtainDottedLine() {
    return dottedLinePool.obtain();
  }

  public DistributionPointView obtainPoint() {
    return pointPool.obtain();
  }

  public DistributionRectView obtainRect() {
    return rectPool.obtain();
  }

  /**
   * Freed actors are handed out again by later obtain calls, so callers must stop using them after
   * freeing.
   */
  public void freeDottedLine(DistributionChart.DottedLine actor) {
    dottedLinePool.free(actor);
  }

  public void freePoint(DistributionPointView actor) {
    pointPool.free(actor);
  }

  public void freeRect(DistributionRectView actor) {
    rectPool.free(actor);
  }
}
