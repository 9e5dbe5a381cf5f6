// Stand-in of Minecraft's SmeltingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
    /**
     * Takes one Item, unlike Minecraft's Ingredient, group and experience.
     */
    public SmeltingRecipe(ResourceLocation id, Item ingredient, ItemStack result, int cookingTime) {
        super(RecipeType.f_44108_, id, ingredient, result, cookingTime);
    }
}
