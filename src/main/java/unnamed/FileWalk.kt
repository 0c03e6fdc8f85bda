/*
 * Lazily walks a file tree as a Sequence, yielding the start file or directory and then its
 * descendants in top-down or bottom-up order. The iterator keeps a stack with one node per
 * directory being walked. Each node hands out its own root and its children one at a time. The
 * iterator pushes a node when a child is a directory and pops it when the node runs out. onEnter
 * can skip a directory, onLeave fires after its children, and onFail reports a directory whose
 * contents cannot be listed. Each iterator call starts a fresh walk.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.AccessDeniedException
import kotlin.io.FileWalkDirection

public class FileWalk(
    private val start: File,
    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    private val onEnter: ((File) -> Boolean)?,
    private val onLeave: ((File) -> Unit)?,
    private val onFail: ((File, IOException) -> Unit)?,
    private val maxDepth: Int = Int.MAX_VALUE
) : Sequence<File> {

    override fun iterator(): Iterator<File> = WalkIterator()

    private abstract class WalkNode(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract class DirNode(rootDir: File) : WalkNode(rootDir)

    /**
     * Yields its single file on the first call and null afterwards.
     */
    private inner class FileNode(rootFile: File) : WalkNode(rootFile) {
        private var visited = false

        override fun nextFile(): File? {
            if (visited) {
                return null
            } else {
                visited = true
                return root
            }
        }
    }

    private inner class TopDownNode(rootDir: File) : DirNode(rootDir) {
        private var visited = false
        private var files: Array<File>? = null
        private var index = 0

        override fun nextFile(): File? {
            if (!visited) {
                // When onEnter refuses, the directory is skipped whole: neither it nor any child
                // is yielded, and onLeave does not fire.
                if (onEnter?.invoke(root) == false) {
                    return null
                }
                visited = true
                return root
            } else {
                // The loop repeats at most once, right after a non-empty listing, so the next pass
                // can return the first child.
                while (true) {
                    val files = files
                    if (files == null) {
                        val rootFiles = root.listFiles()
                        this.files = rootFiles
                        if (rootFiles == null) {
                            onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                        }
                        // A failed listing (null) and an empty directory both end here, so onLeave
                        // still fires after onFail.
                        if (this.files?.isEmpty() != false) {
                            onLeave?.invoke(root)
                            return null
                        }
                    } else if (index < files.size) {
                        return files[index++]
                    } else {
                        onLeave?.invoke(root)
                        return null
                    }
                }
            }
        }
    }

    private inner class BottomUpNode(rootDir: File) : DirNode(rootDir) {
        private var rootVisited = false
        private var files: Array<File>? = null
        private var index = 0
        private var failed = false

        override fun nextFile(): File? {
            // Listing happens only on the first call, and failed stops a null listing from being
            // retried and reported again.
            if (!failed && files == null) {
                if (onEnter?.invoke(root) == false) {
                    return null
                }
                files = root.listFiles()
                if (files == null) {
                    onFail?.invoke(root, AccessDeniedException(root, reason = "Cannot list files in a directory"))
                    failed = true
                }
            }
            val files = files
            if (files != null && index < files.size) {
                return files[index++]
            } else if (!rootVisited) {
                rootVisited = true
                return root
            } else {
                onLeave?.invoke(root)
                return null
            }
        }
    }

    private inner class WalkIterator : AbstractIterator<File>() {
        private val state = ArrayDeque<WalkNode>()

        init {
            if (start.isDirectory) {
                state.push(directoryState(start))
            } else if (start.isFile) {
                state.push(FileNode(start))
            } else {
                // A start that is neither file nor directory, such as a missing path, gives an
                // empty sequence.
                done()
            }
        }

        override fun computeNext() {
            val rootNext = gotoNext()
            if (rootNext != null) {
                setNext(rootNext)
            } else {
                done()
            }
        }

        /**
         * Walking dir A holding file x and subdir B with file y yields A, x, B, y top-down and x,
         * y, B, A bottom-up, though sibling order follows listFiles.
         */
        private tailrec fun gotoNext(): File? {
            val state = state.peek() ?: return null
            val next = state.nextFile()

            return when {
                // An exhausted node is popped and its parent asked for its next file.
                next == null -> {
                    this.state.pop()
                    gotoNext()
                }
                // A node's own root is already on the stack, so it is yielded instead of being
                // pushed again.
                next == state.root -> next
                !next.isDirectory || this.state.size >= maxDepth -> next
                else -> {
                    this.state.push(directoryState(next))
                    gotoNext()
                }
            }
        }

        private fun directoryState(rootDir: File): DirNode {
            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownNode(rootDir)
                FileWalkDirection.BOTTOM_UP -> BottomUpNode(rootDir)
            }
        }
    }
}
