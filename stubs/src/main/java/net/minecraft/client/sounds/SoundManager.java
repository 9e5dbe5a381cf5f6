// Stand-in of Minecraft's SoundManager: playing a sound records it.
package net.minecraft.client.sounds;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> played = new CopyOnWriteArrayList<>();

    public void m_120367_(SoundInstance sound) { played.add(sound); }
}
