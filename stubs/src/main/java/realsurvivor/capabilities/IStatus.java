// Stand-in of realsurvivor's player status.
package realsurvivor.capabilities;

public interface IStatus {
    int getDirty();
    void setDirty(int dirty);
    int getExcretion();
    void setExcretion(int excretion);
}
