/*
 * Read-only window onto an IndexedSource covering offset up to end, mapping each index by adding
 * offset and keeping no copy of the elements.
 */
package unnamed;

import java.util.List;

public final class OffsetListView extends ReadOnlyList {
	public final IndexedSource source;
	public final int offset;
	public final int size;

	public OffsetListView(IndexedSource source, int offset, int end) {
		super(0);
		this.source = source;
		this.offset = offset;
		// The range is checked against the source's count when the view is made, not on later
		// reads.
		ListBounds.checkRange(offset, end, source.count());
		this.size = end - offset;
	}

	@Override
	public final int getSize() {
		return this.size;
	}

	@Override
	public final Object get(int n) {
		ListBounds.checkIndex(n, this.size);
		int sourceIndex = this.offset + n;
		return this.source.get(sourceIndex);
	}

	@Override
	public final List subList(int n, int n2) {
		ListBounds.checkRange(n, n2, this.size);
		int offset = this.offset;
		// Nested views point at the first source with added offsets, e.g. offset 2 and
		// subList(1,3) cover source indices 3 to 5.
		return new OffsetListView(this.source, n + offset, offset + n2);
	}
}
