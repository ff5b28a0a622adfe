// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public record class_1799(Map<class_2680, Float> speeds, Set<class_9331> components, int maxDamage) {
    public static final class_1799 EMPTY = new class_1799(Map.of(), Set.of(), 0);

    /**
     * Only EMPTY itself is empty here; real stacks are also empty at count zero.
     */
    public boolean method_7960() { return this == EMPTY; }
    public float method_7924(class_2680 state) { return speeds.getOrDefault(state, 1.0f); }
    public boolean method_57826(class_9331 type) { return components.contains(type); }
    public int method_7936() { return maxDamage; }
}
