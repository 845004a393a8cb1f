// Bukkit stand-in.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a listener method that is handed events.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
