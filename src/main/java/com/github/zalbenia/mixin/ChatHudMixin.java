/*
 * Hooks the end of addMessage on the chat component. When Opt-In Notify is enabled and a message
 * starts with the opt-in announcement, it posts a chat log line and plays a sound through
 * field_10310.
 */
package com.github.zalbenia.mixin;

import com.github.zalbenia.MineshaftTycoonUtils;

import net.minecraft.class_1600;
import net.minecraft.class_1982;
import net.minecraft.class_357;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_357.class)
public class ChatHudMixin {
    
    @Inject(at = @At("TAIL"), method = "addMessage(Lnet/minecraft/text/Text;IIZ)V")
	private void addMessage(class_1982 message, int messageId, int timestamp, boolean ignoreLimit, CallbackInfo ci) {
        String text = message.method_7471();
        class_1600 client = class_1600.method_2965();

        // The match is a prefix test, so any text after the announcement still triggers it. The
        // log line added here starts with a colour prefix instead, so it does not trigger itself.
        if (text.startsWith("* Use /OPTIN to participate!") && MineshaftTycoonUtils.enabled.contains("Opt-In Notify")) {
            MineshaftTycoonUtils.log("Opt-In Notification Noise Sent");
            client.field_10310.method_4441("mob.enderdragon.end", 1, 1);
        }
    }

}
