/*
 * Being a fun interface, it can be implemented by a lambda over the nullable path.
 */
package unnamed

/** Luban's path filter: compression runs only for paths it accepts. */
fun interface PathFilter {
    fun acceptsPath(path: String?): Boolean
}
