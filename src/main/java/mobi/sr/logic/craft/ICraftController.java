package mobi.sr.logic.craft;

/**
 * Интерфейс контроллера крафта
 */
public interface ICraftController {
}
