/*
 * Keeps the mod's settings as one shared object that Gson reads from and writes to
 * autotoolswap.json in the Fabric config folder. load replaces that object, so callers should call
 * getInstance again after it rather than keep an old reference. Each setter writes the whole
 * object to disk straight away.
 */
package dev.you.autotoolswap.config;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings for AutoToolSwap, kept in config/autotoolswap.json. Each setter saves, as the screen has no save hook.
 */
public class ModConfig {

    private static final Gson GSON = new Gson();
    private static ModConfig instance = new ModConfig();

    private boolean enabled = true;
    private int swapBackDelay = 4;
    private boolean swapForBlocks = true;
    private boolean swapForEntities = true;
    private boolean preferSilkTouch = false;

    public static ModConfig getInstance() { return instance; }

    public static void load() {
        try {
            ModConfig read = GSON.fromJson(Files.readString(path()), ModConfig.class);
            // An empty file makes Gson return null, so null is replaced with defaults; keys
            // missing from the JSON keep their field defaults.
            instance = read != null ? read : new ModConfig();
        } catch (IOException | JsonParseException e) {
            instance = new ModConfig();
            // A missing or malformed file is overwritten with defaults, and a failed write escapes
            // load as UncheckedIOException.
            instance.save();
        }
    }

    private void save() {
        try {
            Files.createDirectories(path().getParent());
            Files.writeString(path(), GSON.toJson(this));
        } catch (IOException e) {
            // A setter that fails here has already changed its field in memory.
            throw new UncheckedIOException(e);
        }
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("autotoolswap.json");
    }

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; save(); }

    public int getSwapBackDelay() { return swapBackDelay; }
    public void setSwapBackDelay(int swapBackDelay) { this.swapBackDelay = swapBackDelay; save(); }

    public boolean isSwapForBlocks() { return swapForBlocks; }
    public void setSwapForBlocks(boolean swapForBlocks) { this.swapForBlocks = swapForBlocks; save(); }

    public boolean isSwapForEntities() { return swapForEntities; }
    public void setSwapForEntities(boolean swapForEntities) { this.swapForEntities = swapForEntities; save(); }

    public boolean isPreferSilkTouch() { return preferSilkTouch; }
    public void setPreferSilkTouch(boolean preferSilkTouch) { this.preferSilkTouch = preferSilkTouch; save(); }
}
