package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for Realm Java's io.realm.RealmList: the list type of model fields, a plain list whose
 * elements the store copies with the object that holds it.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    /** A query over the objects in this list. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(() -> new ArrayList<>(this));
    }

    /** Deletes the stored objects in this list from their store and empties the list. */
    public void deleteAllFromRealm() {
        for (E object : this) {
            if (object instanceof RealmObject && ((RealmObject) object).isManaged()) {
                ((RealmObject) object).deleteFromRealm();
            }
        }
        clear();
    }
}
