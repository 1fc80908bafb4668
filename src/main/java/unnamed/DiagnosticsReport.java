/*
 * Builds a tab-separated text table with one row per record in workSpec, starting from a fixed
 * header line. Each row joins the record's id, class name and state with three lookups, each run
 * to completion on the calling thread through CoroutineRunner.runBlocking: a run attempt record
 * found by id and generation, and two lists queried by id and joined with commas.
 */
package unnamed;

import java.util.List;

public abstract class DiagnosticsReport {
   public static final String TAG = LogUtils.tagWithPrefix("DiagnosticsWrkr");

   /**
    * Every element of the raw workSpec list must be a WorkInfoRecord, or the casts throw
    * ClassCastException; an empty list returns only the header line.
    */
   public static final String buildReport(TagRepository tagRepository, EventBroadcaster eventBroadcaster, RunAttemptStore runAttemptStore, List workSpec) {
      StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");

      for (Object obj : workSpec) {
         String id = ((WorkInfoRecord)obj).id;
         GenerationalKey generationalId = WorkRecords.toGenerationalId((WorkInfoRecord)obj);
         // These getClass() calls, like those at 26, 27 and 29, only make a null repository, store
         // or id throw NullPointerException before its query starts; their results are unused.
         runAttemptStore.getClass();
         RunAttemptRecord runAttemptRecord = (RunAttemptRecord)CoroutineRunner.runBlocking(
            runAttemptStore.dao, true, false, new GenerationQuery(generationalId.workSpecId, generationalId.generation, (byte)0)
         );
         Integer attemptCount;
         // attemptCount stays null when no record matches this id and generation, so the row still
         // gets its attempt column.
         if (runAttemptRecord != null) {
            attemptCount = runAttemptRecord.runAttemptCount;
         } else {
            attemptCount = null;
         }

         tagRepository.getClass();
         id.getClass();
         List tags = (List)CoroutineRunner.runBlocking(tagRepository.dao, true, false, new WorkInfoQuery(id, (byte)12));
         eventBroadcaster.getClass();
         List events = (List)CoroutineRunner.runBlocking(eventBroadcaster.appScope, true, false, new WorkInfoQuery(id, (byte)25));
         sb.append(
            ReportText.newBuilder("\n", id, "\t ", ((WorkInfoRecord)obj).className, "\t ")
               .append(attemptCount)
               .append("\t ")
               .append(((WorkInfoRecord)obj).state.name())
               .append("\t ")
               .append(KtCollections.joinToString(tags, ",", null, null, null, 62))
               .append("\t ")
               .append(KtCollections.joinToString(events, ",", null, null, null, 62))
               .append("\t")
               .toString()
         );
      }

      return sb.toString();
   }
}
