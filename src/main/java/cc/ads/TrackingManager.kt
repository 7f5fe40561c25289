/*
 * Queues each TrackEventParam as a TrackEvent row for later upload, writing on one background
 * thread. The Room database behind the dao is built lazily the first time a context is available.
 */
package cc.ads

import androidx.room.Room
import cn.solroto.api.model.TrackEventParam
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 统计事件本地记录：事件写入本地库 TrackEventStub，等待上报
 */
object TrackingManager {
    /**
     * One worker thread runs the inserts in submission order and keeps disk writes off the
     * caller's thread.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @Volatile
    private var database: TrackDatabase? = null

    val dao: TrackEventDao?
        get() {
            // Fast path without the lock; database is volatile, so a fully built instance is seen
            // by every thread.
            database?.let { return it.trackEventDao() }
            // With no context yet the dao is null, and track then drops the event instead of
            // failing.
            val context = ContextHolder.getContext() ?: return null
            synchronized(this) {
                // Checked again under the lock so two racing callers build the database only once.
                val db = database ?: Room.databaseBuilder(context, TrackDatabase::class.java, "track_event.db").build()
                database = db
                return db.trackEventDao()
            }
        }

    /** 记录一条事件（后台线程写库） */
    fun track(param: TrackEventParam) {
        executor.execute {
            dao?.insert(
                TrackEvent(0, param.category, param.action, param.opt_label, param.opt_value, param.opt_extra)
            )
        }
    }
}
