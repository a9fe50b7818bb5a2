package me.SolveLio.CustomEnchantment.Feature.Lang;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

public class Translator {
	Language lang;
	
	Package pack;
	
	public Translator(Language lang , CustomEnchantmentMain plugin) {
		this.lang = lang;
		// Only the chosen pack is built. A null lang fails at this switch.
		this.pack = switch(lang) {
			case PORTUGUESE -> new Portuguese_Pack(plugin);
			case SPANISH -> new Spanish_Pack(plugin);
			case CUSTOM -> new Custom_Pack(plugin);
			default -> new English_Pack(plugin);
		};
		plugin.getLogger().info(new StringBuilder("Loading language pack [").append(lang.toString()).append("]").toString());
	}
	
	public Package getPack() {
		return pack;
	}
}
