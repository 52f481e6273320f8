package mobi.briderix.racing.android;

/** Bitfield контейнер для строгого сравнения по бинарным флагам */
public class FlagSet {
	/**
	 * Bit positions count from 0, so hasFlag8 checks bit 3 and hasFlag200 checks bit 9.
	 */
	public int bits;

	/**
	 * Добавляет битовые флаги к текущим уже установленным
	 * 
	 * @param bits
	 *            маска с новыми флагами
	 */
	public void addBits(int bits) {
		// ORs the mask in; bits already set stay set, and adding the same mask twice changes
		// nothing.
		this.bits |= bits;
	}

	/**
	 * Вернуть бит 3
	 * 
	 * @return да, если 3-й бит присутствует (0x8)
	 */
	public boolean hasFlag8() {
		return (bits & 0x8) != 0;
	}

	/**
	 * Вернуть бит 7
	 * 
	 * @return да, если 7-й бит присутствует (0x80)
	 */
	public boolean hasFlag80() {
		return (bits & 0x80) != 0;
	}

	/**
	 * Вернуть значение любого из следующих 3:
	 * <ul> <li> hasFlag4() </li> <li> hasFlag40() </li> <li> hasFlag80() </li> </ul>
	 * 
	 * @return возвращает {@code true} если хотя бы один из этих флагов установлен
	 */
	public boolean hasAnyFlag() {
		// Same as (bits & 0xC4) != 0.
		return hasFlag4() || hasFlag40() || hasFlag80();
	}

	/**
	 * Вернуть бит 2
	 * 
	 * @return да, если 2-й бит присутствует (0x4)
	 */
	public boolean hasFlag4() {
		return (bits & 0x4) != 0;
	}

	/**
	 * Вернуть бит 6
	 * 
	 * @return да, если 6-й бит присутствует (0x40)
	 */
	public boolean hasFlag40() {
		return (bits & 0x40) != 0;
	}

	/**
	 * Вернуть бит 9
	 * 
	 * @return да, если 9-й бит присутствует (0x200)
	 */
	public boolean hasFlag200() {
		return (bits & 0x200) != 0;
	}

	/**
	 * Вернуть бит 4
	 * 
	 * @return да, если 4-й бит НЕ присутствует (0x10)
	 */
	public boolean lacksFlag10() {
		return !hasFlag10();
	}

	/**
	 * Вернуть бит 0
	 * 
	 * @return да, если 0-й бит НЕ присутствует (0x1)
	 */
	public boolean lacksFlag1() {
		return !hasFlag1();
	}

	/**
	 * Вернуть бит 0
	 * 
	 * @return да, если 0-й бит присутствует (0x1)
	 */
	public boolean hasFlag1() {
		return (bits & 0x1) != 0;
	}

	/**
	 * Вернуть бит 1
	 * 
	 * @return да, если 1-й бит присутствует (0x2)
	 */
	public boolean hasFlag2() {
		return (bits & 0x2) != 0;
	}

	/**
	 * Вернуть бит 4
	 * 
	 * @return да, если 4-й бит присутствует (0x10)
	 */
	public boolean hasFlag10() {
		return (bits & 0x10) != 0;
	}

	/**
	 * Вернуть бит 8
	 * 
	 * @return да, если 8-й бит присутствует (0x100)
	 */
	public boolean hasFlag100() {
		return (bits & 0x100) != 0;
	}

	/**
	 * Удаляет биты
	 * 
	 * @return возвращает сам себя
	 */
	public FlagSet clearBits() {
		// Returns this so calls can be chained.
		bits = 0;
		return this;
	}

	/**
	 * Удаление указаных флагов, оставляя другие
	 * 
	 * @param mask
	 *            маска флагов, которые нужно удалить, остальные не трогать
	 */
	public void removeBits(int mask) {
		// Clears only the mask bits; e.g. bits 0x15 with removeBits(0x5) leaves 0x10.
		bits &= (~mask);
	}
}
