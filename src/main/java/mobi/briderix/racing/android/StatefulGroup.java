/*
 * Tracks one current WidgetState and a dirty flag. A mark call re-notifies the children only when
 * the state changes or dirty is set, and every mark call leaves dirty false. Children sit in an
 * identity-compared list, are attached when added, and are notified in insertion order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/** Table that passes its state changes (checked, disabled, down, up) and its layout on to the
 * attached {@link StyledWidget}s, and reports act/draw phases to its observers. */

public class StatefulGroup extends Table implements EventSource {

  public WidgetState state = WidgetState.NONE;
  /**
   * Compared by identity, so the same instance is never held twice, while equal but distinct
   * widgets can both be added.
   */
  public Array<StyledWidget> children = new Array<StyledWidget>();

  /**
   * Set through setDirty to make the next mark call re-notify children even though the state is
   * unchanged.
   */
  public boolean dirty = false;

  public EventDispatcher5 dispatcher = new EventDispatcher5();

  public StatefulGroup() {
    super();
    // With transform off, the group's own rotation and scale are not applied when drawing its
    // children.
    setTransform(false);
    setTouchable(Touchable.enabled);
  }

  public StatefulGroup addChild(final StyledWidget child) {
    if (children.contains(child, false)) return this;
    children.add(child);
    // attach runs only for newly added children; a repeated add returns before reaching it.
    child.attach(this);
    return this;
  }

  @Override
  public void addObserver(final Dispatcher5 observer) {
    dispatcher.addObserver(observer);
  }

  public void markChecked() {
    // Example: from UP with dirty false, markChecked notifies each child and sets CHECKED. A
    // second markChecked returns at once unless setDirty(true) was called in between.
    if (state == WidgetState.CHECKED && !dirty) return;

    for (int i = 0; i < children.size; ++i) {
      children.get(i).onChecked();
    }

    state = WidgetState.CHECKED;
    dirty = false;
  }

  public void markDisabled() {
    if (state == WidgetState.DISABLED && !dirty) return;

    for (int i = 0; i < children.size; ++i) {
      children.get(i).onDisabled();
    }

    state = WidgetState.DISABLED;
    dirty = false;
  }

  public void markDown() {
    if (state == WidgetState.DOWN && !dirty) return;

    for (int i = 0; i < children.size; ++i) {
      children.get(i).onDown();
    }

    state = WidgetState.DOWN;
    dirty = false;
  }

  public void markUp() {
    if (state == WidgetState.UP && !dirty) return;

    for (int i = 0; i < children.size; ++i) {
      children.get(i).onUp();
    }

    state = WidgetState.UP;
    dirty = false;
  }

  @SuppressWarnings("unchecked")
  public <T extends StyledWidget> T findChild(final Class<T> clazz) {
    for (final StyledWidget widget : children) {
      // Subclasses match too; the first match in insertion order is returned, and null if there is
      // none.
      if (clazz.isAssignableFrom(widget.getClass())) {
        try {
          return clazz.cast(widget);
        } catch (ClassCastException e) {
          AnalyticsReporter.reportException(e);
        }
      }
    }

    return null;
  }

  // Event ids: 1 before act, 2 after act, 3 before draw, 4 after draw.
  public void beforeAct() {
    dispatchEvent(this, 1);
  }

  public void afterAct() {
    dispatchEvent(this, 2);
  }

  public void beforeDraw() {
    dispatchEvent(this, 3);
  }

  public void afterDraw() {
    dispatchEvent(this, 4);
  }

  /**
   * Removes only the first child matching the class, and no detach call is made on it; other
   * children of that type stay.
   */
  public <T extends StyledWidget> StatefulGroup removeChild(final Class<T> clazz) {
    final T child = findChild(clazz);
    if (child == null) return this;

    children.removeValue(child, false);

    return this;
  }

  public void setDirty(boolean state) {
    this.dirty = state;
  }

  public final void notifyChildrenLayout() {
    for (int i = 0; i < children.size; ++i) {
      children.get(i).onLayout(this);
    }
  }

  // ------------------------------------------------
  // Overridden methods
  // ------------------------------------------------
  @Override
  public void act(float delta) {
    beforeAct();
    super.act(delta);
    afterAct();
  }

  @Override
  public void draw(final Batch batch, final float parentAlpha) {
    beforeDraw();
    super.draw(batch, parentAlpha);
    afterDraw();
  }

  @Override
  public void layout() {
    // Children are notified after the table has positioned its cells, so they see the bounds from
    // this pass.
    super.layout();
    notifyChildrenLayout();
  }

  @Override
  public void dispatchEvent(final Object object, final int messageId) {
    dispatcher.dispatchEvent(object, messageId);
  }

}
