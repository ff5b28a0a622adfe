// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    /**
     * Unset positions give null here, where real worlds give air.
     */
    public class_2680 method_8320(class_2338 pos) { return blocks.get(pos); }
}
