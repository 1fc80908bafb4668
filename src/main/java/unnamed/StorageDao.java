/*
 * Runs keyed reads and writes on a database session, each blocking through
 * CoroutineRunner.performBlocking with a query object whose byte code picks the operation. Reads
 * pass true then false as the flags and writes pass false then true; every method first rejects a
 * null key with a NullPointerException.
 */
package unnamed;

import java.util.List;

/** @noinspection unused*/
public final class StorageDao {
    public final DatabaseHandle session;
    public final QueryAdapter lock;

    public StorageDao(DatabaseHandle session) {
        this.session = session;
        this.lock = new QueryAdapter((byte) 4);
    }

    public final void remove(String str) {
        str.getClass();
        CoroutineRunner.performBlocking(session, false, true, new KeyQuery(str, (byte) 17));
    }

    public final StoredData findFirst(String str) {
        str.getClass();
        return (StoredData) CoroutineRunner.performBlocking(session, true, false, new KeyQuery(str, (byte) 15));
    }

    public final StoredEntry findOne(String str) {
        str.getClass();
        return (StoredEntry) CoroutineRunner.performBlocking(session, true, false, new KeyQuery(str, (byte) 14));
    }

    public final List findAll(String str) {
        str.getClass();
        return (List) CoroutineRunner.performBlocking(session, true, false, new KeyQuery(str, (byte) 18));
    }

    public final void putInt(String str, int i) {
        str.getClass();
        CoroutineRunner.performBlocking(session, false, true, new KeyIntQuery(str, i, (byte) 1));
    }

    /**
     * Like update, the write's result must be a Number or the cast throws ClassCastException; the
     * int value itself is discarded.
     */
    public final void putLong(String str, long l) {
        str.getClass();
        ((Number) CoroutineRunner.performBlocking(session, false, true, new KeyLongQuery(l, str, (byte) 1))).intValue();
    }

    public final void update(StoredData data, String parameterStr) {
        parameterStr.getClass();
        ((Number) CoroutineRunner.performBlocking(session, false, true, new DataQuery(data, parameterStr, (byte) 15))).intValue();
    }

    /**
     * Uses the KeyIntQuery constructor without a byte code, unlike putInt.
     */
    public final void insert(String str, int i) {
        str.getClass();
        CoroutineRunner.performBlocking(session, false, true, new KeyIntQuery(str, i));
    }

    /**
     * Blocks exactly like putLong; it differs only in the query's byte code and in skipping the
     * Number cast.
     */
    public final void putLongAsync(String str, long l) {
        str.getClass();
        CoroutineRunner.performBlocking(session, false, true, new KeyLongQuery(l, str, (byte) 0));
    }
}
