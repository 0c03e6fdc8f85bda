package unnamed

/**
 * 使用 [CreationExtras] 将 [get] 作为标准方法将 [Key] 与其关联的值相关联，进而获取。
 */
abstract class CreationExtras {

    /**
     * 返回与给定 [key] 的映射，如果映射中不存在 [key] 则返回空值。
     *
     * @return [key] 的值存储在此映射中。
     */
    abstract operator fun <T : Any> get(key: Key<T>): T?
    internal val contextMap = linkedMapOf<Key<*>, Any?>()
    /**
     * 用作 [CreationExtras] 映射的键。
     */
    interface Key<T>
    /**
     * [CreationExtras] 的空实现。
     */
    object Empty : CreationExtras() {
        // Holds no entries, so every lookup returns null whatever the key.
        override fun <T : Any> get(key: Key<T>): T? = null
    }
}
