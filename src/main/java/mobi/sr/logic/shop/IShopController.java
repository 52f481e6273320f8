package mobi.sr.logic.shop;

/**
 * Интерфейс к контроллеру магазина
 * 
 */
public interface IShopController {
   
}
