/*
 * Reads the fortune percentage from the action-bar text each time setOverlayMessage finishes.
 */
package com.github.zalbenia.mixin;

import com.github.zalbenia.MineshaftTycoonUtils;

import net.minecraft.class_1982;
import net.minecraft.class_371;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_371.class)
public class InGameHudMixin {

    @Inject(at = @At("TAIL"), method = "setOverlayMessage(Lnet/minecraft/text/Text;Z)V")
	private void setOverlayMessage(class_1982 text, boolean tinted, CallbackInfo ci) {
        try {
            // Takes the fourth pipe-separated field, removes section-sign colour codes, then
            // strips every non-digit. Example: "Fortune: §a250%" becomes 250. A missing field or
            // digitless text throws, the catch swallows it, and the previous fortune is kept.
            String fortune = text.method_7471().split("\\|")[3].trim();
            MineshaftTycoonUtils.fortune = Long.parseLong(fortune.replaceAll("§.", "").replaceAll("[^0-9]", ""));
        } catch (Exception e) {}
    }

}
