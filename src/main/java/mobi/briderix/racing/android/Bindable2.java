package mobi.briderix.racing.android;

/**
 * Marker type with no members beyond GaugeController.Binding.
 */
public interface Bindable2 extends GaugeController.Binding{
}
