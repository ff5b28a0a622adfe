// Stand-in for YACL's YACLScreen, the config screen.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.Option;
import java.util.List;
import net.minecraft.class_437;

public class YACLScreen extends class_437 {
    public final List<Option<?>> options;

    public YACLScreen(List<Option<?>> options) { this.options = options; }
    public void save() { options.forEach(Option::applyValue); }
}
