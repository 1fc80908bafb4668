/*
 * Checks a cold start with no intent. It expects the empty-state hint and an empty link field, and
 * exactly one enqueued run of the unique work named after RefreshWorker.
 */
package com.fenrorio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(HostRunner.class)
public class AppStartTest {
    // Jobs 1 and 2: the app starts with its refresh chain scheduled and, without servers, the empty
    // state with the link field.
    @Test
    public void startShowsTheEmptyStateAndSchedulesTheRefresh() throws Exception {
        Screen screen = Screen.start(null);
        // The screen's whole text list is the failure message, so a mismatch shows what was
        // actually on screen.
        assertTrue(screen.texts().toString(), screen.shows("Вставьте ссылку из личного кабинета"));
        assertTrue(screen.texts().contains("[field] "));
        // The unique work name is the worker's class name, so this query finds the chain the app
        // schedules at start.
        List<WorkInfo> work = WorkManager.getInstance(screen.activity).getWorkInfosForUniqueWork(RefreshWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }
}
