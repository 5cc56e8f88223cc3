// Stands in for Realm (io.realm.RealmObject): the base class of stored model classes.
package io.realm;

public abstract class RealmObject {
}
