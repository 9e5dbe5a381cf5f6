// Stand-in of Minecraft's RecipeBookMenu. The recipe book itself is not shown here, so it adds nothing
// the host calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public abstract class RecipeBookMenu<C extends Container> extends AbstractContainerMenu {
    public RecipeBookMenu(MenuType<?> menuType, int id) { super(menuType, id); }
}
