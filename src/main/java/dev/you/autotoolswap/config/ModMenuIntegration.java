/*
 * Builds the Mod Menu configuration screen with YetAnotherConfigLib. Five options are each bound
 * to a getter and setter pair on the shared ModConfig instance: the on/off switch, the swap-back
 * delay, block swapping, entity swapping and the silk touch preference. The options are gathered
 * into one group inside one category, and the finished screen opens over the parent screen that
 * Mod Menu supplies. The flags and the delay set here are the same values ModInit reads during
 * attack callbacks and client ticks.
 */
package dev.you.autotoolswap.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.OptionGroup;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerSliderControllerBuilder;

import net.minecraft.class_2561;

/**
 * Mod Menu integration for AutoToolSwap.
 * Provides a configuration screen accessible from the Mod Menu.
 *
 * <p>Settings include:</p>
 * <ul>
 *   <li>Enable/disable the mod</li>
 *   <li>Swap back delay (animation tolerance)</li>
 *   <li>Block swap setting</li>
 *   <li>Entity swap setting</li>
 *   <li>Silk touch preference</li>
 * </ul>
 */
public class ModMenuIntegration implements ModMenuApi {
    
    /**
     * Returns a factory rather than a screen, so no option objects are built until a screen is
     * actually requested.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call of this lambda builds a fresh screen, so every option reads the config's
        // current values when it opens. The parent is handed to generateScreen at the end, which
        // lets the screen return to it when closed.
        return parent -> {
            // The config instance is read once per screen, and each method reference below
            // captures this object, so changes made in the screen write to it; in each binding the
            // first argument is the default value and the next two read and write the setting. The
            // delay slider allows 0 to 20 in steps of 1, and ModInit counts that value down once
            // per client tick, so 4 means four ticks before swapping back.
            ModConfig config = ModConfig.getInstance();
            
            // Enable/disable option
            Option<Boolean> enabledOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("autotoolswap.config.enabled"))
                .description(OptionDescription.of(class_2561.method_43471("autotoolswap.config.enabled.desc")))
                .binding(
                    true,
                    config::isEnabled,
                    config::setEnabled
                )
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            
            // Swap back delay slider
            Option<Integer> delayOpt = Option.<Integer>createBuilder()
                .name(class_2561.method_43471("autotoolswap.config.swapBackDelay"))
                .description(OptionDescription.of(class_2561.method_43471("autotoolswap.config.swapBackDelay.desc")))
                .binding(
                    4,
                    config::getSwapBackDelay,
                    config::setSwapBackDelay
                )
                .controller(opt -> IntegerSliderControllerBuilder.create(opt).range(0, 20).step(1))
                .build();
            
            // Swap for blocks option
            Option<Boolean> blocksOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("autotoolswap.config.swapForBlocks"))
                .description(OptionDescription.of(class_2561.method_43471("autotoolswap.config.swapForBlocks.desc")))
                .binding(
                    true,
                    config::isSwapForBlocks,
                    config::setSwapForBlocks
                )
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            
            // Swap for entities option
            Option<Boolean> entitiesOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("autotoolswap.config.swapForEntities"))
                .description(OptionDescription.of(class_2561.method_43471("autotoolswap.config.swapForEntities.desc")))
                .binding(
                    true,
                    config::isSwapForEntities,
                    config::setSwapForEntities
                )
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            
            // Prefer silk touch option
            Option<Boolean> silkTouchOpt = Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("autotoolswap.config.preferSilkTouch"))
                .description(OptionDescription.of(class_2561.method_43471("autotoolswap.config.preferSilkTouch.desc")))
                .binding(
                    false,
                    config::isPreferSilkTouch,
                    config::setPreferSilkTouch
                )
                .controller(opt -> BooleanControllerBuilder.create(opt).coloured(true))
                .build();
            
            // Create option group
            OptionGroup group = OptionGroup.createBuilder()
                .option(enabledOpt)
                .option(delayOpt)
                .option(blocksOpt)
                .option(entitiesOpt)
                .option(silkTouchOpt)
                .build();
            
            // Create category
            ConfigCategory category = ConfigCategory.createBuilder()
                .name(class_2561.method_43471("autotoolswap.config.title"))
                .group(group)
                .build();
            
            // Build the screen
            return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("autotoolswap.config.title"))
                .category(category)
                .build()
                .generateScreen(parent);
        };
    }
}
