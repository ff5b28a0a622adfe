// Stand-in for YACL's YetAnotherConfigLib.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    private final List<Option<?>> options = new ArrayList<>();

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib title(class_2561 title) { return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { options.addAll(category.options); return this; }
    public YetAnotherConfigLib build() { return this; }
    /**
     * Ignores the parent, whereas YACL returns to it when the screen closes.
     */
    public YACLScreen generateScreen(class_437 parent) { return new YACLScreen(options); }
}
