// Stand-in of Forge's ModList: the mods that are loaded.
package net.minecraftforge.fml;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final List<IModInfo> mods = new CopyOnWriteArrayList<>();

    public static ModList get() { return INSTANCE; }

    public List<IModInfo> getMods() { return mods; }

}
