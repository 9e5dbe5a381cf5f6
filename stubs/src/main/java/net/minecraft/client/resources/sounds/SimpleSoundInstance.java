// Stand-in of Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SimpleSoundInstance implements SoundInstance {
    private final ResourceLocation location;
    private final float pitch;

    private SimpleSoundInstance(SoundEvent sound, float pitch) { this.location = sound.m_11660_(); this.pitch = pitch; }

    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound, pitch); }

    @Override public ResourceLocation m_7904_() { return location; }
    public float pitch() { return pitch; }
}
