/*
 * Supplies the Portuguese text for the plugin's enchantment menus, item lore and chat messages by
 * overriding the display methods of Package. Each Title method returns an enchantment's name. It
 * first checks the plugin config for an override key and otherwise falls back to a hardcoded
 * Portuguese string. Each Lores method builds a new list of colored lore lines, and a few of them
 * embed live values read from plugin.enchantGUI or plugin at the moment of the call. The later
 * methods return shop button labels, their lore and chat messages, and some of these splice in
 * text supplied by the caller. The only outside state touched is the plugin reference, which every
 * config-backed or value-backed method reads anew on each call.
 */
package me.SolveLio.CustomEnchantment.Feature.Lang;

import java.util.ArrayList;
import java.util.List;

import me.SolveLio.CustomEnchantment.CustomEnchantmentMain;

import net.md_5.bungee.api.ChatColor;

/**
 * Keeps no fields of its own, so one instance can answer any number of calls, and each answer
 * reflects the config and GUI values current at that moment.
 */
public class Portuguese_Pack extends Package {
	/**
	 * Every config-backed title and every lore that reads enchantGUI dereferences plugin, so the
	 * plugin passed here must be non-null before any of those methods run.
	 */
	public Portuguese_Pack(CustomEnchantmentMain plugin) {
		super(plugin);
	}
	
	@Override
	public String AbsorbTitle() {
		
		// Only the presence of the key decides the branch, not its content, so a key set to a
		// blank value still replaces the Portuguese default. The config is read on every call
		// rather than cached.
		if(plugin.getConfig().contains("ABSORB_NAME")) { //customizable
			return plugin.getConfig().getString("ABSORB_NAME");
		}
		
		// Reached only when the config has no ABSORB_NAME key at all.
		return "Absorver";
	}
	
	@Override
	public List<String> AbsorbLores() {
		// A fresh list is built on every call, so a caller may add, remove or reorder entries
		// without affecting what later calls return.
		List<String> lores = new ArrayList<String>();
		
		// Each list entry becomes one lore line. A leading dash opens a new point, and entries
		// starting with a space continue the point above it.
		lores.add(ChatColor.AQUA + "-Ganhe resist\u00eancia se equipado");
		lores.add(ChatColor.AQUA + " Quanto menor for o HP, maior ser\u00e1 a resist\u00eancia obtida");
		
		return lores;
	}

	@Override
	public String AutoRepairTitle() {
		// Each title method has its own key, and the key spellings are irregular (AUTOREPAIR_NAME
		// here, BLINDING_ARROW_NAME further down). A config that uses a misspelled or renamed key
		// silently falls back to the default instead of failing.
		if(plugin.getConfig().contains("AUTOREPAIR_NAME")) { //customizable
			return plugin.getConfig().getString("AUTOREPAIR_NAME");
		}
		
		// The default is returned as plain text with no color codes, while a configured value is
		// returned exactly as stored.
		return "Auto repara\u00e7\u00e3o";
	}

	@Override
	public List<String> AutoRepairLores() {
		List<String> lores = new ArrayList<String>();

		// This lore has no variable parts, so every call yields the same three entries.
		lores.add(ChatColor.AQUA + "-Repare lentamente seus equipamentos ao longo do tempo");
		lores.add(ChatColor.GREEN + " (Encantamento Global)");
		// The maximum level is written literally rather than read from any field, so it has to be
		// edited by hand if the level cap changes.
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String AutoSmeltTitle() {
		// The same contains-then-getString pattern as the other titles. Only the key and the
		// fallback string differ.
		if(plugin.getConfig().contains("AUTOSMELT_NAME")) { //customizable
			return plugin.getConfig().getString("AUTOSMELT_NAME");
		}
		
		return "Auto Smelt";
	}

	@Override
	public List<String> AutoSmeltLores() {
		List<String> lores = new ArrayList<String>();
		
		// The sentence is split over two entries so that each lore line stays short. The second
		// entry repeats AQUA because every entry carries its own color code.
		lores.add(ChatColor.AQUA + "-Quebrar min\u00e9rios ir\u00e1 fundi-lo");
		lores.add(ChatColor.AQUA + " automaticamente em lingote");
		
		return lores;
	}

	@Override
	public String BlastTitle() {
		// Like every title here, this reads the config twice (contains, then getString), so the
		// value comes from the config object as it stands at that moment.
		if(plugin.getConfig().contains("BLAST_NAME")) { //customizable
			return plugin.getConfig().getString("BLAST_NAME");
		}
		
		return "Explos\u00e3o";
	}

	@Override
	public List<String> BlastLores() {
		List<String> lores = new ArrayList<String>();
		
		// A lore line's color code applies only to that entry, so each entry sets its color
		// explicitly.
		lores.add(ChatColor.AQUA + "-Lance um proj\u00e9til no local alvo");
		lores.add(ChatColor.AQUA + " Proj\u00e9til vai explodir ao acertar");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String BleedTitle() {
		// If the config has no BLEED_NAME key, the title falls back to the literal below.
		if(plugin.getConfig().contains("BLEED_NAME")) { //customizable
			return plugin.getConfig().getString("BLEED_NAME");
		}
		
		return "Sangrar";
	}

	@Override
	public List<String> BleedLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-O inimigo sangrar\u00e1 por 10s");
		// The chance is read live from enchantGUI.bleed, multiplied by 100 and truncated by the
		// int cast rather than rounded. A value of 0.25 shows as 25, but 0.29 * 100.0 evaluates to
		// 28.999999999999996 in double arithmetic and so shows as 28.
		lores.add(ChatColor.AQUA + " (" + ((int) (plugin.enchantGUI.bleed * 100.0)) + "% de chance)");
		
		return lores;
	}

	@Override
	public String BlindTitle() {
		if(plugin.getConfig().contains("BLIND_NAME")) { //customizable
			return plugin.getConfig().getString("BLIND_NAME");
		}
		
		return "Cego";
	}

	@Override
	public List<String> BlindLores() {
		List<String> lores = new ArrayList<String>();
		
		// Unlike Bleed, this chance is hardcoded in the text and does not follow any field.
		lores.add(ChatColor.AQUA + "-20% de chance de cegar o atacante por 3s");
		
		return lores;
	}

	@Override
	public String BlindingArrowTitle() {
		// This key carries an underscore between words, unlike most keys such as BLIND_NAME just
		// above, and a config must match it exactly for the override to apply.
		if(plugin.getConfig().contains("BLINDING_ARROW_NAME")) { //customizable
			return plugin.getConfig().getString("BLINDING_ARROW_NAME");
		}
		
		return "Flecha de Constru\u00e7\u00e3o";
	}

	@Override
	public List<String> BlindArrowLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.DARK_PURPLE + "-Cega o alvo por 2s");
		
