// Stand-in for the game's SoundManager (Minecraft 1.20.1, intermediary name): a played sound is logged by id.
package net.minecraft;

import org.slf4j.LoggerFactory;

public class class_1144 {
    public void method_4873(class_1109 sound) {
        LoggerFactory.getLogger("sound").info("{} (pitch {})", sound.sound(), sound.pitch());
    }
}
