// Stand-in of Minecraft's CreativeModeTab.
package net.minecraft.world.item;

public class CreativeModeTab {
    public static final CreativeModeTab f_40750_ = new CreativeModeTab("decorations");
    public static final CreativeModeTab f_40756_ = new CreativeModeTab("misc");

    private final String name;

    private CreativeModeTab(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
