/*
 * Insertion-ordered map built on a doubly linked list of read-only Node entries, with key lookup
 * by linear scan. Every iterator it hands out is registered as an observer, and removeKey notifies
 * them all before unlinking a node, so a live iterator can step past the removed node. addNode
 * appends without checking for an existing key, while putIfAbsent checks first. Equality compares
 * entries pairwise in list order, so two maps holding the same pairs in different order are not
 * equal.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>>
{

    /**
     * Keys are the registered iterators, held weakly so that an iterator no longer referenced
     * elsewhere drops out and is not notified.
     */
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> observers = new WeakHashMap<NodeRemovalListener<K, V>, Boolean>();

    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Counts each addNode call minus each successful removeKey.
     */
    public int count = 0;

    public Map.Entry<K, V> getEldest()
    {
        return head;
    }

    /**
     * Walks from head and returns the first node whose key equals k, or null. Stored keys must be
     * non-null, since equals is called on them.
     */
    public Node<K, V> findNode(K k)
    {
        Node<K, V> currentNode = head;
        while(currentNode != null)
        {
            if(currentNode.key.equals(k))
            {
                break;
            }
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator()
    {
        // Starts at tail and stops at head, reversing the order used by iterator().
        DescendingIterator<K, V> iterator2 = new DescendingIterator<K, V>(tail, head);
        observers.put(iterator2, Boolean.FALSE);
        return iterator2;
    }

    public IterableLinkedMap<K, V>.ListIterator2 createListIterator()
    {
        ListIterator2 listIterator2 = new ListIterator2();
        observers.put(listIterator2, Boolean.FALSE);
        return listIterator2;
    }

    public boolean equals(Object otherObject)
    {
        if(otherObject == this)
        {
            return true;
        }
        if(!(otherObject instanceof IterableLinkedMap))
        {
            return false;
        }
        IterableLinkedMap<?, ?> iterableLinkedMap = (IterableLinkedMap<?, ?>) otherObject;
        if(size() != iterableLinkedMap.size())
        {
            return false;
        }
        // Sizes are already equal, so this walks both maps in step; the final check still guards
        // against sizes that disagree with the actual lists.
        Iterator<Map.Entry<K, V>> iterator2 = iterator();
        Iterator<?> otherIter = iterableLinkedMap.iterator();
        while(iterator2.hasNext() && otherIter.hasNext())
        {
            Map.Entry<K, V> entry = iterator2.next();
            Object otherEntry = otherIter.next();
            boolean flag = entry == null && otherEntry != null;
            // A null entry is unequal to a non-null one; non-null entries compare via Node.equals,
            // which checks both key and value.
            if(flag || entry != null && !entry.equals(otherEntry))
            {
                return false;
            }
        }
        return !iterator2.hasNext() && !otherIter.hasNext();
    }

    public Map.Entry<K, V> getNewest()
    {
        return tail;
    }

    /**
     * Constant-time append at tail with no duplicate check; a second node with an existing key
     * sits behind the first, and findNode keeps returning the earlier one.
     */
    public Node<K, V> addNode(K k, V v)
    {
        Node<K, V> newNode = new Node<K, V>(k, v);
        count++;
        if(tail == null)
        {
            head = newNode;
            tail = newNode;
            return newNode;
        }
        tail.next = newNode;
        newNode.previous = tail;
        tail = newNode;
        return newNode;
    }

    /**
     * Keeps an existing value instead of replacing it; a null return means the pair was just
     * appended.
     */
    public V putIfAbsent(K k, V v)
    {
        Node<K, V> first = findNode(k);
        if(first != null)
        {
            return first.value;
        }
        addNode(k, v);
        return null;
    }

    public int hashCode()
    {
        int hash = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while(it.hasNext())
        {
            // Sums the entry hashes; maps that are equal hold equal entries, so they get the same
            // sum.
            hash += it.next().hashCode();
        }
        return hash;
    }

    public V removeKey(K k)
    {
        Node<K, V> toRemove = findNode(k);
        if(toRemove == null)
        {
            return null;
        }
        count--;
        // Observers are told before the links are changed, so they can still follow the removed
        // node's previous and next.
        if(!observers.isEmpty())
        {
            for(NodeRemovalListener<K, V> iter : observers.keySet())
            {
                iter.onNodeRemoved(toRemove);
            }
        }
        // Relinks the neighbours and moves head or tail when the node sat at an end. For example,
        // removing A from A,B,C makes B the head with no previous node.
        if(toRemove.previous != null)
        {
            toRemove.previous.next = toRemove.next;
        } else
        {
            head = toRemove.next;
        }
        if(toRemove.next != null)
        {
            toRemove.next.previous = toRemove.previous;
        } else
        {
            tail = toRemove.previous;
        }
        // Clears the removed node's links so that a node someone still holds no longer points into
        // the list.
        toRemove.next = null;
        toRemove.previous = null;
        return toRemove.value;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator()
    {
        // The end node is fixed to the tail at creation, so nodes appended afterwards are not
        // visited by this iterator.
        AscendingIterator<K, V> iterator2 = new AscendingIterator<K, V>(head, tail);
        observers.put(iterator2, Boolean.FALSE);
        return iterator2;
    }

    public int size()
    {
        return count;
    }

    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while(it.hasNext())
        {
            builder.append(it.next().toString());
            if(it.hasNext())
            {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    public class ListIterator2 extends NodeRemovalListener<K, V> implements Iterator<Map.Entry<K, V>>
    {

        /**
         * True until the first next(), and set again if a removal steps back past the head.
         */
        public boolean beforeStart = true;

        public boolean hasNext()
        {
            if(beforeStart)
            {
                return head != null;
            }
            // Reads current.next live, so, unlike the range iterators, this one also sees nodes
            // appended during iteration.
            return current != null && current.next != null;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node)
        {
            if(node == current)
            {
                // Steps back to the removed node's previous node, so the next call yields whatever
                // followed the removed node. For example, removing B while at B in A,B,C moves
                // current to A, and next() then returns C. With no previous node, next() restarts
                // from the new head.
                current = current.previous;
                beforeStart = current == null;

            }
        }

        @Override
        public Map.Entry<K, V> next()
        {
            if(beforeStart)
            {
                beforeStart = false;
                current = head;
            } else
            {
                // Past the last node, next() returns null instead of throwing.
                current = ((current != null) ? current.next : null);
            }
            return current;
        }

        public Node<K, V> current;
    }

    public static abstract class NodeIteratorBase<K, V> extends NodeRemovalListener<K, V> implements Iterator<Map.Entry<K, V>>
    {
        public NodeIteratorBase(Node<K, V> start, Node<K, V> end)
        {
            // nextNode holds the end of the range and currentNode the node to return next.
            nextNode = end;
            currentNode = start;
        }

        public boolean hasNext()
        {
            return currentNode != null;
        }

        @Override
        public void onNodeRemoved(Node<K, V> node)
        {
            // Removing the only node left in the range empties both ends, which ends the
            // iteration.
            if(nextNode == node && node == currentNode)
            {
                currentNode = null;
                nextNode = null;
            }
            // If the end node is removed, the end moves one step back toward the start, so
            // iteration still stops at the last remaining node.
            if(nextNode == node)
            {
                nextNode = stepBack(nextNode);
            }
            if(currentNode == node)
            {
                // advance() still sees the removed node's links, because removeKey notifies
                // observers before unlinking.
                currentNode = advance();
            }
        }

        public Map.Entry<K, V> next()
        {
            // With no node left this returns null rather than throwing NoSuchElementException.
            Node<K, V> result = currentNode;
            currentNode = advance();
            return result;
        }

        public final Node<K, V> advance()
        {
            // Returns null once the current node has reached the end node, or when the end has
            // been cleared; otherwise it moves one step in this iterator's direction.
            if(currentNode == nextNode || nextNode == null)
            {
                return null;
            }
            return stepAhead(currentNode);
        }

        public abstract Node<K, V> stepBack(Node<K, V> node);

        public abstract Node<K, V> stepAhead(Node<K, V> node);

        public Node<K, V> nextNode;
        public Node<K, V> currentNode;
    }

    /**
     * Forward is next and back is previous; used from head to tail.
     */
    public static class AscendingIterator<K, V> extends NodeIteratorBase<K, V>
    {

        public AscendingIterator(Node<K, V> start, Node<K, V> end)
        {
            super(start, end);
        }

        public Node<K, V> stepBack(Node<K, V> node)
        {
            return node.previous;
        }

        public Node<K, V> stepAhead(Node<K, V> node)
        {
            return node.next;
        }
    }

    /**
     * Swaps the directions, so it runs from the given start (the tail) back to the end (the head).
     */
    public static class DescendingIterator<K, V> extends NodeIteratorBase<K, V>
    {

        public DescendingIterator(Node<K, V> start, Node<K, V> end)
        {
            super(start, end);
        }

        public Node<K, V> stepBack(Node<K, V> node)
        {
            return node.next;
        }

        public Node<K, V> stepAhead(Node<K, V> node)
        {
            return node.previous;
        }
    }

    public static class Node<K, V> implements Map.Entry<K, V>
    {

        /**
         * key and value are final and setValue throws, so an entry cannot change after it is
         * inserted.
         */
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> previous;

        public Node(K k, V v)
        {
            key = k;
            value = v;
        }

        /**
         * Compares key and value with equals, so both must be non-null on this node.
         */
        public boolean equals(Object otherObject)
        {
            if(otherObject == this)
            {
                return true;
            }
            if(!(otherObject instanceof IterableLinkedMap.Node))
            {
                return false;
            }
            IterableLinkedMap.Node<?, ?> other = (IterableLinkedMap.Node<?, ?>) otherObject;
            return key.equals(other.key) && value.equals(other.value);
        }

        public K getKey()
        {
            return key;
        }

        public V getValue()
        {
            return value;
        }

        public int hashCode()
        {
            // XOR of the key hash and value hash; throws if either is null.
            return key.hashCode() ^ value.hashCode();
        }

        public V setValue(V v)
        {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString()
        {
            return key + "=" + value;
        }
    }

    /**
     * Callback base that every iterator of this map extends so that removeKey can reach it.
     */
    public static abstract class NodeRemovalListener<K, V>
    {

        public abstract void onNodeRemoved(Node<K, V> node);
    }
}