		return lores;
	}

	@Override
	public String BlockTitle() {
		if(plugin.getConfig().contains("BLOCK_NAME")) { //customizable
			return plugin.getConfig().getString("BLOCK_NAME");
		}
		
		return "Quadra";
	}

	@Override
	public List<String> BlockLores() {
		List<String> lores = new ArrayList<String>();
		
		// This entry has no leading dash even though it opens the lore, so it renders flush
		// without the marker the other lores use.
		lores.add(ChatColor.AQUA + "Bloqueia o ataque de entrada, se equipado");
		lores.add(ChatColor.AQUA + " (ataques corpo a corpo / \u00e0 dist\u00e2ncia s\u00e3o bloqueados)");
		// The per-level percentages are embedded as literal text. The Roman numerals map to levels
		// 1 and 2, matching the stated maximum of 2 below.
		lores.add(ChatColor.AQUA + " (I - 20% | II - 40%)");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String BurningTitle() {
		if(plugin.getConfig().contains("BURNING_NAME")) { //customizable
			return plugin.getConfig().getString("BURNING_NAME");
		}
		
		return "Queimando";
	}

	@Override
	public List<String> BurningLores() {
		List<String> lores = new ArrayList<String>();
		
		// The first entry states the effect. The next entry, in DARK_AQUA, sets it apart as a note
		// about which items it applies to.
		lores.add(ChatColor.AQUA + "-Infligir o inimigo em chamas e murchar");
		lores.add(ChatColor.DARK_AQUA + " (Aplica-se a Espada e Machado)");
		
		return lores;
	}

	@Override
	public String ChunkTitle() {
		if(plugin.getConfig().contains("CHUNK_NAME")) { //customizable
			return plugin.getConfig().getString("CHUNK_NAME");
		}
		
		return "Peda\u00e7o";
	}

	@Override
	public List<String> ChunkLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Extraia um peda\u00e7o de blocos em vez");
		lores.add(ChatColor.AQUA + " de extrair um \u00fanico bloco");
		// The levels listed in the four entries below must stay consistent with the maximum of 4
		// stated here.
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "4");
		// Each level entry switches color mid-line, so the cooldown text after the DARK_GREEN code
		// renders in a different color from the size description.
		lores.add(ChatColor.AQUA + " lvl 1 - pe\u00e7a pequena " + ChatColor.DARK_GREEN + "2 minutos de resfriamento");
		lores.add(ChatColor.AQUA + " lvl 2 - pe\u00e7a m\u00e9dia " + ChatColor.DARK_GREEN + "6 minutos de resfriamento");
		lores.add(ChatColor.AQUA + " lvl 3 - grande peda\u00e7o " + ChatColor.DARK_GREEN + "15 minutos de resfriamento");
		lores.add(ChatColor.AQUA + " lvl 4 - peda\u00e7o inteiro " + ChatColor.DARK_GREEN + "30 minutos de resfriamento");
		// One parenthesized sentence runs across four GREEN entries. Each continuation entry
		// restates GREEN because color does not carry from one lore line to the next.
		lores.add(ChatColor.GREEN + " (Os n\u00edveis 1 e 2 custar\u00e3o a durabilidade da ferramenta em cada ");
		lores.add(ChatColor.GREEN + " um dos blocos extra\u00eddos, 20% de chance por bloco");
		lores.add(ChatColor.GREEN + " enquanto os n\u00edveis 3 e 4 custar\u00e3o uma");
		lores.add(ChatColor.GREEN + " durabilidade de 10% por blocos minados)");
		// This entry is a fixed string and does not call TelepathyTitle as VeinLores does, so a
		// customized title does not reach this line.
		lores.add(ChatColor.LIGHT_PURPLE + " (Telekinesis will be useless if combined)");
		
		return lores;
	}

	@Override
	public String CobwebTitle() {
		if(plugin.getConfig().contains("COBWEB_NAME")) { //customizable
			return plugin.getConfig().getString("COBWEB_NAME");
		}
		
		// The fallback starts in lowercase, unlike the other defaults, and is returned exactly as
		// written.
		return "teia de aranha";
	}

	@Override
	public List<String> CobwebLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Quando atacada, uma teia de aranha ser\u00e1 colocada");
		lores.add(ChatColor.AQUA + " no local do atacante, retardando-o");
		
		return lores;
	}

	@Override
	public String CravingTitle() {
		if(plugin.getConfig().contains("CRAVING_NAME")) { //customizable
			return plugin.getConfig().getString("CRAVING_NAME");
		}
		
		return "Almejar";
	}

	@Override
	public List<String> CravingLores() {
		List<String> lores = new ArrayList<String>();
		
		// The 20% chance is part of the literal text and does not come from a field.
		lores.add(ChatColor.AQUA + "-Quando atacado, o inimigo morrer\u00e1 de");
		lores.add(ChatColor.AQUA + " fome, 20% de chance de efeito");
		
		return lores;
	}

	@Override
	public String CriticalTitle() {
		// When CRITICAL_NAME is present in the config, its value replaces the default Portuguese
		// title.
		if(plugin.getConfig().contains("CRITICAL_NAME")) { //customizable
			return plugin.getConfig().getString("CRITICAL_NAME");
		}
		
		return "Cr\u00edtico";
	}

	@Override
	public List<String> CriticalLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Causa mais dano ao inimigo");
		// Three percentages for three levels, matching the maximum level of 3 stated two entries
		// later.
		lores.add(ChatColor.AQUA + " (I - 20% | II - 25% | III - 30%)");
		// The color switches to LIGHT_PURPLE for the enchantment reference and back to AQUA so the
		// closing parenthesis matches the rest of the line.
		lores.add(ChatColor.AQUA + " (pode ser bloqueado por " + ChatColor.LIGHT_PURPLE + "Bloquear Encantamento" + ChatColor.AQUA + ")");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		
		return lores;
	}

	@Override
	public String DeathAngelTitle() {
		if(plugin.getConfig().contains("DEATHANGEL_NAME")) { //customizable
			return plugin.getConfig().getString("DEATHANGEL_NAME");
		}
		
		return "Anjo da Morte";
	}

	@Override
	public List<String> DeathAngelLores() {
		List<String> lores = new ArrayList<String>();
		
		// The first entry uses DARK_PURPLE as a flavor line, and the AQUA entries that follow
		// describe the mechanics.
		lores.add(ChatColor.DARK_PURPLE + "-O poder da morte amarrar\u00e1 seu arco");
		lores.add(ChatColor.AQUA + " cair um meteorito onde a flecha caiu");
		lores.add(ChatColor.AQUA + " (30s cooldown)");
		
		return lores;
	}

	@Override
	public String DebuffTitle() {
		if(plugin.getConfig().contains("DEBUFF_NAME")) { //customizable
			return plugin.getConfig().getString("DEBUFF_NAME");
		}
		
		return "Debuff";
	}

	@Override
	public List<String> DebuffLores() {
		List<String> lores = new ArrayList<String>();
		
		// A single-effect lore. The second entry lists the covered effects in parentheses with the
		// same AQUA color.
		lores.add(ChatColor.AQUA + "-Imune a buff negativo quando equipado");
		lores.add(ChatColor.AQUA + " (Poison | Nussea | Slow)");
		
		return lores;
	}

	@Override
	public String DeforestationTitle() {
		if(plugin.getConfig().contains("DEFORESTATION_NAME")) { //customizable
			return plugin.getConfig().getString("DEFORESTATION_NAME");
		}
		
		return "Desmatamento";
	}

	@Override
	public List<String> DeforestationLores() {
		List<String> lores = new ArrayList<String>();
		
		// The DARK_AQUA entry that follows is a cost note attached to this description.
		lores.add(ChatColor.AQUA + "-Corte toda a parte vertical do tronco da \u00e1rvore");
		lores.add(ChatColor.DARK_AQUA + " (cada toras custar\u00e1 uma durabilidade na ferramenta)");
		
		return lores;
	}

	@Override
	public String DolphinsGraceTitle() {
		if(plugin.getConfig().contains("DOLPHINSGRACE_NAME")) { //customizable
			return plugin.getConfig().getString("DOLPHINSGRACE_NAME");
		}
		
		return "Gra\u00e7a do golfinho";
	}

	@Override
	public List<String> DolphinsGraceLores() {
		List<String> lores = new ArrayList<String>();
		
		// Only one entry is built, so the returned list always has size one.
		lores.add(ChatColor.AQUA + "-Conceda o lustre da gra\u00e7a do golfinho quando equipado");
		
		return lores;
	}

	@Override
	public String EmergencyDefenceTitle() {
		if(plugin.getConfig().contains("EMERGENCYDEFENCE_NAME")) { //customizable
			return plugin.getConfig().getString("EMERGENCYDEFENCE_NAME");
		}
		
		return "Defesa de Emerg\u00eancia";
	}

	@Override
	public List<String> EmergencyDefenceLores() {
		List<String> lores = new ArrayList<String>();
		
		// Three AQUA entries form one sentence across lore lines, and each ends or begins with a
		// space so the words stay separated when read in sequence.
		lores.add(ChatColor.AQUA + "-Quando o jogador est\u00e1 com sa\u00fade muito baixa, ele ");
		lores.add(ChatColor.AQUA + " negligencia todos os ataques corpo a corpo / alcance ");
		lores.add(ChatColor.AQUA + " recebidos enquanto regenera a sa\u00fade do jogador por 5s");
		// The cooldown is given in minutes as literal text and is not tied to any timing field.
		lores.add(ChatColor.AQUA + " (3 minutos de resfriamento)");
		
		return lores;
	}

	@Override
	public String EmnityTitle() {
		if(plugin.getConfig().contains("EMNITY_NAME")) { //customizable
			return plugin.getConfig().getString("EMNITY_NAME");
		}
		
		return "Inimizade";
	}

	@Override
	public List<String> EmnityLores() {
		List<String> lores = new ArrayList<String>();
		
		// The description is split across two AQUA entries.
		lores.add(ChatColor.AQUA + "-Ganhe for\u00e7a de ataque se equipado");
		lores.add(ChatColor.AQUA + " quanto menor o HP, maior o DMG negociado");
		
		return lores;
	}

	@Override
	public String ExperienceTitle() {
		if(plugin.getConfig().contains("EXPERIENCE_NAME")) { //customizable
			return plugin.getConfig().getString("EXPERIENCE_NAME");
		}
		
		return "Experi\u00eancia";
	}

	@Override
	public List<String> ExperienceLores() {
		List<String> lores = new ArrayList<String>();
		
		// Two dash-led entries, so the lore shows two separate points rather than one wrapped
		// sentence.
		lores.add(ChatColor.AQUA + "-Quebrar blocos n\u00e3o minerados fornecer\u00e1 exp");
		lores.add(ChatColor.AQUA + "-Quebrar min\u00e9rios vai cair mais exp");
		
		return lores;
	}

	@Override
	public String FireBootsTitle() {
		if(plugin.getConfig().contains("FIREBOOTS_NAME")) { //customizable
			return plugin.getConfig().getString("FIREBOOTS_NAME");
		}
		
		return "Botas de Inc\u00eandio";
	}

	@Override
	public List<String> FireBootsLores() {
		List<String> lores = new ArrayList<String>();
		
		// Single-entry lore. The pattern is the same as the other equip-buff enchantments.
		lores.add(ChatColor.AQUA + "-Concede buff de resist\u00eancia ao fogo quando equipado");
		
		return lores;
	}

	@Override
	public String FlowersTitle() {
		if(plugin.getConfig().contains("FLOWERS_NAME")) { //customizable
			return plugin.getConfig().getString("FLOWERS_NAME");
		}
		
		return "Flores";
	}

	@Override
	public List<String> FlowersLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Plante flores ao caminhar no bloco de grama");
		
		return lores;
	}

	@Override
	public String FoodPocketTitle() {
		if(plugin.getConfig().contains("FOODPOCKET_NAME")) { //customizable
			return plugin.getConfig().getString("FOODPOCKET_NAME");
		}
		
		// The default here is not translated, and it is returned as-is when FOODPOCKET_NAME is
		// absent.
		return "Food Pocket";
	}

	@Override
	public List<String> FoodPocketLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-A cada 2 minutos, o jogador receber\u00e1 um tipo");
		lores.add(ChatColor.AQUA + " de alimento aleat\u00f3rio");
		// LIGHT_PURPLE marks this parenthetical as a side note, distinct from the AQUA
		// description.
		lores.add(ChatColor.LIGHT_PURPLE + " (\u00fatil ao viajar)");
		
		return lores;
	}

	@Override
	public String FreezeTitle() {
		if(plugin.getConfig().contains("FREEZE_NAME")) { //customizable
			return plugin.getConfig().getString("FREEZE_NAME");
		}
		
		return "Congelar";
	}

	@Override
	public List<String> FreezeLores() {
		List<String> lores = new ArrayList<String>();
		
		// The 5% chance and the 2s duration are literal text, not read from configuration.
		lores.add(ChatColor.AQUA + "-Inflija o atacante com lentid\u00e3o");
		lores.add(ChatColor.AQUA + " atacante n\u00e3o pode se mover por 2s, 5% de chance");
		
		return lores;
	}

	@Override
	public String FrostArrowTitle() {
		if(plugin.getConfig().contains("FROST_ARROW_NAME")) { //customizable
			return plugin.getConfig().getString("FROST_ARROW_NAME");
		}
		
		return "Flecha de Gelo";
	}

	@Override
	public List<String> FrostArrowLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.DARK_PURPLE + "-Causa mais dano ao alvo");
		// RED is used only for the slash separators. Each value segment re-applies AQUA so the
		// three per-level percentages keep the description color.
		lores.add(ChatColor.AQUA + " +25%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%" + ChatColor.RED + "/" + ChatColor.AQUA + "+45% Dano de flecha");
		lores.add(ChatColor.AQUA + " Retarda o alvo em 1s");
		// The maximum level of 3 matches the three values listed in the second entry.
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		
		return lores;
	}

	@Override
	public String HasteAuraTitle() {
		if(plugin.getConfig().contains("HASTE_AURA_NAME")) { //customizable
			return plugin.getConfig().getString("HASTE_AURA_NAME");
		}
		
		return "Haste Aura";
	}

	@Override
	public List<String> HasteAuraLores() {
		List<String> lores = new ArrayList<String>();
		
		// The sentence is split across three entries; the trailing and leading spaces stop words
		// running together when read line by line.
		lores.add(ChatColor.AQUA + "-Quando equipado, o jogador obter\u00e1 o efeito ");
		lores.add(ChatColor.AQUA + " de acelera\u00e7\u00e3o, os jogadores em um raio de 5 blocos");
		lores.add(ChatColor.AQUA + " tamb\u00e9m ganhar\u00e3o o efeito de acelera\u00e7\u00e3o");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		
		return lores;
	}

	@Override
	public String HealTitle() {
		if(plugin.getConfig().contains("HEAL_NAME")) { //customizable
			return plugin.getConfig().getString("HEAL_NAME");
		}
		
		return "Curar";
	}

	@Override
	public List<String> HealLores() {
		List<String> lores = new ArrayList<String>();
		
		// Single-entry lore with no variable content.
		lores.add(ChatColor.AQUA + "-Ganhe uma pequena regenera\u00e7\u00e3o de HP se equipado");
		
		return lores;
	}

	@Override
	public String IllusionTitle() {
		if(plugin.getConfig().contains("ILLUSION_NAME")) { //customizable
			return plugin.getConfig().getString("ILLUSION_NAME");
		}
		
		return "Ilus\u00e3o";
	}

	@Override
	public List<String> IllusionLores() {
		List<String> lores = new ArrayList<String>();
		
		// The first entry starts with a space instead of a dash, so this flavor line is indented
		// to match continuation lines.
		lores.add(ChatColor.DARK_PURPLE + " O perigo permanece dentro de voc\u00ea");
		lores.add(ChatColor.AQUA + "-Ao atacar um jogador,");
		lores.add(ChatColor.AQUA + " voc\u00ea ficar\u00e1 invis\u00edvel por 3s");
		lores.add(ChatColor.AQUA + "-Enquanto invis\u00edvel, voc\u00ea n\u00e3o pode atacar o");
		lores.add(ChatColor.AQUA + " jogador, o jogador n\u00e3o pode te ver");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		// Charges per level are listed after the maximum-level entry, which puts them at the
		// bottom of the tooltip.
		lores.add(ChatColor.AQUA + " lvl 1 - 2 cargas");
		lores.add(ChatColor.AQUA + " lvl 2 - 4 cargas");
		
		return lores;
	}

	@Override
	public String ImplantTitle() {
		if(plugin.getConfig().contains("IMPLANT_NAME")) { //customizable
			return plugin.getConfig().getString("IMPLANT_NAME");
		}
		
		return "Implantar";
	}

	@Override
	public List<String> ImplantLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.DARK_PURPLE + "-A mat\u00e9ria escura dar\u00e1 for\u00e7a ao seu arco");
		lores.add(ChatColor.AQUA + " amaldi\u00e7oar o inimigo ao atingir e a mat\u00e9ria ");
		lores.add(ChatColor.AQUA + " escura explodir dentro dele");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		// Each level entry pairs a proc chance with a curse count, separated by a pipe character.
		lores.add(ChatColor.AQUA + " lvl 1 - 10% de chance | 1 maldi\u00e7\u00e3o");
		lores.add(ChatColor.AQUA + " lvl 2 - 25% de chance | 2 maldi\u00e7\u00f5es");
		lores.add(ChatColor.AQUA + " lvl 3 - 30% de chance | 3 maldi\u00e7\u00f5es");
		
		return lores;
	}

	@Override
	public String JumpTitle() {
		if(plugin.getConfig().contains("JUMP_NAME")) { //customizable
			return plugin.getConfig().getString("JUMP_NAME");
		}
		
		return "Pular";
	}

	@Override
	public List<String> JumpLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Ganhe b\u00f4nus de impulso de salto se equipado");
		
		return lores;
	}

	@Override
	public String LifeStealTitle() {
		// Falls back to the default only when LIFESTEAL_NAME is missing from the config.
		if(plugin.getConfig().contains("LIFESTEAL_NAME")) { //customizable
			return plugin.getConfig().getString("LIFESTEAL_NAME");
		}
		
		return "Roubo de vida";
	}

	@Override
	public List<String> LifeStealLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Tem uma chance de se curar ao atacar jogadores");
		lores.add(ChatColor.AQUA + " ou mobs, as chances aumentam de n\u00edvel");
		lores.add(ChatColor.AQUA + " (20% | 30% | 40%)");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		// The leading space sits inside the first literal, so the LIGHT_PURPLE segment begins with
		// its own space to keep the words apart.
		lores.add(ChatColor.AQUA + " (pode ser bloqueado por" + ChatColor.LIGHT_PURPLE + " Bloquear encantamento" + ChatColor.AQUA + ")");
		
		return lores;
	}

	@Override
	public String LightningTitle() {
		if(plugin.getConfig().contains("LIGHTNING_NAME")) { //customizable
			return plugin.getConfig().getString("LIGHTNING_NAME");
		}
		
		return "Raio";
	}

	@Override
	public List<String> LightningLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Um rel\u00e2mpago atingir\u00e1 o local onde a");
		lores.add(ChatColor.AQUA + " lecha acertou (d\u00e1 mais dmg para mobs)");
		// Two level entries give the proc chance for each level as fixed percentages.
		lores.add(ChatColor.AQUA + " N\u00edvel 1 - 50% de chance de a flecha atingir o mob / jogador");
		lores.add(ChatColor.AQUA + " N\u00edvel 2 - 70% de chance de a flecha atingir o mob / jogador");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		lores.add(ChatColor.AQUA + " (pode ser bloqueado por" + ChatColor.LIGHT_PURPLE + " Bloquear encantamento" + ChatColor.AQUA + ")");
		
		return lores;
	}

	@Override
	public String LightSpiritTitle() {
		if(plugin.getConfig().contains("LIGHTSPIRIT_NAME")) { //customizable
			return plugin.getConfig().getString("LIGHTSPIRIT_NAME");
		}
		
		return "Esp\u00edrito de luz";
	}

	@Override
	public List<String> LightSpiritLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.LIGHT_PURPLE + "-Anjo da luz fortalecer\u00e1 sua espada");
		lores.add(ChatColor.AQUA + " causa uma enorme quantidade de danos");
		lores.add(ChatColor.AQUA + "-jogador com encantamento \u00e9 invis\u00edvel ");
		lores.add(ChatColor.AQUA + " para AOE causado pelo golpe");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		// The chance comes from enchantGUI.lightspirit, scaled by 100 and truncated by the int
		// cast. For example, 0.1 gives 10.
		lores.add(ChatColor.AQUA + " N\u00edvel 1 - " + ((int) (plugin.enchantGUI.lightspirit * 100.0)) + "% de chance - +145% dmg ");
		// Reads the same field as the level 1 entry, so both levels always show the same chance
		// and differ only in the damage text.
		lores.add(ChatColor.AQUA + " N\u00edvel 2 - " + ((int) (plugin.enchantGUI.lightspirit * 100.0)) + "% de chance - +210% dmg ");
		// A trailing DARK_PURPLE marker entry. The same marker ends the SoulEater and Storm lores.
		lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
		
		return lores;
	}

	@Override
	public String LuckTitle() {
		if(plugin.getConfig().contains("LUCK_NAME")) { //customizable
			return plugin.getConfig().getString("LUCK_NAME");
		}
		
		return "Sorte";
	}

	@Override
	public List<String> LuckLores() {
		List<String> lores = new ArrayList<String>();
		
		// Level information appears only in the maximum-level entry below. No per-level breakdown
		// is listed.
		lores.add(ChatColor.AQUA + "-Ganhe o f\u00e3 de sorte com este encantamento");
		lores.add(ChatColor.AQUA + " ao segurar a vara de pescar");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String LuckyTreasureTitle() {
		if(plugin.getConfig().contains("LUCKYTREASURE_NAME")) { //customizable
			return plugin.getConfig().getString("LUCKYTREASURE_NAME");
		}
		
		return "Tesouro da sorte";
	}

	@Override
	public List<String> LuckyTreasureLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Haver\u00e1 uma chance de obter um tesouro");
		lores.add(ChatColor.AQUA + " enquanto cavava com sua p\u00e1");
		// Unlike the int-cast chances, this product stays a double and is concatenated as such. A
		// treasures value of 0.1 shows as "10.0%", and floating-point error can add extra digits.
		lores.add(ChatColor.GOLD + " [" + ChatColor.AQUA + "Chances de tesouro: " + ChatColor.LIGHT_PURPLE + plugin.enchantGUI.treasures * 100.0 + "%" + ChatColor.GOLD + "]");
		// Each bracket and conjunction gets its own color code so the names stand out in GOLD and
		// DARK_PURPLE between WHITE connecting words.
		lores.add(ChatColor.RED + " (" + ChatColor.WHITE + "Lute com " + ChatColor.GOLD + "Guardi\u00f5es do Tesouro " + ChatColor.WHITE + "e " + ChatColor.DARK_PURPLE + "Chefes" + ChatColor.RED + ")");
		// plugin.allowBoss is converted to text by string concatenation, so the line shows
		// whatever that conversion produces for its current value at call time.
		lores.add(ChatColor.DARK_AQUA + " Bosses habilitados: " + ChatColor.GREEN + plugin.allowBoss);
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String MinerRadarTitle() {
		if(plugin.getConfig().contains("MINERRADAR_NAME")) { //customizable
			return plugin.getConfig().getString("MINERRADAR_NAME");
		}
		
		return "Miner Radar";
	}

	@Override
	public List<String> MinerRadarLores() {
		List<String> lores = new ArrayList<String>();
		
		// One sentence runs over three entries, each ending or starting with a space.
		lores.add(ChatColor.AQUA + "-Quando equipado, o jogador ser\u00e1 ");
		lores.add(ChatColor.AQUA + " notificado sobre quaisquer entidades em");
		lores.add(ChatColor.AQUA + " torno do raio de 30 blocos do jogador");
		lores.add(ChatColor.AQUA + " (HOSTIL: NEUTRO / PASSIVO: JOGADOR)");
		lores.add(ChatColor.LIGHT_PURPLE + " Tamb\u00e9m pode detectar min\u00e9rios");
		lores.add(ChatColor.LIGHT_PURPLE + " comuns e raros na \u00e1rea");
		// The final DARK_PURPLE entry is an instruction rather than an effect description, set
		// apart by color.
		lores.add(ChatColor.DARK_PURPLE + " Use este encantamento em um capacete separado");
		
		return lores;
	}

	@Override
	public String MoltenTitle() {
		if(plugin.getConfig().contains("MOLTEN_NAME")) { //customizable
			return plugin.getConfig().getString("MOLTEN_NAME");
		}
		
		return "Fundido";
	}

	@Override
	public List<String> MoltenLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Infligir o inimigo em chamas se equipado");
		lores.add(ChatColor.AQUA + " O encantamento tem 20% de chance de ");
		lores.add(ChatColor.AQUA + " infligir o inimigo em chamas");
		// Durations for levels 1 to 3 appear in one parenthesized entry, matching the maximum of 3
		// below.
		lores.add(ChatColor.AQUA + " (6s | 12s | 18s) ");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		
		return lores;
	}

	@Override
	public String NightVisionTitle() {
		if(plugin.getConfig().contains("NIGHTVISION_NAME")) { //customizable
			return plugin.getConfig().getString("NIGHTVISION_NAME");
		}
		
		return "Vis\u00e3o noturna";
	}

	@Override
	public List<String> NightVisionLores() {
		List<String> lores = new ArrayList<String>();
		
		// Single-entry lore. The wording pattern is shared by the other equip-to-gain effects.
		lores.add(ChatColor.AQUA + "-Ganhe vis\u00e3o noturna se equipado");
		
		return lores;
	}

	@Override
	public String NulledTitle() {
		if(plugin.getConfig().contains("NULLED_NAME")) { //customizable
			return plugin.getConfig().getString("NULLED_NAME");
		}
		
		return "Nulo";
	}

	@Override
	public List<String> NulledLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Quando atacado por um jogador com pouca");
		lores.add(ChatColor.AQUA + " sa\u00fade, o jogador ficar\u00e1 invis\u00edvel por 3s");
		// The cooldown appears as literal text.
		lores.add(ChatColor.AQUA + " (3 minutos de resfriamento)");
		
		return lores;
	}

	@Override
	public String ObsidianPlateTitle() {
		if(plugin.getConfig().contains("OBSIDIANPLATE_NAME")) { //customizable
			return plugin.getConfig().getString("OBSIDIANPLATE_NAME");
		}
		
		return "Placa Obsidiana";
	}

	@Override
	public List<String> ObsidianPlateLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-tem uma chance de tirar a durabilidade");
		lores.add(ChatColor.AQUA + " da arma do atacante se equipado");
		lores.add(ChatColor.AQUA + " 30% de chance de efetuar o encantamento");
		// Each level removes a fixed percentage of durability. The 30% proc chance in the entry
		// above applies to both levels.
		lores.add(ChatColor.AQUA + " lvl 1 - 2% da durabilidade da arma \u00e9 removida");
		lores.add(ChatColor.AQUA + " lvl 2 - 5% da durabilidade da arma \u00e9 removida");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String OmnivampTitle() {
		if(plugin.getConfig().contains("OMNIVAMP_NAME")) { //customizable
			return plugin.getConfig().getString("OMNIVAMP_NAME");
		}
		
		return "Omnivamp";
	}

	@Override
	public List<String> OmnivampLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Cura um jogador quando sofre um dano");
		lores.add(ChatColor.AQUA + "-20% do dano recebido ser\u00e1 curado para o jogador");
		// RED, AQUA and YELLOW segments alternate within a single entry, and each segment carries
		// its own code.
		lores.add(ChatColor.RED + " 25% " + ChatColor.AQUA + "de chance de " + ChatColor.YELLOW + "efeito");
		
		return lores;
	}

	@Override
	public String PoisonTitle() {
		if(plugin.getConfig().contains("POISON_NAME")) { //customizable
			return plugin.getConfig().getString("POISON_NAME");
		}
		
		return "Poison";
	}

	@Override
	public List<String> PoisonLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Envenena o inimigo por um curto per\u00edodo de tempo");
		lores.add(ChatColor.AQUA + " lvl 1 - Efeito Poison I");
		lores.add(ChatColor.AQUA + " lvl 2 - Efeito Poison II");
		// The color switches to DARK_PURPLE for the target word and back to AQUA for the closing
		// parenthesis.
		lores.add(ChatColor.AQUA + " (Afeta apenas " + ChatColor.DARK_PURPLE + "Jogadores" + ChatColor.AQUA + ")");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String PoisonousThornsTitle() {
		if(plugin.getConfig().contains("POISONOUSTHORNS_NAME")) { //customizable
			return plugin.getConfig().getString("POISONOUSTHORNS_NAME");
		}
		
		return "Espinhos venenosos";
	}

	@Override
	public List<String> PoisonousThornsLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Inflija o atacante com veneno com");
		lores.add(ChatColor.AQUA + " uma chance de 10%");
		
		return lores;
	}

	@Override
	public String ProtectionTitle() {
		if(plugin.getConfig().contains("PROTECTION_NAME")) { //customizable
			return plugin.getConfig().getString("PROTECTION_NAME");
		}
		
		return "Prote\u00e7\u00e3o";
	}

	@Override
	public List<String> ProtectionLores() {
		List<String> lores = new ArrayList<String>();
		
		// This two-entry sentence compares the effect with vanilla Minecraft. The GREEN scope note
		// is its own entry.
		lores.add(ChatColor.AQUA + "-Mais do que o n\u00edvel m\u00e1ximo de Encantamento");
		lores.add(ChatColor.AQUA + " de prote\u00e7\u00e3o no Minecraft vanilla");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "4");
		lores.add(ChatColor.GREEN + " (Encantamento de armadura global)");
		
		return lores;
	}

	@Override
	public String RegainTitle() {
		if(plugin.getConfig().contains("REGAIN_NAME")) { //customizable
			return plugin.getConfig().getString("REGAIN_NAME");
		}
		
		return "Recuperar";
	}

	@Override
	public List<String> RegainLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Ganhe vida se equipado");
		// The heart thresholds in this entry and the next are literal text and are not computed
		// from anything.
		lores.add(ChatColor.AQUA + " se o HP cair abaixo de 3 cora\u00e7\u00f5es, o HP ganha ao m\u00e1ximo");
		lores.add(ChatColor.AQUA + " se o dmg for maior que 3 cora\u00e7\u00f5es, o jogador morre");
		lores.add(ChatColor.AQUA + " (recarga de 2 minutos)");
		
		return lores;
	}

	@Override
	public String SharpenTitle() {
		if(plugin.getConfig().contains("SHARPEN_NAME")) { //customizable
			return plugin.getConfig().getString("SHARPEN_NAME");
		}
		
		// The default applies only when SHARPEN_NAME is absent.
		return "Afiado";
	}

	@Override
	public List<String> SharpenLores() {
		List<String> lores = new ArrayList<String>();
		
		// This first entry is in English, unlike the rest of the lore, and it is returned as
		// written.
		lores.add(ChatColor.AQUA + "-Sharpen your sword");
		// The concatenation continues onto the next line. The three bonuses per level are joined
		// by RED slashes, then GOLD marks the mob names.
		lores.add(ChatColor.AQUA + " Causa" + " (+10%" + ChatColor.RED + "/" + ChatColor.AQUA + "+20%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%) de dano " + 
				ChatColor.GOLD + "Zumbi" + ChatColor.RED + "/" + ChatColor.GOLD + "Esqueleto");
		lores.add(ChatColor.AQUA + " Causa" + " (+15%" + ChatColor.RED + "/" + ChatColor.AQUA + "+30%" + ChatColor.RED + "/" + ChatColor.AQUA + "+45%) de dano " + 
				ChatColor.GOLD + "Enderman" + ChatColor.RED + "/" + ChatColor.GOLD + "Creeper");
		// The same three-level layout as the two entries above, with the bonuses for players.
		lores.add(ChatColor.AQUA + " Causa" + " (+10%" + ChatColor.RED + "/" + ChatColor.AQUA + "+15%" + ChatColor.RED + "/" + ChatColor.AQUA + "+20%) de dano " +
				ChatColor.GOLD + "Jogadoras");
		// The bracketed recommendation is colored piecewise so the paired enchantment name stands
		// out in DARK_PURPLE.
		lores.add(ChatColor.LIGHT_PURPLE + " [" + ChatColor.DARK_AQUA + "Encantamento melhor emparelhado: " + ChatColor.DARK_PURPLE + "Cr\u00edtico" + ChatColor.LIGHT_PURPLE + "]");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		
		return lores;
	}

	@Override
	public String SlowFallTitle() {
		if(plugin.getConfig().contains("SLOWFALL_NAME")) { //customizable
			return plugin.getConfig().getString("SLOWFALL_NAME");
		}
		
		return "Queda lenta";
	}

	@Override
	public List<String> SlowFallLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Concede buff de queda lenta quando equipado");
		
		return lores;
	}

	@Override
	public String SoulEaterTitle() {
		if(plugin.getConfig().contains("SOUL_EATER_NAME")) { //customizable
			return plugin.getConfig().getString("SOUL_EATER_NAME");
		}
		
		return "Devorador de Almas";
	}

	@Override
	public List<String> SoulEaterLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.RED + "-A escurid\u00e3o devora a alma do seu inimigo");
		lores.add(ChatColor.AQUA + " Colete almas de entidades que voc\u00ea matou");
		// The soul cap of 5000 is literal text in WHITE. It is not read from any field.
		lores.add(ChatColor.AQUA + " Pode coletar almas at\u00e9 um m\u00e1ximo de " + ChatColor.WHITE + "5000");
		lores.add(ChatColor.YELLOW + " -Cada alma ir\u00e1 aumentar ligeiramente o dano de ataque do jogador");
		// One bracketed GREEN sentence spans this entry and the next.
		lores.add(ChatColor.GREEN + " [Haver\u00e1 20% de chance de capturar a");
		lores.add(ChatColor.GREEN + " alma da entidade que voc\u00ea matou]");
		lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
		
		return lores;
	}

	@Override
	public String SpeedTitle() {
		if(plugin.getConfig().contains("SPEED_NAME")) { //customizable
			return plugin.getConfig().getString("SPEED_NAME");
		}
		
		return "Velocidade";
	}

	@Override
	public List<String> SpeedLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Conceda buff de velocidade quando equipado");
		
		return lores;
	}

	@Override
	public String StealTitle() {
		if(plugin.getConfig().contains("STEAL_NAME")) { //customizable
			return plugin.getConfig().getString("STEAL_NAME");
		}
		
		return "Roubar";
	}

	@Override
	public List<String> StealLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-tem uma chance de derrubar o (s) item (ns) do jogador atacado");
		lores.add(ChatColor.AQUA + " (I - 18% | II - 30%)");
		lores.add(ChatColor.AQUA + " (Alguns mobs ser\u00e3o afetados em " + ChatColor.DARK_PURPLE + "Roubar II" + ChatColor.AQUA + ")");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String StormTitle() {
		if(plugin.getConfig().contains("STORM_NAME")) { //customizable
			return plugin.getConfig().getString("STORM_NAME");
		}
		
		return "Tempestade";
	}

	@Override
	public List<String> StormLores() {
		List<String> lores = new ArrayList<String>();
		
		// The lore has three sections: a DARK_GRAY flavor line, AQUA active and passive
		// descriptions, and DARK_GREEN cancellation notes.
		lores.add(ChatColor.DARK_GRAY + "-O poder do vento e da tempestade amarrar\u00e1 sua espada");
		lores.add(ChatColor.AQUA + " ATIVO: Ao clicar com o bot\u00e3o direito, o jogador");
		// This continuation entry begins with two spaces, so it renders indented one space further
		// than the other continuation lines.
		lores.add(ChatColor.AQUA + "  lan\u00e7ar\u00e1 por 10s, atacando a \u00e1rea do raio de 30 blocos");
		lores.add(ChatColor.AQUA + " (2 minutos de resfriamento quando usado)");
		lores.add(ChatColor.DARK_GREEN + " (O elenco ser\u00e1 cancelado quando o jogador mudar de item");
		lores.add(ChatColor.DARK_GREEN + " ou o jogador estiver sendo atacado)");
		lores.add(ChatColor.AQUA + " PASSIVO: Ganhe for\u00e7a durante o tempo tempestuoso");
		lores.add(ChatColor.DARK_PURPLE + " Ultimate Enchantment");
		
		return lores;
	}

	@Override
	public String SturdyTitle() {
		if(plugin.getConfig().contains("STURDY_NAME")) { //customizable
			return plugin.getConfig().getString("STURDY_NAME");
		}
		
		return "Robusto";
	}

	@Override
	public List<String> SturdyLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.DARK_PURPLE + "-Ganhe resist\u00eancia ao ser equipado");
		lores.add(ChatColor.AQUA + " Inflija o inimigo com buff negativo");
		// Each level entry keeps the same 10% chance and adds one more debuff than the level
		// before it.
		lores.add(ChatColor.AQUA + " N\u00edvel 1 - 10% | lentid\u00e3o");
		lores.add(ChatColor.AQUA + " N\u00edvel 2 - 10% | lentid\u00e3o + fraqueza");
		lores.add(ChatColor.AQUA + " N\u00edvel 3 - 10% | lentid\u00e3o + fraqueza + fadiga");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "3");
		
		return lores;
	}

	@Override
	public String TankTitle() {
		if(plugin.getConfig().contains("TANK_NAME")) { //customizable
			return plugin.getConfig().getString("TANK_NAME");
		}
		
		return "Tanque";
	}

	@Override
	public List<String> TankLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Ganhe sa\u00fade se equipado");
		// The extra maximum health per level is literal text.
		lores.add(ChatColor.AQUA + " N\u00edvel 1 - (+10 pontos de vida m\u00e1ximos)");
		lores.add(ChatColor.AQUA + " N\u00edvel 2 - (+20 pontos de vida m\u00e1ximos)");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "2");
		
		return lores;
	}

	@Override
	public String TelepathyTitle() {
		if(plugin.getConfig().contains("TELEPATHY_NAME")) { //customizable
			return plugin.getConfig().getString("TELEPATHY_NAME");
		}
		
		return "Telepatia";
	}

	@Override
	public List<String> TelepathyLores() {
		List<String> lores = new ArrayList<String>();
		
		// The sentence spans two AQUA entries.
		lores.add(ChatColor.AQUA + "-O bloqueio de quebra ser\u00e1 colocado ");
		lores.add(ChatColor.AQUA + " diretamente no invent\u00e1rio");
		
		return lores;
	}

	@Override
	public String TimeTravelTitle() {
		if(plugin.getConfig().contains("TIMETRAVEL_NAME")) { //customizable
			return plugin.getConfig().getString("TIMETRAVEL_NAME");
		}
		
		return "Viagem no tempo";
	}

	@Override
	public List<String> TimeTravelLores() {
		List<String> lores = new ArrayList<String>();
		
		// This lore mixes an English first entry with Portuguese continuation entries.
		lores.add(ChatColor.AQUA + "-Teleport player se equipado");
		lores.add(ChatColor.AQUA + " se estiver sendo atacado, o jogador TP para o local 5s antes");
		lores.add(ChatColor.AQUA + " restaurando HP 10s anteriores antes");
		// The condition is spread over two entries, ending in the outcome where the player dies
		// instead.
		lores.add(ChatColor.AQUA + " se o dmg do atacante for maior que o HP atual do jogador, ");
		lores.add(ChatColor.AQUA + " o teletransporte n\u00e3o pode ser feito, o jogador morre");
		lores.add(ChatColor.AQUA + " (Tempo de espera de 2 minutos)");
		
		return lores;
	}

	@Override
	public String UnbreakingTitle() {
		if(plugin.getConfig().contains("UNBREAKING_NAME")) { //customizable
			return plugin.getConfig().getString("UNBREAKING_NAME");
		}
		
		return "Inquebr\u00e1vel";
	}

	@Override
	public List<String> UnbreakingLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Encantamento personalizado e irresist\u00edvel");
		lores.add(ChatColor.AQUA + " mais do que o n\u00edvel m\u00e1ximo de encantamento ");
		lores.add(ChatColor.AQUA + " inabal\u00e1vel no minecraft vanilla");
		lores.add(ChatColor.YELLOW + " N\u00edvel m\u00e1ximo: " + ChatColor.RED + "4");
		// This scope note is in English, whereas ProtectionLores gives its scope note in
		// Portuguese.
		lores.add(ChatColor.GREEN + " (Global Enchantment)");
		
		return lores;
	}

	@Override
	public String VeinTitle() {
		if(plugin.getConfig().contains("VEIN_NAME")) { //customizable
			return plugin.getConfig().getString("VEIN_NAME");
		}
		
		return "Veia";
	}

	@Override
	public List<String> VeinLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Extraia um peda\u00e7o de min\u00e9rio");
		
		// Calls TelepathyTitle rather than repeating the literal, so a TELEPATHY_NAME set in the
		// config also appears inside this lore line.
		lores.add(ChatColor.LIGHT_PURPLE + " (" + TelepathyTitle() + " ser\u00e1 in\u00fatil se combinado)");
		
		return lores;
	}

	@Override
	public String WaterBreathingTitle() {
		if(plugin.getConfig().contains("WATERBREATHING_NAME")) { //customizable
			return plugin.getConfig().getString("WATERBREATHING_NAME");
		}
		
		return "Respira\u00e7\u00e3o de \u00e1gua";
	}

	@Override
	public List<String> WaterBreathingLores() {
		List<String> lores = new ArrayList<String>();
		
		lores.add(ChatColor.AQUA + "-Ganhe um lustre para respirar na \u00e1gua quando equipado");
		
		return lores;
	}
	
	/**
	 * From here on, every label and message is returned as fixed text. None of them checks the
	 * config, so they cannot be renamed through it the way titles can.
	 */
	@Override
	public String enchantmentDisabled() {
		// The returned text starts with a space, and that space is part of the value.
		return " Encantamento foi desativado";
	}
	
	@Override
	public String enchantment() {
		return " ENCANTAMENTO";
	}
	
	@Override
	public String back() {
		// Plain labels like this carry no color codes, so any coloring has to be applied by
		// whoever displays them.
		return "[VOLTAR]";
	}
	
	@Override
	public String backToMainShop() {
		return "[VOLTAR \u00c0 LOJA PRINCIPAL]";
	}
	
	@Override
	public String backToMainLore() {
		return "-de volta \u00e0 loja principal";
	}
	
	@Override
	public String exitLore() {
		return "-Feche a loja, tchau tchau";
	}
	
	@Override
	public String exit() {
		return "[SAIR DA LOJA]";
	}
	
	@Override
	public String helmetEnchant() {
		return "[ENCHANTE DE CAPACETE]";
	}
	
	@Override
	public List<String> helmetEnchantLores(){
		// The helmet, chestplate, leggings, boots, weapon and tool lores below all start with the
		// same AQUA entry and differ only in the LIGHT_PURPLE item name on the second line.
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "CAPACETES");
		
		return lore;
	}
	
	@Override
	public String chestplateEnchant() {
		return "[ENCANTAMENTO DE COURACA]";
	}
	
	@Override
	public List<String> chesplateEnchantLores(){
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		// Two item names share one line, joined by an AQUA ampersand between LIGHT_PURPLE
		// segments.
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "PEITORAL" + ChatColor.AQUA + " & " + ChatColor.LIGHT_PURPLE + "ELYTRA");
		
		return lore;
	}
	
	@Override
	public String leggingsEnchant() {
		return "[LEGGINGS ENCANTAM]";
	}
	
	@Override
	public List<String> leggingsEnchantLores(){
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "LEGGINGS");
		
		return lore;
	}
	
	@Override
	public String bootsEnchant() {
		return "[BOTAS ENCANTAM]";
	}
	
	@Override
	public List<String> bootsEnchantLores(){
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "BOOTS");
		
		return lore;
	}
	
	@Override
	public String weaponEnchant() {
		return "[ENCHANTS DE ARMA]";
	}
	
	@Override
	public List<String> weaponEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		// Several item types are named in one LIGHT_PURPLE segment, separated by slashes.
		lore.add(ChatColor.AQUA + " suas " + ChatColor.LIGHT_PURPLE + "ESPADA/ESCUDOS/ARCO/BESTA");
		
		return lore;
	}
	
	@Override
	public String shovelEnchant() {
		return "[P\u00c1 ENCANTA]";
	}
	
	@Override
	public List<String> shovelEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "P\u00c1");
		
		return lore;
	}
	
	@Override
	public String pickaxeEnchant() {
		return "[PICARETA ENCANTA]";
	}
	
	@Override
	public List<String> pickaxeEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "PICARETA");
		
		return lore;
	}
	
	@Override
	public String hoeEnchant() {
		return "[ENXADA ENCANTA]";
	}
	
	@Override
	public List<String> hoeEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "ENXADA");
		
		return lore;
	}
	
	@Override
	public String axeEnchant() {
		return "[MACHADO ENCANTA]";
	}
	
	@Override
	public List<String> axeEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "MACHADO");
		
		return lore;
	}
	
	@Override
	public String rodEnchant() {
		return "[VARA DE PESCAR ENCANTA]";
	}
	
	@Override
	public List<String> rodEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre feiti\u00e7o personalizado para");
		lore.add(ChatColor.AQUA + " seus " + ChatColor.LIGHT_PURPLE + "CANA DE PESCA");
		
		return lore;
	}
	
	@Override
	public String buyLevelEnchant() {
		return "[N\u00cdVEIS DE COMPRA]";
	}
	
	@Override
	public List<String> buyLevelEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-N\u00edveis de compra");
		
		return lore;
	}
	
	@Override
	public List<String> buyLevelEnchantLoresDisabled(){
		
		List<String> lore = new ArrayList<String>();
		// Both entries are RED, signalling that the feature is unavailable. The second names the
		// required plugins.
		lore.add(ChatColor.RED + "-Desabilitado");
		lore.add(ChatColor.RED + "Plug-in / s necess\u00e1rios [Vault / Essentials]");
		
		return lore;
	}
	
	@Override
	public String buyBossEnchant() {
		return "[OVOS DE DESOVA DE CHEFE]";
	}
	
	@Override
	public List<String> buyBossLores(){
		
		List<String> lore = new ArrayList<String>();
		// This lore and buyBossLoresMoney differ only in the payment word, so each one describes a
		// separate purchase option.
		lore.add(ChatColor.AQUA + "-Compre ovo de desova de chefe usando n\u00edveis");
		
		return lore;
	}
	
	@Override
	public List<String> buyBossLoresMoney(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre ovo de desova de chefe usando dinheiro");
		
		return lore;
	}
	
	@Override
	public String randomEnchant() {
		return "[ENCANTOS ALEAT\u00d3RIOS]";
	}
	
	@Override
	public List<String> randomEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre encantamentos personalizados aleat\u00f3rios para");
		// The empty string turns the expression into String concatenation, because ChatColor
		// followed by a number with + would not compile. random_price is read at call time, so the
		// shown price follows its current value.
		lore.add(ChatColor.LIGHT_PURPLE + "" + plugin.enchantGUI.random_price + ChatColor.AQUA + " N\u00edveis");
		
		return lore;
	}
	
	@Override
	public String ShopEnchant() {
		return "[LOJA DE EQUIPAMENTOS]";
	}
	
	@Override
	public List<String> ShopEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre Equipamentos");
		lore.add(ChatColor.AQUA + "-Venda Feiti\u00e7os");
		lore.add(ChatColor.AQUA + " vender para n\u00edveis aleat\u00f3rios");
		// DARK_BLUE sets off the restriction note from the AQUA action lines. The same note
		// appears in sellEnchantLores.
		lore.add(ChatColor.DARK_BLUE + " (Aceite apenas itens com encantamentos personalizados)");
		
		return lore;
	}
	
	@Override
	public String support() {
		// BOLD is repeated after every color because a Minecraft color code clears earlier
		// formatting codes, and the "" between the two ChatColor constants is needed for + to
		// compile as string concatenation.
		return ChatColor.YELLOW + "" + ChatColor.BOLD + "[" + ChatColor.GOLD + "" + ChatColor.BOLD + "APOIE " + ChatColor.YELLOW + "" + ChatColor.BOLD + "ESTE " +
				ChatColor.GOLD + "" + ChatColor.BOLD + "PLUGINN" + ChatColor.YELLOW + "" + ChatColor.BOLD + "]";
	}
	
	@Override
	public List<String> supportLores(){
		
		List<String> lore = new ArrayList<String>();
		// Every entry pairs a color with BOLD, in that order, so the bold survives the color
		// change.
		lore.add(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Encantamento personalizado v2");
		lore.add(ChatColor.AQUA + "" + ChatColor.BOLD + "Feito por: " + ChatColor.GREEN + "" + ChatColor.BOLD + "ExampleDev");
		lore.add(ChatColor.RED + "" + ChatColor.BOLD + "YouTube: " + ChatColor.GREEN + "" + ChatColor.BOLD + "ExampleDev");
		lore.add(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Discord: " + ChatColor.GREEN + "" + ChatColor.BOLD + "exampleinvite");
		lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "~Este plugin \u00e9 gratuito!");
		// The closing message is split over two YELLOW bold entries.
		lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "D\u00ea amor e suporte");
		lore.add(ChatColor.YELLOW + "" + ChatColor.BOLD + "ao desenvolvedor :>");
		
		return lore;
	}
	
	@Override
	public String buyEquipment() {
		return "[COMPRAR EQUIPAMENTOS]";
	}
	
	@Override
	public List<String> buyEquipmentLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Compre Equipamentos");
		
		return lore;
	}
	
	@Override
	public String sellEnchant() {
		return "[VENDER ENCANTAMENTO]";
	}
	
	@Override
	public List<String> sellEnchantLores(){
		
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Vender item com encantamento");
		lore.add(ChatColor.AQUA + " vender para n\u00edveis aleat\u00f3rios");
		lore.add(ChatColor.DARK_BLUE + " (Aceite apenas itens com encantamentos personalizados)");
		
		return lore;
	}
	
	@Override
	public List<String> sellItemEnchantLores() {
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.AQUA + "-Venda o item com encantamento personalizado que ");
		// This continues the sentence from the entry above; its leading space keeps it aligned as
		// a continuation line.
		lore.add(ChatColor.AQUA + " voc\u00ea colocou no meio");
		
		return lore;
	}
	
	@Override
	public String swordEnchants() {
		return "[ENCHANTS DE ESPADA]";
	}
	
	@Override
	public String swordEnchantLore() {
		return "-Compre acess\u00f3rios para espadas";
	}
	
	@Override
	public String shieldEnchants() {
		return "[ESCUDO ENCANTA]";
	}
	
	@Override
	public String shieldEnchantLore() {
		return "-Compre melhorias para escudos";
	}
	
	@Override
	public String bowEnchants() {
		return "[ARCO / BESTA ENCANTADA]";
	}
	
	@Override
	public String bowEnchantLore() {
		return "-Compre melhorias para arco/besta";
	}
	
	@Override
	public String level() {
		// The leading space is part of the returned text, as it is in price.
		return " n\u00edveis";
	}
	
	@Override
	public String price() {
		return " pre\u00e7o: ";
	}
	
	@Override
	public String customEnchantmentsTitle() {
		// RESET comes first and clears any formatting left from preceding text, then DARK_PURPLE
		// applies. The title also ends with a trailing space.
		return ChatColor.RESET + "" + ChatColor.DARK_PURPLE + "Encanta Personalizado ";
	}
	
	@Override
	public String supportMSG(String name) {
		// The name is inserted between LIGHT_PURPLE and GOLD, so the text after it reverts to
		// GOLD. A null name shows as "null" through string concatenation.
		return ChatColor.GOLD + "Ol\u00e1 "  + ChatColor.LIGHT_PURPLE + name + ChatColor.GOLD + ", apoie o desenvolvedor inscrevendo-se em seu canal " + ChatColor.RED + "ExampleDev" + ChatColor.GOLD + " no YouTube";
	}
	
	@Override
	public List<String> boughtEnchantLore(String antistack){
		List<String> lore = new ArrayList<String>();
		// The first two entries give the steps in order: right-click the book, then switch to the
		// target item.
		lore.add(ChatColor.GREEN + ">Para encantar, clique com o bot\u00e3o direito no livro de encantamento");
		lore.add(ChatColor.GREEN + " em seguida, mude para um [item] que voc\u00ea deseja encantar");
		// The caller's antistack text is appended unchanged to the end of the last instruction
		// line, with no separator and no color of its own, so it inherits GREEN unless it carries
		// its own codes.
		lore.add(ChatColor.GREEN + " em seguida, clique com o bot\u00e3o direito do mouse em [item]" + antistack);
		
		return lore;
	}
	
	@Override
	public String boughtEnchantMSGNotEnoughLevel() {
		// RED marks this as a failure message.
		return ChatColor.RED + "Voc\u00ea n\u00e3o tem n\u00edvel suficiente para comprar este item.";
	}
	
	@Override
	public String boughtEnchantMSG() {
		return ChatColor.YELLOW + "Voc\u00ea comprou um livro de encantamento ";
	}
	
	@Override
	public String readyToApplyMSG(String display) {
		// The display text is placed between GOLD and DARK_AQUA, so any color codes inside it
		// apply only until the trailing DARK_AQUA segment resets the color.
		return ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "Pronto para aplicar " + ChatColor.GOLD + display + ChatColor.DARK_AQUA + " encantamento";
	}
	
	@Override
	public String readyToApplyMSGFailed(String display, String type) {
		// Both caller values are inserted verbatim. Display is followed by AQUA so the connecting
		// word is recolored, but type is not, so its own codes carry through to the colon.
		return ChatColor.AQUA + "Voc\u00ea n\u00e3o pode aplicar " + display + ChatColor.AQUA + " a " 
				+ type + ": " + ChatColor.RED + "Encantamento falhou";
	}
	
	@Override
	public String maxEnchantMSG() {
		// A fixed RED message with no parameters.
		return ChatColor.RED + "Voc\u00ea atingiu o n\u00edvel m\u00e1ximo de Encantamento";
	}
	
	@Override
	public String rightClickToEnchantMSG() {
		// A fixed GREEN prompt. It takes no arguments and reads no config.
		return ChatColor.GREEN + "Clique com o bot\u00e3o direito em um item que voc\u00ea deseja encantar";
	}
}
