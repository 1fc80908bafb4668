/*
 * Identifier that pairs a workSpecId string with a generation number. It has value equality over
 * both fields and a readable toString.
 */
package unnamed;

public final class WorkGenerationalId {
    public final int generation;
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId, int generation) {
        // Rejects a null id with NullPointerException, which hashCode depends on.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WorkGenerationalId) {
            WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
            if (dj0.v(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The same id with generations 0 and 1 gives hashes that differ by one.
        return (this.workSpecId.hashCode() * 31) + Integer.hashCode(this.generation);
    }

    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ")";
    }
}
