/*
 * Implements five small interfaces with fixed answers, and its companion holds stateless helpers
 * that work on coroutine, Room, okio and view internals. The file-level suppression lets the code
 * call members those libraries keep internal, such as updateThreadContext and
 * restoreThreadContext. The marker symbols are compared by identity: findSegment returns CLOSED
 * when it meets it in a link, and resumeCancellableWith drives a continuation through its
 * dispatcher, this thread's event loop or a direct call. Nothing is kept between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.database.Cursor
import android.view.View
import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.airbnb.lottie.parser.moshi.JsonReader
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import okio.SegmentedByteString

/**
 * Library internals (coroutine dispatch and segments, Room, okio, Lottie, an image encoder) that
 * the first commit held inside [AppUtils] beside the app's helpers; kept here so that AppUtils'
 * helpers compile on their own.
 */
class AppUtilsInternals() : ListenerLifecycle, Action, FileEncoder, JsonValueParser, Marker {

    /**
     * Nothing happens when this runs as an Action.
     */
    override fun run() {}

    /**
     * A listener added here is started at once, and removeListener does nothing, so no listener is
     * ever held.
     */
    override fun addListener(listener: LifecycleCallback) {
        listener.onStart()
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader, scale: Float): Any {
        return Math.round(JsonNumbers.readFloat(reader) * scale)
    }

    override fun removeListener(listener: LifecycleCallback) {}

    /**
     * Only ByteBuffer data works: any other type fails the cast with an exception the catch below
     * doesn't cover. options is never read.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val buffer = data as ByteBuffer
        var success = false
        try {
            ByteBufferFiles.writeToFile(buffer, file)
            success = true
        } catch (e: IOException) {
        }
        // True only when the write finished; an IOException is swallowed and reported as false.
        return success
    }

    companion object {

        /**
         * A shared zero-length array of Resumable that callers can use instead of allocating one.
         */
        @JvmField
        val emptyArray = arrayOf<Resumable<*>>()

        /**
         * Each marker is a distinct object, so code tests it with === rather than by its name.
         */
        @JvmField
        val NO_DECISION = NamedSymbol("NO_DECISION")

        @JvmField
        val CLOSED = NamedSymbol("CLOSED")

        @JvmField
        val UNDEFINED = NamedSymbol("UNDEFINED")

        @JvmField
        val REUSABLE_CLAIMED = NamedSymbol("REUSABLE_CLAIMED")

        @JvmField
        val CONDITION_FALSE = NamedSymbol("CONDITION_FALSE")

        @JvmField
        val NULL = NamedSymbol("NULL")

        @JvmField
        val UNINITIALIZED = NamedSymbol("UNINITIALIZED")

        @JvmField
        val DONE = NamedSymbol("DONE")

        @JvmField
        val NONE = NamedSymbol("NONE")

        @JvmField
        val PENDING = NamedSymbol("PENDING")

        /**
         * Follows next links from these until it reaches a segment that isn't removed and whose id
         * is at least parent, creating missing segments with onLink on the way. It returns that
         * segment, or CLOSED if a closed link comes first. Example: starting at segment 3 with
         * parent 5 and no segment 4, onLink(4, segment 3) makes segment 4, links it and the walk
         * moves on.
         */
        @JvmStatic
        fun findSegment(
            these: ListSegment,
            parent: Long,
            onLink: (index: Long, topmost: ListSegment) -> ListSegment
        ): Any {
            var current = these
            outer@ while (current.id < parent || current.isRemoved) {
                val nextUpdater = LinkedNode.nextUpdater
                // A removed segment is stepped past, just like one whose id is too small.
                val next = nextUpdater.get(current)
                if (next === CLOSED) {
                    return CLOSED
                }
                var nextSegment = next as ListSegment?
                if (nextSegment == null) {
                    nextSegment = onLink.invoke(current.id + 1, current)
                    // Link the new segment unless another thread linked one first; then retry
                    while (true) {
                        // The CAS succeeds only if the link is still empty; when another thread
                        // linked first, the segment made by onLink is dropped.
                        if (nextUpdater.compareAndSet(current, null, nextSegment)) {
                            break
                        }
                        if (nextUpdater.get(current) != null) {
                            // Restarts the outer loop, so the other thread's segment is read and
                            // followed.
                            continue@outer
                        }
                    }
                    // If current was marked removed during linking, remove() runs now, after its
                    // next link is set.
                    if (current.isRemoved) {
                        current.remove()
                    }
                }
                current = nextSegment
            }
            return current
        }

        @JvmStatic
        fun queryWithSql(db: RoomDatabase, sqLiteQuery: SqlQuery): Cursor {
            return db.query(sqLiteQuery, null)
        }

