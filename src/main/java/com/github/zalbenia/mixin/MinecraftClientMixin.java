/*
 * Handles the arrow-key menu at the start of each client tick. Up and down move the shared
 * selection index with wrap-around, and right toggles the selected module's name in the enabled
 * list. Keys are read only while field_3816 is null, and each key acts on the tick it goes from
 * released to pressed.
 */
package com.github.zalbenia.mixin;

import com.github.zalbenia.MineshaftTycoonUtils;

import net.minecraft.class_1600;

import org.lwjgl.input.Keyboard;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1600.class)
public class MinecraftClientMixin {
    
    /**
     * Key states from the previous read, kept static so presses are detected across ticks. They
     * are not updated while field_3816 is non-null, so a key that was up at the last read counts
     * as a new press once reading resumes.
     */
    private static boolean upPressedLastTick = false;
    private static boolean downPressedLastTick = false;
    private static boolean rightPressedLastTick = false;

    @Inject(at = @At("HEAD"), method = "tick")
    private void tick(CallbackInfo ci) {
        class_1600 mc = class_1600.method_2965();
        if (mc.field_3816 == null) {
            boolean up = Keyboard.isKeyDown(Keyboard.KEY_UP);
            boolean down = Keyboard.isKeyDown(Keyboard.KEY_DOWN);
            boolean right = Keyboard.isKeyDown(Keyboard.KEY_RIGHT);

            if (up && !upPressedLastTick) {
                // Example with four modules: from index 0, up gives -1, which wraps to 3.
                MineshaftTycoonUtils.module--;
                if (MineshaftTycoonUtils.module < 0)
                    MineshaftTycoonUtils.module = MineshaftTycoonUtils.modules.length - 1;
            }

            if (down && !downPressedLastTick) {
                // Moving down past the last index, 3, wraps back to 0.
                MineshaftTycoonUtils.module++;
                if (MineshaftTycoonUtils.module >= MineshaftTycoonUtils.modules.length)
                    MineshaftTycoonUtils.module = 0;
            }

            if (right && !rightPressedLastTick) {
                String module = MineshaftTycoonUtils.modules[MineshaftTycoonUtils.module];
                // Toggling through this contains check keeps each name in the list at most once.
                if (MineshaftTycoonUtils.enabled.contains(module)) {
                    MineshaftTycoonUtils.enabled.remove(module);
                } else {
                    MineshaftTycoonUtils.enabled.add(module);
                }
            }

            // Stored after the checks so the comparisons above see the previous tick's state.
            upPressedLastTick = up;
            downPressedLastTick = down;
            rightPressedLastTick = right;
        }
    }

}
