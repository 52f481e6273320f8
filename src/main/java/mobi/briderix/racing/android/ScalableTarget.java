/*
 * Car source that narrows getDescriptor to a UserCar and exposes a scale.
 */
package mobi.briderix.racing.android;

public interface ScalableTarget extends Supplier, Scalable {
    @Override
    UserCar getDescriptor();

    @Override
    float getScale();
}
