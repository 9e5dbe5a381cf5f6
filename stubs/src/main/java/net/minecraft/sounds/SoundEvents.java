// Stand-in of Minecraft's vanilla sounds that the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11942_ = new SoundEvent(new ResourceLocation("minecraft:block.stone_button.click_on"));
    public static final SoundEvent f_12490_ = new SoundEvent(new ResourceLocation("minecraft:ui.button.click"));
}
