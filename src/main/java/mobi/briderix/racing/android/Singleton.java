/*
 * Creates one shared instance on the first getInstance call and returns that instance afterwards.
 */
package mobi.briderix.racing.android;

public class Singleton {
    public static Singleton instance = null;

    public static Singleton getInstance(){
        if(instance == null){
            instance = new Singleton();
        }

        return  instance;
    }
}
