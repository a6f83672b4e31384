package com.teldavan.shortcut

import android.content.Context
import ad.nativead.support.PrefsStore
import ad.nativead.support.ShortcutHelper
import ad.nativead.support.StringDecoder
import ad.nativead.support.WorkScheduler
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import nu.vellania.catalyst.base.utils.ContextUtil
import java.util.concurrent.TimeUnit

class UpdateShortcutWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    companion object {
        /** Has WorkManager run this worker every 30 minutes (kept if already enqueued). */
        fun enqueue() {
            WorkManager.getInstance(ContextUtil.get().context).enqueueUniquePeriodicWork(
                UpdateShortcutWorker::class.java.name, ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<UpdateShortcutWorker>(30, TimeUnit.MINUTES).build())
        }

        fun scheduleUpdates() {
            // Every 1 minute; the shortcut itself is refreshed at most every 30 minutes
            WorkScheduler.schedule(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 60 * 1000L) {
                val lastUpdate = PrefsStore.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                if (System.currentTimeMillis() - lastUpdate < 30 * 60 * 1000L)
                    return@schedule

                PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                if (ShortcutHelper.isShortcutPinned(ContextUtil.get().context, ShortcutHelper.shortcutId))
                    ShortcutHelper.update()
            }
        }
    }

    override suspend fun doWork(): Result {
        if (ShortcutHelper.isShortcutPinned(ContextUtil.get().context, ShortcutHelper.shortcutId))
            ShortcutHelper.update()
        return Result.success()
    }
}
