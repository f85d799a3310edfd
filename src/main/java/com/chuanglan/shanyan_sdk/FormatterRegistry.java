package com.chuanglan.shanyan_sdk;

import java.util.HashMap;
import java.util.Map;

/** Manages the registration and retrieval of formatters for each tag. */
public final class FormatterRegistry {
    // Registered handlers for all tags
    public static final Map<String, Formatter> handlers = new HashMap<>();
    // Get the handlers
    public static Map<String, Formatter> getHandlers() {
        // Returns the live map, so changes made through it affect later lookups.
        return handlers;
    }
    // Register the handler
    public static void register(String tag, Formatter handler) {
        // Registering a tag again replaces the earlier handler.
        handlers.put(tag, handler);
    }

    // Define the formatter interface
    public interface Formatter {
        String format(FormatSource productProperty);
    }
}
