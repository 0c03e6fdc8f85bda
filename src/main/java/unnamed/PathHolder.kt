package unnamed

import java.nio.file.Path

/**
 * 对象和路径的存储类
 */
class PathHolder(
    // parent 只作为参数传入，不会被保存
    val path: Path, val value: Any?, parent: PathHolder?
)
