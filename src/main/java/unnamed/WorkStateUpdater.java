/*
 * Runnable that replaces a stored work spec with a new one while keeping runtime fields of the old
 * one, reschedules it, rewrites its tags and, unless progress is kept, marks it enqueued and runs
 * a progress transaction. Each database write goes through its own transaction on the matching
 * DAO.
 */
package unnamed;


import java.util.LinkedHashSet;
import java.util.List;

public final class WorkStateUpdater implements Runnable {
    public final WorkDatabase database;
    public final String workSpecId;
    public final WorkSpec oldWorkSpec;
    public final WorkSpec newWorkSpec;
    public final List schedulers;
    public final LinkedHashSet tags;
    public final boolean keepProgress;

    public WorkStateUpdater(WorkDatabase workDatabase, String str, WorkSpec workSpec, WorkSpec workSpec2, List list, LinkedHashSet linkedHashSet, boolean z, WorkUpdater updater) {
        this.database = workDatabase;
        this.workSpecId = str;
        this.oldWorkSpec = workSpec;
        this.newWorkSpec = workSpec2;
        this.schedulers = list;
        this.tags = linkedHashSet;
        this.keepProgress = z;
    }

    @Override
    public final void run() {
        WorkDatabase database = this.database;
        WorkSpecDao workSpecDao = database.w();
        WorkTagDao tagDao = database.x();
        WorkSpec workSpec = this.oldWorkSpec;
        WorkInfoState workInfoState = workSpec.state;
        int priority = workSpec.priority;
        long lastEnqueueTime = workSpec.lastEnqueueTime;
        // The old spec's run attempt count plus one goes into the copy, together with the old
        // state, priority, enqueue time, interval, period start and flex interval.
        int runAttempts = workSpec.runAttempts + 1;
        int intervalMillis = workSpec.intervalMillis;
        long periodStart = workSpec.periodStart;
        int flexInterval = workSpec.flexInterval;
        WorkSpec workSpec2 = this.newWorkSpec;
        WorkSpec copyWith = WorkSpec.copyWith(workSpec2, null, workInfoState, null, priority, lastEnqueueTime, intervalMillis, runAttempts, periodStart, flexInterval, 29613053);
        // When the new spec's flexInterval is 1, the copy takes the new period start and its own
        // flexInterval goes up by one; e.g. 3 copied from the old spec becomes 4.
        if (workSpec2.flexInterval == 1) {
            copyWith.periodStart = workSpec2.periodStart;
            copyWith.flexInterval++;
        }
        // Rescheduling uses the given schedulers, and its result is what the spec transaction
        // writes.
        WorkSpec reschedule = CoroutineRunner.reschedule(this.schedulers, copyWith);
        workSpecDao.getClass();
        CoroutineRunner.runTransaction(workSpecDao.database, false, true, new ActionLambda(workSpecDao, reschedule));
        tagDao.getClass();
        String str = this.workSpecId;
        str.getClass();
        // This transaction on the id runs before addTags, so the tag set passed in is added only
        // after it completes.
        CoroutineRunner.runTransaction(tagDao.database, false, true, new WorkTask(str, (byte) 26));
        tagDao.addTags(str, this.tags);
        // With keepProgress false the spec is marked enqueued with -1 and a progress transaction
        // runs for the same id.
        if (!this.keepProgress) {
            workSpecDao.markEnqueued(str, -1L);
            ProgressDao progressDao = database.v();
            progressDao.getClass();
            CoroutineRunner.runTransaction(progressDao.database, false, true, new WorkTask(str, (byte) 13));
        }
    }
}
