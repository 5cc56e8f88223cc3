// Stands in for Realm (io.realm.RealmQuery): a query over one stored class.
package io.realm;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Every stored object of the class, in insertion order. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(realm.snapshot(clazz));
    }
}
