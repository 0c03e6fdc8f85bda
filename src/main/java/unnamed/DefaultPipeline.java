/*
 * Interceptor chain set to ordering 1, with three interceptors added in this order: parameter 2,
 * default, parameter 1.
 */
package unnamed;

public final class DefaultPipeline extends InterceptorChain {
    public DefaultPipeline() {
        setOrdering(1);
        addInterceptor(new IntParamInterceptor(2));
        addInterceptor(new DefaultInterceptor());
        addInterceptor(new IntParamInterceptor(1));
    }
}
