/*
 * Error codes 1 to 5, in rising severity; getNum exposes the code and isException tests a raw int
 * against EXCEPTION's code 5.
 */
package mobi.briderix.common.error;

public enum Error {
    INFO(1),
    WARNING(2),
    ERROR(3),
    CRITICAL(4),
    EXCEPTION(5);
    
    private final int value; 


    private Error(int value) {
        this.value = value;
    }
    
    public int getNum() {
        return value;
    }
    
    public static boolean isException(int value) {
        return value == EXCEPTION.getNum();
    }
    
    
}
