package mobi.briderix.racing.android;

public class ItemFactory3
{
    /**
     * Only FUEL maps to an item; every other type returns null.
     */
    public static Item create(FuelType type) 
    {
        switch (type)
        {
        	case FUEL:
            return new NoOpCallback3();
        	default:
        	type.toString();
        	break;
        }
        
        return null;
    }
}
