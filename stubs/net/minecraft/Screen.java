package net.minecraft;

/**
 * Stand-in for an open screen (chat, inventory, menus): the mod only asks whether one is open.
 */
public class Screen {
}
