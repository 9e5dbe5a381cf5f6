// Stand-in of realsurvivor's status capability: each player holds its own status.
package realsurvivor.capabilities;

import net.minecraftforge.common.capabilities.Capability;

public class StatusProvider {
    public static final Capability<IStatus> Status_CAP = new Capability<>(Status::new);

    static class Status implements IStatus {
        private int dirty, excretion;

        public int getDirty() { return dirty; }
        public void setDirty(int dirty) { this.dirty = dirty; }
        public int getExcretion() { return excretion; }
        public void setExcretion(int excretion) { this.excretion = excretion; }
    }
}
