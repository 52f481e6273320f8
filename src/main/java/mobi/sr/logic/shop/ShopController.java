/*
 * Checks a user's shop purchases and takes the price from the user. Each buy method runs its
 * checks in a fixed order, and any failed check throws a GameException carrying a code string.
 * withdrawMoney is the last step of every method, so a method that throws has withdrawn nothing.
 * Cars come from CarDatabase, upgrades from UpgradeFactory and items from ItemFactory.
 */
package mobi.sr.logic.shop;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeFactory;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.items.ItemFactory;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

/**
 * Контроллер магазина 
 *
 */
public class ShopController implements IShopController {
    
    /** Игрок */
    private final User user;
    
    /**
     * Конструктор
     * 
     * @param user
     *            игрок
     */
    public ShopController(User user) {
        this.user = user;
    }   
    
    /**
     * Покупка автомобиля
     * @param itemId - идентификатор
     * @param specId - специализация
     */
    public void buyCar(int itemId, int specId) throws GameException {
    	BaseCar car = CarDatabase.findCar(itemId);
    	if (car == null) {
    		throw new GameException("CAR_NOT_FOUND");
    	}
    	
    	// A car without stars cannot be bought; markSilent is applied to this exception, unlike
    	// the other failures in buyCar.
    	if (!car.hasStars()) {
    		GameException exception = new GameException("BUY_NOT_POSSIBLE");
        	exception.markSilent();
        	throw exception;
    	}
    	
    	if (user.getLevel() < car.getLevel()) {    		
    		throw new GameException("USER_LEVEL_TOO_SMALL");
    	}
    	
    	Money carPrice = car.getPrice();
    	if (!user.canAfford(carPrice)) {
    		throw new GameException("NOT_ENOUGHT_MONEY");
    	}
    	
    	// Не больше трёх машин одной модели в гараже
    	int carCount = 0;
    	for (UserCar car1 : user.getGarage().getCars().values()) {
    		if (car1.getBaseId() == itemId) {
    			carCount++;
    		}
    	}
    	
    	if (carCount >= 3) {
    		throw new GameException("CAR_ALRADY_BUYED");
    	}
    	    	    	    	    	
    	// Reached only after every check above passes.
    	user.withdrawMoney(carPrice);
    }
    
    /**
     * Покупка улучшения
     * @param itemId - идентификатор
     * @param category - категория
     */
    public void buyUpgrade(int itemId, UpgradeType category) throws GameException {
    	Upgrade upgrade =  UpgradeFactory.createUpgrade(itemId, category);
    	
    	if (upgrade == null) {
    		throw new GameException("UPGRADE_NOT_FOUND");
    	}
    	
    	if (!upgrade.isPurchasable()) {
    		GameException exception = new GameException("BUY_NOT_POSSIBLE");
        	exception.markSilent();
        	throw exception;
    	}
    	
    	// Unlike buyCar, money is checked before level here. A user who fails both checks gets
    	// NOT_ENOUGHT_MONEY.
    	if (!user.canAfford(upgrade.getPrice2())) {
    		throw new GameException("NOT_ENOUGHT_MONEY");
    	}
    	
    	if (user.getLevel() < upgrade.getLevel2()) {    		
    		throw new GameException("USER_LEVEL_TOO_SMALL");
    	}
    	
    	user.withdrawMoney(upgrade.getPrice2());
    }

    /**
     * Покупка предмета: the count is paid at the base item's price; the item itself comes with
     * the server's reply.
     * @param itemId - идентификатор
     * @param count - количество
     * @param type - тип предмета
     */
    public void buyItem(int itemId, int count, ItemType type) throws GameException {
        // Rejects a count of zero or less before any lookup.
        if (count <= 0) {
            throw new GameException("WRONG_PARAMS");
        }

        if (!ItemFactory.exists(itemId, type)) {
            throw new GameException("ITEM_NOT_FOUND");
        }

        BaseItem item = ItemFactory.createBaseItem(itemId, type);
        // The whole cost is taken in one withdrawal: the item price multiplied by count. For
        // example, a price of 50 and a count of 3 gives 150.
        Money price = item.getItemPrice().multiplyBy(count);
        if (!user.canAfford(price)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        user.withdrawMoney(price);
    }
}
