package dev.you.autotoolswap;

import dev.you.autotoolswap.config.ModConfig;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_9334;

/**
 * Main client-side initializer for AutoToolSwap.
 * Handles tick-based tool swapping with animation tolerance.
 *
 * <p>This client-only mod automatically swaps to the best tool when attacking
 * blocks or entities, then swaps back after a configurable delay.</p>
 *
 * <p>Animation tolerance: Uses tick delays instead of instant swaps to allow
 * swing animations to complete.</p>
 */
public class ModInit implements ClientModInitializer {
    
    /**
     * Slot to return to after a swap. -1 means no swap is pending. Only the first swap of a run
     * sets it, so chained swaps still return to the slot held before any of them.
     */
    private static int previousSlot = -1;
    /**
     * Swap-back countdown in ticks. -1 means no countdown is running, and 0 means the swap back
     * happens on the next tick.
     */
    private static int swapBackTickDelay = -1;
    private static final Map<class_1792, Integer> itemMiningSpeedCache = new HashMap<>();

    /**
     * The config is loaded before any handler is registered, so the first event already reads the
     * loaded values.
     */
    @Override
    public void onInitializeClient() {
        // Initialize config
        ModConfig.load();

        // Block attack callback
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Every path returns the same value, so the only effect of this callback is the change
            // of held slot.
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (!ModConfig.getInstance().isEnabled()) return class_1269.field_5811;
            if (!ModConfig.getInstance().isSwapForBlocks()) return class_1269.field_5811;
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return class_1269.field_5811;

            // Get block state and find best tool
            class_2680 state = world.method_8320(pos);
            int bestSlot = findBestToolSlot(client.field_1724, state);
            // Nothing happens when no slot scores above zero or the best slot is already held.
            if (bestSlot >= 0 && bestSlot != client.field_1724.method_31548().method_67532()) {
                // Store previous slot and swap
                if (previousSlot < 0) previousSlot = client.field_1724.method_31548().method_67532();
                client.field_1724.method_31548().method_61496(bestSlot);
            }
            return class_1269.field_5811;
        });

        // Entity attack callback
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (!ModConfig.getInstance().isEnabled()) return class_1269.field_5811;
            if (!ModConfig.getInstance().isSwapForEntities()) return class_1269.field_5811;
            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return class_1269.field_5811;

            // Find best weapon
            int bestSlot = findBestWeaponSlot(client.field_1724, entity);
            // The same rules apply as for blocks, and both callbacks share one pending slot.
            if (bestSlot >= 0 && bestSlot != client.field_1724.method_31548().method_67532()) {
                if (previousSlot < 0) previousSlot = client.field_1724.method_31548().method_67532();
                client.field_1724.method_31548().method_61496(bestSlot);
            }
            return class_1269.field_5811;
        });

        // Client tick event - handles swap-back after animation tolerance delay
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!ModConfig.getInstance().isEnabled()) return;
            if (client.field_1724 == null) return;

            // Handle swap-back delay
            if (swapBackTickDelay > 0) {
                swapBackTickDelay--;
            } else if (swapBackTickDelay == 0) {
                // Time to swap back
                if (previousSlot >= 0 && previousSlot < 9) {
                    client.field_1724.method_31548().method_61496(previousSlot);
                    previousSlot = -1;
                }
                swapBackTickDelay = -1;
            }

            // Reset delay if player started a new attack/action
            if (client.field_1690.field_1886.method_1434() || client.field_1690.field_1904.method_1434()) {
                swapBackTickDelay = -1;
            }
            
            // Start swap-back delay if attack key released and no countdown is running yet
            if (!client.field_1690.field_1886.method_1434() && !client.field_1690.field_1904.method_1434()
                    && previousSlot >= 0 && swapBackTickDelay < 0) {
                swapBackTickDelay = ModConfig.getInstance().getSwapBackDelay();
            }
        });
    }

    /**
     * Find the hotbar slot with the tool best suited for the given blockstate.
     */
    private static int findBestToolSlot(class_1657 player, class_2680 state) {
        int bestSlot = -1;
        float bestSpeed = 0.0f;

        // Strict comparison makes ties keep the lowest slot. A speed of 0 or below never wins, so
        // the result is -1 when nothing beats zero.
        for (int i = 0; i < 9; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7960()) continue;

            float speed = stack.method_7924(state);

            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = i;
            }
        }

        return bestSlot;
    }

    /**
     * Find the hotbar slot with the best weapon for the given entity.
     * Items with attribute modifiers are ranked by their maximum durability.
     */
    private static int findBestWeaponSlot(class_1657 player, class_1297 target) {
        int bestSlot = -1;
        float bestDurability = 0.0f;

        for (int i = 0; i < 9; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7960()) continue;

            // Stacks without this component score 0 and are never picked. The target is not used
            // in the ranking.
            float durability = stack.method_57826(class_9334.field_49636)
                ? stack.method_7936()
                : 0.0f;

            if (durability > bestDurability) {
                bestDurability = durability;
                bestSlot = i;
            }
        }

        return bestSlot;
    }
}
