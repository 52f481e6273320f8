package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Base class whose constructor also accepts a stage.
 */
public abstract class StageBoundBase extends ValueWithArgs
{
  /**
   * Constructor for StageBoundBase.
   * @param listener    The listener passed to the base class.
   * @param targetStage The target stage.
   * @param params      The parameters passed to the base class.
   */
  public StageBoundBase(final Object listener, final Stage targetStage, final Object... params)
  {
      // Only listener and params reach ParamBase. targetStage is not stored here.
      super(listener, params);
  }
}
