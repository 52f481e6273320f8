package mobi.sr.logic.police;

/**
 * Интерфейс контроллера полицейского участка.
 */
public interface IPoliceController {
}
