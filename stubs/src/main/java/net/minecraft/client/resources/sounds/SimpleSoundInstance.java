// Stand-in of Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;

    private SimpleSoundInstance(SoundEvent sound) { this.location = sound.m_11660_(); }

    /**
     * The pitch is ignored; the game's instance plays at it.
     */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound); }

    @Override public ResourceLocation m_7904_() { return location; }
}
