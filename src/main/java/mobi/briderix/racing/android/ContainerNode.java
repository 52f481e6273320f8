/*
 * Declares the contract for a node that holds an item of type B. It covers identity (id, key,
 * type, index), cost and value as Money, a count that can be set or increased, enabled flags,
 * lookup of a child by index, and reset and release.
 */
package mobi.briderix.racing.android;

public interface ContainerNode<B extends Item2> {


    Money getCost();


    void setLevel(int level);


    boolean isEnabledFlag();


    int getIndex();


    Money getValue();


    boolean isEnabled();


    <T extends ContainerNode<B>> T getChild(int index);


    int getCount();


    long getId();


    ThingKey getKey();


    ItemType getType();


    void reset();


    void addCount(int count);


    void setCount(int count);


    void release();


    <T extends Item2> T getItem();
}
