// Stand-in for the game's StatusEffectInstance (Minecraft 1.20.1, intermediary name): effect id, ticks, amplifier.
package net.minecraft;

public record class_1293(String type, int duration, int amplifier) {
}
