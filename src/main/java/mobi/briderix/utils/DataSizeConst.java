package mobi.briderix.utils;

/**
 * Константы данных
 * 
 */
public final class DataSizeConst {

    // Кило байт
    public static final int KB = 1024;
    
    // Мега байт
    public static final int MB = KB * KB;
    
    // Гига байт
    public static final int GB = MB * KB;
    
    // Тера байт
    public static final long TB = (long) GB * KB;
    
    // Блокирем создание данного класса
    private DataSizeConst() {}
}
