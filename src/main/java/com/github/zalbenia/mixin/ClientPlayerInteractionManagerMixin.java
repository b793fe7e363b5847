/*
 * Records each block break before the original breakBlock runs. It stores the current time mapped
 * to the display name of an item stack built from the block at that position. HudRenderer later
 * prices these names and drops them after 15 seconds.
 */
package com.github.zalbenia.mixin;

import com.github.zalbenia.MineshaftTycoonUtils;

import net.minecraft.class_1069;
import net.minecraft.class_1071;
import net.minecraft.class_1354;
import net.minecraft.class_1600;
import net.minecraft.class_197;
import net.minecraft.class_2232;
import net.minecraft.class_2552;
import net.minecraft.class_477;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_477.class)
public class ClientPlayerInteractionManagerMixin {
    
    /**
     * Runs at HEAD, before the original method body, so the state read at pos is the one present
     * when the break begins.
     */
    @Inject(at = @At("HEAD"), method = "breakBlock")
    private void breakBlock(class_2552 pos, class_1354 direction, CallbackInfoReturnable<Boolean> cir) {
        long now = System.currentTimeMillis();

        class_1600 client = class_1600.method_2965();

        class_2232 state = client.field_3803.method_8580(pos);
        class_197 block = state.method_9028();
        class_1069 item = block.method_8667(client.field_3803, pos);
        // Passing meta into the stack lets the name reflect it; blockPrices keys such as the two
        // stained clay colours rely on names differing this way.
        int meta = block.method_8655(state);
        class_1071 stack = new class_1071(item, 1, meta);
        String itemName = stack.method_3421().method_3383(stack);

        MineshaftTycoonUtils.blocksBroken.put(now, itemName);
    }

}
