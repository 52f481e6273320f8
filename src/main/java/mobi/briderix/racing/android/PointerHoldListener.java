/*
 * Reports press state for a fixed index to a ValueListener4: 1f when a pointer takes hold by
 * touching down or entering, 0f when that same pointer lifts or leaves. activePointer records the
 * owning pointer, with -1 meaning free, so other pointers are ignored while one holds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class PointerHoldListener extends HoldClickListener {
  public final int index;
  public final ValueListener4 callback;
  public int activePointer = -1;

  public PointerHoldListener(int index, ValueListener4 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    // Pointer -1 marks mouse movement without a touch in scene2d, so hover alone never presses.
    if (activePointer == -1 && pointer != -1) {
      activePointer = pointer;
      callback.onValueChanged(index, 1f);
    }
  }

  @Override
  public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
    if (pointer != -1 && activePointer == pointer) {
      activePointer = -1;
      callback.onValueChanged(index, 0f);
    }
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    // Returning false declines the touch, so no touchUp arrives for a second pointer.
    if (activePointer != -1) {
      return false;
    }
    activePointer = pointer;
    callback.onValueChanged(index, 1f);
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    if (activePointer == pointer) {
      activePointer = -1;
      callback.onValueChanged(index, 0f);
    }
  }
}
