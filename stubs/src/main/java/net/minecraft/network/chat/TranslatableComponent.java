// Stand-in of Minecraft's TranslatableComponent. No language files are loaded, so it reads as its key,
// as the game shows a key it has no translation for.
package net.minecraft.network.chat;

public class TranslatableComponent implements Component {
    private final String key;

    public TranslatableComponent(String key) { this.key = key; }


    @Override public String getString() { return key; }
    @Override public String toString() { return key; }
}
