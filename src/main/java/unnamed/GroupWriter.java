/*
 * Interface for an index-based writer of tree nodes, with a no-op flush by default and an apply
 * helper that passes the current node to a block.
 */
package unnamed;

public interface GroupWriter {
    default void flush() {
    }

    // Runs the block against the node currently being written.
    default void apply(Function2 block, Object value) {
        block.invoke(read(), value);
    }

    void insert(int index, Object node);

    void append(Object node);

    void finish();

    void update(int index, Object node);

    void move(int from, int to, int count);

    Object read();

    void remove(int index, int count);

    void reset();
}
