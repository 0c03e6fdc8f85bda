package unnamed;

/** Receives the result of type R of a request. */
public interface ResultListener<R> {
}
