// Stand-in of Minecraft's AbstractCookingRecipe: one input item cooks into a result in a time.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    private final RecipeType<?> type;
    private final ResourceLocation id;
    private final Item ingredient;
    private final ItemStack result;
    private final int cookingTime;

    protected AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Item ingredient, ItemStack result, int cookingTime) {
        this.type = type; this.id = id; this.ingredient = ingredient; this.result = result; this.cookingTime = cookingTime;
    }

    /**
     * Tests one exact item in slot 0, where Minecraft tests an Ingredient that may accept several
     * items.
     */
    @Override public boolean m_5818_(Container container, Level level) { return container.m_8020_(0).m_150930_(ingredient); }
    @Override public ItemStack m_8043_() { return result; }
    @Override public ResourceLocation m_6423_() { return id; }
    @Override public RecipeType<?> m_6671_() { return type; }

    public int m_43753_() { return cookingTime; }
}
