package me.SolveLio.CustomEnchantment.Feature.Lang;

/**
 * Translator builds the Portuguese pack only for PORTUGUESE; every other value gets the English
 * pack.
 */
public enum Language {
	ENGLISH,
	PORTUGUESE
}
