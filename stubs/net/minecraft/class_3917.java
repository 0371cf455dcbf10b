// Stand-in for the game's ScreenHandlerType (Minecraft 1.20.1, intermediary name): a menu type, registered by id.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
