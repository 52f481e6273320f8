/*
 * Stores Money's values in nine plainly named int fields: each overridden getter and setter reads
 * or writes one field, so the same object works wherever Money accessors are used.
 */
package mobi.briderix.racing.android;

public class ItemStats extends Money
{
	/**
	 * Field-to-accessor map: defense is money, speed gold, luck tournament points, power top
	 * points, range fuel points, armor nitro points, evasion exp points, accuracy laurel points,
	 * mana diamond points.
	 */
	public int defense;
	public int speed;
	public int luck;
	public int power;
	public int range;
	public int armor;
	public int evasion;
	public int accuracy;
	public int mana;

	public ItemStats()
	{
		defense = 0;
		speed = 0;
		luck = 0;
		power = 0;
		range = 0;
		armor = 0;
		evasion = 0;
		accuracy = 0;
		mana = 0;
	}

	@Override
	public int getDiamondPoints()
	{
		return mana;
	}

	@Override
	public void setDiamondPoints(int diamondPoints)
	{
		mana = diamondPoints;
	}

	@Override
	public int getExpPoints()
	{
		return evasion;
	}

	@Override
	public void setExpPoints(int expPoints)
	{
		evasion = expPoints;
	}

	@Override
	public int getFuelPoints()
	{
		return range;
	}

	@Override
	public void setFuelPoints(int fuelPoints)
	{
		range = fuelPoints;
	}

	/**
	 * For example setGold(5) stores 5 in speed, which getGold then returns.
	 */
	@Override
	public int getGold()
	{
		return speed;
	}

	@Override
	public void setGold(int gold)
	{
		speed = gold;
	}

	@Override
	public int getLaurelPoints()
	{
		return accuracy;
	}

	@Override
	public void setLaurelPoints(int laurelPoints)
	{
		accuracy = laurelPoints;
	}

	@Override
	public int getMoney()
	{
		return defense;
	}

	@Override
	public void setMoney(int money)
	{
		defense = money;
	}

	@Override
	public int getNitroPoints()
	{
		return armor;
	}

	@Override
	public void setNitroPoints(int nitroPoints)
	{
		armor = nitroPoints;
	}

	@Override
	public int getTopPoints()
	{
		return power;
	}

	@Override
	public void setTopPoints(int topPoints)
	{
		power = topPoints;
	}

	@Override
	public int getTournamentPoints()
	{
		return luck;
	}

	@Override
	public void setTournamentPoints(int tournamentPoints)
	{
		luck = tournamentPoints;
	}
}
