/*
 * Appends timestamped, process-tagged lines to one log file that two processes share, and caps the
 * file's size. writeLog first builds the whole line. It then holds an in-process monitor and a
 * file lock while it appends and, once the file is past the cap, rewrites the file to its newer
 * half. Calls count only after logFile has been assigned, and logTag decides the tag that each
 * line carries.
 */
@file:JvmName("AppComposables")
@file:JvmMultifileClass

package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The event log of both processes. FenrorioApp and the service point logFile and cacheFile (the
// core's error log) at AppStorage's files and set logTag.
internal lateinit var logFile: File

internal lateinit var cacheFile: File

/**
 * Defaults to "app", so a process that never sets it tags its lines [app].
 */
internal var logTag = "app"

internal val logLock = Any()

private const val LOG_MAX_BYTES = 256 * 1024L

// writeLog under the name that MainActivity calls.
internal fun log(msg: String) = writeLog(msg)

internal fun writeLog(msg: String) {
    // Until logFile is assigned, calls do nothing and the message is lost.
    if (!::logFile.isInitialized) return
    // The timestamp has no year. Locale.US keeps the digits ASCII whatever the device locale is.
    val line = SimpleDateFormat("dd.MM HH:mm:ss", Locale.US).format(Date()) + " [" + logTag + "] " +
        LogBuilder.format(msg) + "\n"
    // FileChannel.lock throws OverlappingFileLockException when another thread of the same process
    // already holds a lock on the file, so this monitor serializes callers in this process before
    // the file lock is taken. The file lock then guards against other processes appending at the
    // same time.
    synchronized(logLock) {
        try {
            RandomAccessFile(logFile, "rw").use { raf ->
                raf.channel.lock().use {
                    // Seeking to the current length while the lock is held appends after any line
                    // that another process has just written, even though the file is opened "rw"
                    // rather than in append mode.
                    raf.seek(raf.length())
                    raf.write(line.toByteArray(Charsets.UTF_8))
                    // Trimming happens only after the write, so the file can briefly exceed
                    // LOG_MAX_BYTES (262144 bytes) by one line. For example, a 262200-byte file
                    // keeps its last 131100 bytes and shrinks to that size.
                    if (raf.length() > LOG_MAX_BYTES) {
                        // Keep only the second half of the log.
                        val keepFrom = raf.length() / 2
                        // keepFrom is a plain byte offset, so it can fall inside a line or inside
                        // a multibyte UTF-8 character, and the trimmed log may then begin with a
                        // partial line.
                        raf.seek(keepFrom)
                        // The tail is at most half of a file just over 256 KiB, so the Int
                        // conversion cannot overflow.
                        val tail = ByteArray((raf.length() - raf.filePointer).toInt())
                        raf.readFully(tail)
                        // The file is truncated before the tail is written back, so it ends
                        // exactly at the tail's length.
                        raf.setLength(0)
                        raf.seek(0)
                        raf.write(tail)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }
}
