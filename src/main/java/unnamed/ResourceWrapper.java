/*
 * Abstract GlideRequestListener base with no members of its own; subclasses supply all of the
 * listener methods.
 */
package unnamed;

@Deprecated
@SuppressWarnings("ALL")
public abstract class ResourceWrapper<ResourceT> implements GlideRequestListener<ResourceT> {



}