        @JvmStatic
        fun dropFtsSyncTriggers(db: FrameworkSQLiteDatabase) {
            // All names are gathered and the cursor is closed by use before any DROP runs, so no
            // statement changes the schema while sqlite_master is being read.
            val existingTriggers = mutableListOf<String>()
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use {
                while (it.moveToNext()) {
                    existingTriggers.add(it.getString(0))
                }
            }
            for (triggerName in existingTriggers) {
                // Only triggers with this prefix are dropped; all other triggers stay.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
                }
            }
        }

        @JvmStatic
        fun TypeRef<*>.toBoxedClass(): Class<*> {
            val clazz = (this as ClassHolder).toJavaClass()
            return if (clazz.isPrimitive) {
                when (clazz.name) {
                    "boolean" -> Boolean::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "short" -> Short::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "void" -> Void::class.java
                    else -> clazz
                }
            } else {
                clazz
            }
        }

        @JvmStatic
        fun resumeCancellableWith(
            onCancellation: ((Throwable) -> Unit)?,
            result: Result<Any?>,
            continuation: Resumable<Any?>
        ) {
            if (continuation is DispatchedResumable) {
                val exception = result.exceptionOrNull()
                // A success stores the value, wrapped with onCancellation when one is given; a
                // failure stores a FailedResult that holds the exception.
                val state: Any? = if (exception == null) {
                    if (onCancellation != null) ResultWithCancellation(result.getOrNull(), onCancellation) else result.getOrNull()
                } else {
                    FailedResult(false, exception)
                }
                // pendingState and resumeMode are written before dispatch so the continuation
                // finds them when the dispatcher runs it.
                if (continuation.dispatcher.isDispatchNeeded(continuation.context)) {
                    continuation.pendingState = state
                    continuation.resumeMode = 1
                    continuation.dispatcher.dispatch(continuation.context, continuation)
                } else {
                    val eventLoop = ThreadTaskLoops.current()
                    // When the loop is already running an unconfined resume, this one is queued
                    // behind it instead of nesting on the stack.
                    if (eventLoop.isUnconfinedLoopActive) {
                        continuation.pendingState = state
                        continuation.resumeMode = 1
                        eventLoop.dispatchUnconfined(continuation)
                    } else {
                        // Resume directly on this thread inside the unconfined event loop
                        eventLoop.incrementUseCount(true)
                        try {
                            var cancelled = false
                            // A job that is no longer active turns the resume into a failure with
                            // the job's cancellation cause. cancelCompletedResult first receives
                            // the state that would have been delivered.
                            val job = continuation.context[TaskHandle.Key]
                            if (job != null && !job.isActive) {
                                val cause = job.getCancellationException()
                                continuation.cancelCompletedResult(state, cause)
                                continuation.resumeWith(Result.failure(cause))
                                cancelled = true
                            }
                            if (!cancelled) {
                                val delegate = continuation.delegate
                                val countOrElement = continuation.countOrElement
                                val context = delegate.context
                                // Thread context elements for the delegate's context are installed
                                // here and restored in finally. The restore is skipped only when
                                // an undispatched completion exists and its clearThreadContext
                                // returns false.
                                val oldValue = updateThreadContext(context, countOrElement)
                                val undispatched = if (oldValue !== NO_THREAD_ELEMENTS) {
                                    delegate.updateUndispatchedCompletion(context, oldValue)
                                } else {
                                    null
                                }
                                try {
                                    continuation.delegate.resumeWith(result)
                                } finally {
                                    if (undispatched == null || undispatched.clearThreadContext()) {
                                        restoreThreadContext(context, oldValue)
                                    }
                                }
                            }
                            // Drains any events that were queued on the loop while this resume
                            // ran.
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            try {
                                // A throwable from the resume goes to handleFatalException. If
                                // that throws too, the use count is released before rethrowing, so
                                // the loop's count stays balanced.
                                continuation.handleFatalException(e, null)
                            } catch (e2: Throwable) {
                                eventLoop.decrementUseCount(true)
                                throw e2
                            }
                        }
                        // Balances incrementUseCount on every path that doesn't throw.
                        eventLoop.decrementUseCount(true)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        /**
         * Calls block with value and a FrameContinuation over newContext while newContext's thread
         * elements are installed, and returns whatever block returns. The elements are restored in
         * finally even if block throws.
         */
        @JvmStatic
        fun withContextUndispatched(
            newContext: CoroutineContext,
            value: Any?,
            countOrElement: Any,
            block: (Any?, Any?) -> Any?,
            continuation: Resumable<Any?>
        ): Any? {
            val oldValue = updateThreadContext(newContext, countOrElement)
            return try {
                val frame = FrameContinuation<Any?>(continuation, newContext)
                block.invoke(value, frame)
            } finally {
                restoreThreadContext(newContext, oldValue)
            }
        }

        /** Binary search over the segment directory; returns the index of the segment holding [pos]. */
        @JvmStatic
        fun SegmentedByteString.segment(pos: Int): Int {
            val directory = directory
            // The search looks for pos + 1 among the directory entries, which hold each segment's
            // end offset.
            val value = pos + 1
            var left = 0
            var right = segments.size - 1
            while (left <= right) {
                val mid = (left + right) ushr 1
                val midValue = directory[mid]
                if (midValue < value) {
                    left = mid + 1
                } else if (midValue > value) {
                    right = mid - 1
                } else {
                    // A hit means pos is the last byte of that segment: with entries 3 and 7, pos
                    // 2 searches for 3 and returns 0.
                    return mid
                }
            }
            // On a miss the result is left, the first entry above pos + 1. With entries 3 and 7,
            // pos 3 searches for 4 and ends with left 1; notFound is then -2, which inverts to 1.
            val notFound = -left - 1
            return if (notFound < 0) notFound.inv() else notFound
        }

        @JvmStatic
        fun View.setViewTreeSavedStateRegistryOwner(owner: StateRegistryOwner?) {
            // A null owner stores null under the tag id, which clears any previous owner.
            setTag(SavedStateIds.view_tree_saved_state_registry_owner, owner)
        }
    }
}
