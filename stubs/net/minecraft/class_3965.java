// Stand-in for the game's BlockHitResult (Minecraft 1.20.1, intermediary name); nothing here aims, so it carries nothing.
package net.minecraft;

public class class_3965 {
}
