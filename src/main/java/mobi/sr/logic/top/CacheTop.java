/*
 * Top cache class with no fields and a no-argument constructor.
 */
package mobi.sr.logic.top;

import java.util.ArrayList;

/**
 * Кэш топа
 * 
 */
public class CacheTop {

    /**
     * Конструктор
     */
    public CacheTop() {
        new ArrayList<>();
    }    
}
