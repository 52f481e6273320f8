/*
 * Adapts a GarageStage2 to ResultCallback5 by passing itself to a static helper in ValueHelpers or
 * ProtoHelper for each method. getError instead returns the stage's active model through
 * GarageStage2.getActiveModel.
 */
package mobi.briderix.racing.android;

public final class DeferredValue implements ResultCallback5 {
  public final GarageStage2 source;

  public DeferredValue(GarageStage2 source) {
    this.source = source;
  }

  @Override
  public Object getValue() {
    return ValueHelpers.requireValueOrReport(this);
  }

  @Override
  public Object getOrCreate(Object fallback) {
    return ProtoHelper.getOrReport(this, fallback);
  }

  @Override
  public final Object getError() {
    return GarageStage2.getActiveModel(source);
  }

  @Override
  public Object remove(Object fallback) {
    return ProtoHelper.getOrThrow(this, fallback);
  }

  @Override
  public Object convert(Void raw) {
    return ValueHelpers.fetchValue(this, raw);
  }

  @Override
  public Object find(Object arg) {
    return ValueHelpers.unwrapResult(this, arg);
  }

  @Override
  public Object getState() {
    return ValueHelpers.requireValue(this);
  }
}
