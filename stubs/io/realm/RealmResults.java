package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for Realm Java's io.realm.RealmResults: the objects that a query found, in store (or
 * list) order, as they were when the query ran.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Sorted by the field; nulls come first in ascending order. */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = (a, b) -> {
            Object x = RealmStore.readPath(a, fieldName);
            Object y = RealmStore.readPath(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : (x == null ? -1 : 1);
            }
            return RealmQuery.compare(x, y);
        };
        List<E> sorted = new ArrayList<>(objects);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(sorted);
    }

    /** Deletes every object of these results from the store. */
    public boolean deleteAllFromRealm() {
        for (E object : objects) {
            ((RealmObject) object).deleteFromRealm();
        }
        boolean deleted = !objects.isEmpty();
        objects.clear();
        return deleted;
    }
}
