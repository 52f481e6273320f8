/*
 * Shop index class with only an empty constructor and no fields.
 */
package mobi.sr.logic.shop;

/**
 * Индекс магазина
 * 
 */
public class ShopIndex {
    public ShopIndex() {
    }
}
