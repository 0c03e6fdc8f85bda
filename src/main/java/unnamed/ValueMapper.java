package unnamed;

public interface ValueMapper<I, O> {
    O apply(I i);
}
