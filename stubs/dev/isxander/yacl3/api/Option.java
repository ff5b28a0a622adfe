// Stand-in for YACL's Option.
package dev.isxander.yacl3.api;

import java.util.function.*;
import net.minecraft.class_2561;

public class Option<T> {
    public class_2561 name;
    public T pendingValue;
    private Supplier<T> getter;
    private Consumer<T> setter;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    public Option<T> description(OptionDescription description) { return this; }
    /**
     * The default value is dropped here; YACL keeps it for resetting the option.
     */
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
    public Option<T> controller(Function<Option<T>, ?> controller) { controller.apply(this); return this; }
    public Option<T> build() { pendingValue = getter.get(); return this; }
    public void applyValue() { setter.accept(pendingValue); }
}
