package unnamed;

public interface JsonSerializable {

    /**
     * Convert a message to JSON format String.
     */
    String toJSONString();
}
