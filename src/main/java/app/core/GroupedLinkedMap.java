/*
 * Pools values in groups by key and keeps the groups in a circular doubly linked list ordered by
 * use. get moves a key's group to the front and pops the newest value in that group. put appends a
 * value to its group, and a new group joins at the back. evictLast takes values from the back
 * group first and unlinks any empty group it passes. A HashMap gives direct access to each group's
 * node.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap {
    /**
     * Sentinel node with a null key: head.next is the most recently read group and head.prev the
     * least recently read.
     */
    private final Node head = new Node(null);
    private final Map keyToNode = new HashMap();

    private static class Node {
        private List values;
        final Object key;
        Node next;
        Node prev;

        Node() {
            this(null);
        }

        Node(Object key) {
            // A new node links to itself, so calling remove on a node not yet in the list rewrites
            // only its own pointers.
            this.next = this;
            this.prev = this;
            this.key = key;
        }

        public void add(Object value) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add(value);
        }

        public Object removeLast() {
            int sizeOf = sizeOf();
            if (sizeOf > 0) {
                return this.values.remove(sizeOf - 1);
            }
            return null;
        }

        public int sizeOf() {
            List list = this.values;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }

    private void insertAtFront(Node node) {
        remove(node);
        Node node2 = this.head;
        node.prev = node2;
        node.next = node2.next;
        linkNeighbors(node);
    }

    private void insertAtBack(Node node) {
        remove(node);
        Node node2 = this.head;
        node.prev = node2.prev;
        node.next = node2;
        linkNeighbors(node);
    }

    private static void remove(Node node) {
        node.prev.next = node.next;
        node.next.prev = node.prev;
    }

    private static void linkNeighbors(Node node) {
        node.next.prev = node;
        node.prev.next = node;
    }

    public Object get(CacheKey cacheKey) {
        Node node = (Node) this.keyToNode.get(cacheKey);
        if (node == null) {
            node = new Node(cacheKey);
            this.keyToNode.put(cacheKey, node);
        } else {
            // An equal key already maps to a node, so the caller's key is not kept and is
            // released.
            cacheKey.release();
        }
        insertAtFront(node);
        // Returns null when the group is empty, which includes a group just created for an unseen
        // key.
        return node.removeLast();
    }

    public void put(CacheKey cacheKey, Object value) {
        Node node = (Node) this.keyToNode.get(cacheKey);
        if (node == null) {
            node = new Node(cacheKey);
            insertAtBack(node);
            this.keyToNode.put(cacheKey, node);
        } else {
            cacheKey.release();
        }
        node.add(value);
    }

    public Object evictLast() {
        // Walks from the back; after remove(node) the loop still steps through node.prev, which
        // remove leaves intact.
        for (Node node = this.head.prev; !node.equals(this.head); node = node.prev) {
            Object value = node.removeLast();
            if (value != null) {
                return value;
            }
            remove(node);
            this.keyToNode.remove(node.key);
            ((CacheKey) node.key).release();
        }
        return null;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hasGroups = false;
        for (Node node = this.head.next; !node.equals(this.head); node = node.next) {
            hasGroups = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            sb.append(node.sizeOf());
            sb.append("}, ");
        }
        if (hasGroups) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
