/*
 * Builds the pack for the chosen Language once, at construction, and hands it out through getPack;
 * the English pack is built in every case as the fallback.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

public class Translator {
	Language lang;
	
	English_Pack english_lang;
	Portuguese_Pack portuguese_lang;
	Package other_lang;
	
	public Translator(Language lang , CustomEnchantmentMain plugin) {
		this.lang = lang;
		this.english_lang = new English_Pack(plugin);
		if(lang == Language.PORTUGUESE)
			this.portuguese_lang = new Portuguese_Pack(plugin);
		if(lang == Language.SPANISH)
			this.other_lang = new Spanish_Pack(plugin);
		if(lang == Language.CUSTOM)
			this.other_lang = new Custom_Pack(plugin);
		plugin.getLogger().info(new StringBuilder("Loading language pack [").append(lang.toString()).append("]").toString());
	}
	
	public Package getPack() {
		// PORTUGUESE has its own field, so it is tested first; SPANISH and CUSTOM share
		// other_lang, and ENGLISH leaves both null, so it falls through to english_lang.
		if(lang == Language.PORTUGUESE)
			return portuguese_lang;
		if(other_lang != null)
			return other_lang;
		return english_lang;
	}
}
