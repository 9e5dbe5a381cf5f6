// Stand-in of the realsurvivor mod, which this mod talks to when it is loaded: its status capability
// (dirt and excretion) and the two packets that set them on the player.
package realsurvivor;

import net.minecraftforge.fml.common.Mod;

@Mod("realsurvivor")
public class RealSurvivor {
}
