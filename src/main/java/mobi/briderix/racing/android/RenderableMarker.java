package mobi.briderix.racing.android;

/**
 * Пустой интерфейс для расширения
 */
public interface RenderableMarker extends Marker {

}
