/*
 * After the title packet's getText returns, reads the first word of the text as a bracketed
 * number. When T4 Asc Notify is enabled and that number plus one is at least 325, it posts a chat
 * log line and plays a sound. Example: "[324] ..." gives 324, and 324 plus one meets the
 * threshold.
 */
package com.github.zalbenia.mixin;

import com.github.zalbenia.MineshaftTycoonUtils;

import net.minecraft.class_1600;
import net.minecraft.class_1982;
import net.minecraft.class_2585;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2585.class)
public class TitleS2CPacketMixin {
    
    @Inject(at = @At("TAIL"), method = "getText")
    private void getText(CallbackInfoReturnable<class_1982> cir) {
        try {
            String title = cir.getReturnValue().method_7471();

            // A first word that is not a number makes parseInt throw; the catch ignores it, so
            // such titles pass silently.
            String level = title.split(" ")[0].replace("[", "").replace("]", "");

            if (MineshaftTycoonUtils.enabled.contains("T4 Asc Notify") && Integer.parseInt(level) + 1 >= 325) {
                MineshaftTycoonUtils.log("Ascension Notification Noise Sent");
                class_1600.method_2965().field_10310.method_4441("mob.enderdragon.end", 1, 1);
            }
        } catch (Exception e) {}
    }

}
