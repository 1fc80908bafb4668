/*
 * Edit command that removes up to lengthBeforeCursor characters before the selection and up to
 * lengthAfterCursor characters after it, leaving the selected text in place. The range after the
 * selection is deleted first, so the selection start is still valid for the second deletion. Both
 * ends are clamped to the text bounds, including when the int arithmetic overflows. Equality and
 * hash depend only on the two lengths.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {

    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Zero is allowed and turns that side into a no-op; negative lengths are rejected.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            Checks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        int selectionEnd = buffer.selectionEnd;
        TextContent text = buffer.text;
        int after = this.lengthAfterCursor;
        // Addition overflowed exactly when the result's sign differs from the signs of both
        // operands. Example: selectionEnd 10 with after = Integer.MAX_VALUE wraps negative, the
        // check trips, and deletion runs to text.length().
        int deleteEnd = selectionEnd + after;
        // On int overflow, clamp to the end of the text.
        buffer.delete(selectionEnd, Math.min(((selectionEnd ^ deleteEnd) & (after ^ deleteEnd)) < 0 ? text.length() : deleteEnd, text.length()));
        // Read only after the first delete, so it reflects whatever that delete did to the
        // selection.
        int selectionStart = buffer.selectionStart;
        int before = this.lengthBeforeCursor;
        // Subtraction overflowed when the operands' signs differ and the result's sign differs
        // from selectionStart's. Example: selectionStart 5 with before 3 deletes [2,5); with
        // before 9 the value -4 is raised to 0 by Math.max.
        int deleteStart = selectionStart - before;
        // On int overflow, clamp to the start of the text.
        buffer.delete(Math.max(0, ((before ^ selectionStart) & (selectionStart ^ deleteStart)) < 0 ? 0 : deleteStart), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand other = (DeleteSurroundingTextCommand) obj;
        return this.lengthBeforeCursor == other.lengthBeforeCursor && this.lengthAfterCursor == other.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringHelpers.joinParts("DeleteSurroundingTextCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
