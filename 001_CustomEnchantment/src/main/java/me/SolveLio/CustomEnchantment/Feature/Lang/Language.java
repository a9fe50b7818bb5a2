package me.SolveLio.CustomEnchantment.Feature.Lang;

/**
 * Translator builds the pack named here; CUSTOM reads its texts from lang.yml. The main class picks
 * one with Language.valueOf on the config's Language value (upper case).
 */
public enum Language {
	ENGLISH,
	PORTUGUESE,
	SPANISH,
	CUSTOM
}
