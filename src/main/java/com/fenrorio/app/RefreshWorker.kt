/*
 * Refreshes app data in the background on a self-renewing WorkManager chain. Each run starts five
 * minutes after it is enqueued. It re-fetches the subscription when the cached copy is stale and
 * restarts the VPN if that fetch reports a change. It then runs server tasks when the device is
 * online, and finally enqueues the next run.
 */
package com.fenrorio.app

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import unnamed.AppStorage
import unnamed.BackgroundDispatchers
import unnamed.LinksHolder
import unnamed.NetworkCheck
import unnamed.ServerTasks
import unnamed.SubscriptionWorker
import unnamed.VpnHelper

class RefreshWorker(context: Context, parameters: WorkerParameters): CoroutineWorker(context, parameters) {
    companion object {
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<RefreshWorker>()
                .setInitialDelay(5, TimeUnit.MINUTES)
                .build()
            // REPLACE cancels any pending run with the same unique name, so repeated calls delay
            // the next run instead of stacking runs.
            WorkManager.getInstance(context).enqueueUniqueWork(RefreshWorker::class.java.name, ExistingWorkPolicy.REPLACE, request)
        }

        fun schedule(context: Context) = enqueue(context)
    }

    override suspend fun doWork(): Result {
        val appContext = applicationContext
        // Without hosts the worker succeeds without re-enqueueing, which ends the chain.
        val hosts = LinksHolder.from(appContext).hosts ?: return Result.success()
        val storage = AppStorage.from(appContext)
        val subscriptionCache = storage.loadSubscription()
        var updated = false

        val shouldFetchSubscription = subscriptionCache == null || run {
            // Adding five minutes counts a cache that would expire before the next run as already
            // stale; e.g. a 24h interval fetched 23h57m ago gives 24h02m > 24h, so it fetches.
            val now = System.currentTimeMillis() + 5 * 60 * 1000
            val refreshHours = subscriptionCache.fetched.parsed.meta.updateIntervalHours?.takeIf { it > 0 } ?: 24
            now - subscriptionCache.fetched.fetchedAt > refreshHours * 3_600_000L
        }

        if (shouldFetchSubscription) {
            val result = runCatching {
                withContext(BackgroundDispatchers.io) {
                    SubscriptionWorker.run(appContext, hosts)
                }
            }
            // A thrown fetch is caught and counted as unchanged.
            updated = result.getOrNull()?.changed == true
            if (updated) {
                VpnHelper.restartVpnIfRunning(appContext)
            }
        }

        if (NetworkCheck.isOnline(appContext)) {
            // Failures are swallowed so the re-enqueue below still runs.
            runCatching {
                withContext(BackgroundDispatchers.io) {
                    ServerTasks.run(appContext)
                }
            }
        }

        enqueue(appContext)
        return Result.success()
    }
}
