// Stands in for Bukkit's sounds.
package org.bukkit;

public enum Sound { FIRE_IGNITE, ANVIL_LAND }
