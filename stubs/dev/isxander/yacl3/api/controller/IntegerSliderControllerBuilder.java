// Stand-in for YACL's IntegerSliderControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class IntegerSliderControllerBuilder {
    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(); }
    /**
     * This stub ignores range and step, which YACL's slider enforces.
     */
    public IntegerSliderControllerBuilder range(int min, int max) { return this; }
    public IntegerSliderControllerBuilder step(int step) { return this; }
}
