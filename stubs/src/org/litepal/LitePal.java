// Stand-in for LitePal 3.x (org.litepal), not served by Maven Central: only what the app calls.
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataHandler;
import org.litepal.crud.LitePalSupport;

import java.util.Collection;
import java.util.List;

/**
 * Entry point: stores and reads LitePalSupport beans in the app's SQLite database, a table per
 * class.
 */
public class LitePal {

    /** Context to open the database with when the running application can't be found. */
    public static void initialize(Context context) {
        DataHandler.init(context);
    }

    /** Every stored row of the class's table, oldest first. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return DataHandler.findAll(modelClass);
    }

    /** Saves all beans in one transaction; true when every one was stored. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        return DataHandler.saveAll(collection);
    }
}
