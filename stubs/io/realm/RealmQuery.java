package io.realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Stand-in for Realm Java's io.realm.RealmQuery: conditions on the fields of one model class,
 * evaluated over the objects of that class in the store, or over the objects of a RealmList. Conditions are joined by AND unless {@link #or()} stands
 * between them; AND binds tighter than OR.
 */
public class RealmQuery<E> {

    private final Supplier<List<E>> source;
    /** Alternatives joined by OR, each a list of conditions joined by AND. */
    private final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

    RealmQuery(Supplier<List<E>> source) {
        this.source = source;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> condition(String fieldName, Predicate<Object> test) {
        alternatives.get(alternatives.size() - 1).add(object -> test.test(RealmStore.readPath(object, fieldName)));
        return this;
    }

    private static boolean same(Object value, Object expected) {
        if (value instanceof Number && expected instanceof Number) {
            return compare(value, expected) == 0;
        }
        return Objects.equals(value, expected);
    }

    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return condition(fieldName, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return condition(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return condition(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return condition(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return condition(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    /** Conditions are joined by AND already; kept for the callers that spell it out. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    private boolean matches(Object object) {
        for (List<Predicate<Object>> conditions : alternatives) {
            boolean all = true;
            for (Predicate<Object> condition : conditions) {
                all &= condition.test(object);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : source.get()) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return new RealmResults<>(found);
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
