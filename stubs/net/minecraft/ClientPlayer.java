package net.minecraft;

/**
 * Stand-in for the game's client player: chat lines go to the chat HUD, sounds are printed.
 */
public class ClientPlayer {

    public void method_8428(class_1982 text) {
        new class_357().addMessage(text, 0, 0, false);
    }

    public void method_4441(String sound, float volume, float pitch) {
        System.out.println("sound: " + sound + " " + volume + " " + pitch);
    }

}
