// Stand-in for LitePal 3.x (org.litepal), not served by Maven Central: only what the app calls.
package org.litepal.crud;

/**
 * Base of the stored beans. baseObjId is the row id, 0 until the bean is saved.
 */
public class LitePalSupport {
    long baseObjId;

    /** Inserts the bean, or updates its row when it was saved or read before. */
    public boolean save() {
        return DataHandler.save(this);
    }

    /** Writes this bean's fields into every row matching the conditions: a where clause, then its arguments. */
    public int updateAll(String... conditions) {
        return DataHandler.updateAll(this, conditions);
    }

    public long getBaseObjId() {
        return baseObjId;
    }
}
